/*
 * Shows a bottom sheet of name/value pairs for a drawn image's parameters. One row is inflated per
 * bean and added in list order to a vertical container. Each bean decides whether its value sits
 * beside the name or on a line below it, and whether a divider is shown under the row.
 */
package com.dorratec.deeperAIxz.widgets.pop.drawimage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.AiDrawWorksParamsBean;

import java.util.List;

public class DrawImageInfoBottomPopup extends BottomPopupView {

    private List<AiDrawWorksParamsBean> paramsBeanList;

    public DrawImageInfoBottomPopup(Context context, List<AiDrawWorksParamsBean> paramsBeans) {
        super(context);
        this.paramsBeanList = paramsBeans;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_draw_image_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        LinearLayout parentView = findViewById(R.id.ly_parent);

        for (AiDrawWorksParamsBean paramsBean: paramsBeanList){
            // The context is cast to Activity to reach its layout inflater, so the popup must be
            // built with an Activity context.
            LinearLayout layout = (LinearLayout) ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_work_params_view, null);
            TextView tvName = layout.findViewById(R.id.tv_name);

            TextView tvValue = layout.findViewById(R.id.tv_value);
            TextView tvBottomValue = layout.findViewById(R.id.tv_bottom_value);

            View view = layout.findViewById(R.id.view_solid);

            tvName.setText(paramsBean.getName());
            // Only one of the two value views receives the text and is shown, while the other is
            // GONE. A bean with isContentBottom true therefore shows its value under the name
            // instead of beside it.
            if (paramsBean.isContentBottom()){
                tvBottomValue.setText(paramsBean.getValue());
            }else {
                tvValue.setText(paramsBean.getValue());
            }
            tvValue.setVisibility(paramsBean.isContentBottom()?View.GONE:View.VISIBLE);
            tvBottomValue.setVisibility(paramsBean.isContentBottom()?View.VISIBLE:View.GONE);
            view.setVisibility(paramsBean.isShowSolid()?View.VISIBLE:View.GONE);
            parentView.addView(layout);
        }




    }

}
