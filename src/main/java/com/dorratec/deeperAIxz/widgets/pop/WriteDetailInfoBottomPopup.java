/*
 * Lists the parameters of a writing request in a bottom sheet. A JSON list of parameter
 * descriptions gives each row's label and key, and the key is looked up in the params map for the
 * row's value. Rows appear in the JSON list's order, one AiWriteParamView per entry.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.widgets.write.AiWriteParamView;

import java.util.List;
import java.util.Map;

public class WriteDetailInfoBottomPopup extends BottomPopupView {
    private Map params;
    private String paramsBeanStr;

    public WriteDetailInfoBottomPopup(Context context, Map params, String paramsBeanStr) {
        super(context);
        this.params = params;
        this.paramsBeanStr = paramsBeanStr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_write_detail_info_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ly_close).setOnClickListener(v -> dismiss());
        // paramsBeanStr is parsed as a JSON array of AiWriteParamsBean; a null params map, or a
        // list that is null or empty, leaves the sheet with only its close control.
        List<AiWriteParamsBean> paramsBeans = new Gson().fromJson(paramsBeanStr, new TypeToken<List<AiWriteParamsBean>>() {
        }.getType());
        LinearLayout lyRoot = findViewById(R.id.ly_root);
        if (params != null && paramsBeans != null && !paramsBeans.isEmpty()) {
            for (AiWriteParamsBean bean : paramsBeans) {
                // A key missing from the map, or mapped to null, becomes "" here, which
                // getParamView shows as "无".
                Object value = params.get(bean.getParamKey());
                lyRoot.addView(getParamView(bean.getParamName(), value == null ? "" : String.valueOf(value)));
            }
        }
    }

    /**
     * Appends a full-width colon to the title and maps content: empty becomes "无", "不限" becomes
     * "自动", anything else is shown as is.
     */
    private AiWriteParamView getParamView(String title, String content) {
        AiWriteParamView paramView = new AiWriteParamView(getContext());
        paramView.setTitle(title + "：");
        if (TextUtils.isEmpty(content)) {
            content = "无";
        } else if (content.equals("不限")) {
            content = "自动";
        }
        paramView.setContent(content);
        return paramView;
    }
}
