/*
 * Fills a table of benefit rows, each with a name cell and four value cells: common, month, year
 * and perpetual. Header rows are drawn bold and other rows in normal weight. Any value cell whose
 * entry is marked highlight has its text painted with a vertical gradient instead of the plain
 * text colour.
 */
package com.dorratec.deeperAIxz.ui.user.vip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.VipQuanYiBean;
import com.dorratec.deeperAIxz.databinding.ItemVipTequanOpenBinding;
import com.dorratec.deeperAIxz.util.ShaderSpan;

public class VipOpenTeQuanAdapter extends BaseRecyclerAdapter<VipQuanYiBean> {

    public VipOpenTeQuanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup viewGroup) {
        return ItemVipTequanOpenBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int pos, VipQuanYiBean item) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getName());
        setTextViewStyle(tvName, item.isHeader());

        TextView tvCommon = holder.getTextView(R.id.tv_common);
        // Each value cell repeats one pattern: a highlighted value becomes a gradient span, and
        // any other value is shown as the raw string. The weight is then set from the row's header
        // flag.
        tvCommon.setText(item.getCommon().isHighlight() ? getString(tvCommon, item.getCommon().getVal()) : item.getCommon().getVal());
        setTextViewStyle(tvCommon, item.isHeader());

        TextView tvMonth = holder.getTextView(R.id.tv_month);
        tvMonth.setText(item.getMonth().isHighlight() ? getString(tvMonth, item.getMonth().getVal()) : item.getMonth().getVal());
        setTextViewStyle(tvMonth, item.isHeader());

        TextView tvYear = holder.getTextView(R.id.tv_year);
        tvYear.setText(item.getYear().isHighlight() ? getString(tvYear, item.getYear().getVal()) : item.getYear().getVal());
        setTextViewStyle(tvYear, item.isHeader());

        TextView tvPerpetual = holder.getTextView(R.id.tv_perpetual);
        tvPerpetual.setText(item.getPerpetual().isHighlight() ? getString(tvPerpetual, item.getPerpetual().getVal()) : item.getPerpetual().getVal());
        setTextViewStyle(tvPerpetual, item.isHeader());
    }

    private void setTextViewStyle(TextView textView, boolean isHead) {
        // The typeface is set on every bind, so a recycled holder that showed a header row goes
        // back to normal weight for an ordinary row.
        Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface normal = Typeface.defaultFromStyle(Typeface.NORMAL);
        textView.setTypeface(isHead ? bold : normal);
    }

    private SpannableString getString(TextView textView, String str) {
        SpannableString spannableString = new SpannableString(str);
        // The gradient runs downward from the top of the text over one text-size of height, from
        // the highlight colour to white. With a textSize of 42 px the colour is pure at y 0 and
        // white at y 42, and CLAMP keeps everything lower white.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getTextSize(), new int[]{ContextCompat.getColor(getmContext(), R.color.vip_tequan_high_light), Color.WHITE}, null, Shader.TileMode.CLAMP);
        ShaderSpan span = new ShaderSpan(linearGradient);
        // The span covers the whole string, and EXCLUSIVE_EXCLUSIVE keeps it from spreading onto
        // text inserted at either end.
        spannableString.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
