/*
 * List adapter that shows each EssayCorrectionScoreEntity's name next to its score as a whole
 * number, colored according to which band the score falls in.
 */
package com.dorratec.deeperAIxz.widgets.pop.zwpg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.EssayCorrectionScoreEntity;
import com.dorratec.deeperAIxz.databinding.ItemDialogScoreViewBinding;

public class EssayCorrectionScoreAdapter extends BaseRecyclerAdapter<EssayCorrectionScoreEntity> {
    /**
     * Band colors from lowest to highest score; bindData indexes this array from 0 to 3.
     */
    int[] scoreColor = new int[]{
            R.color.score_color1,
            R.color.score_color2,
            R.color.score_color3,
            R.color.score_color4,
    };

    public EssayCorrectionScoreAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemDialogScoreViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, EssayCorrectionScoreEntity data) {
        holder.setText(R.id.tv_name, data.getName());
        TextView tv_subject_value = holder.getTextView(R.id.tv_subject_value);
        int score = 0;
        try {
            // Casting the parsed float truncates toward zero, so "7.9" shows as 7. A null or
            // non-numeric score is caught and shows as 0.
            score = (int) Float.parseFloat(data.getScore());
        } catch (Exception e) {

        }
        // Bands use the truncated value: 3 or less gets the first color, 4 and 5 the second, 6 to
        // 8 the third, and 9 and up the fourth. For example, 5 fails <=3 and passes <6, so it gets
        // the second color.
        if (score <= 3) {
            tv_subject_value.setTextColor(ContextCompat.getColor(getmContext(), scoreColor[0]));
        } else if (score < 6) {
            tv_subject_value.setTextColor(ContextCompat.getColor(getmContext(), scoreColor[1]));
        } else if (score <= 8) {
            tv_subject_value.setTextColor(ContextCompat.getColor(getmContext(), scoreColor[2]));
        } else {
            tv_subject_value.setTextColor(ContextCompat.getColor(getmContext(), scoreColor[3]));
        }
        tv_subject_value.setText(String.valueOf(score));
    }
}
