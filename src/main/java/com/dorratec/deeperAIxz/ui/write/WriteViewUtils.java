/*
 * Static builders that turn one AiWriteParamsBean into a configured input widget: a text box, an
 * option list or a file picker. Each choice is made by comparing getParamType against the name()
 * of a value in the type enum. Comma-separated strings in getBtn and getPlaceholder carry the
 * extra settings. Camera and file-pick clicks are not handled here; they are posted on the default
 * EventBus for a subscriber to act on.
 */
package com.dorratec.deeperAIxz.ui.write;

import android.content.Context;
import android.text.TextUtils;

import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.widgets.write.AiWriteFileLoadView;
import com.dorratec.deeperAIxz.widgets.write.AiWriteInputTextView;
import com.dorratec.deeperAIxz.widgets.write.AiWriteStyleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:业务公共类
 */
public class WriteViewUtils {

    /**
     * The values are only ever compared by name() against the parameter's type string, so renaming
     * one breaks that match.
     */
    public enum type {
        text, length, number, textarea, select, doc
    }

    // 获取文本输入框
    public static AiWriteInputTextView getInputTextView(Context context, AiWriteParamsBean paramsBean) {
        AiWriteInputTextView inputTextView = new AiWriteInputTextView(context);
        inputTextView.setTitle(paramsBean.getParamName());
        inputTextView.setHint(paramsBean.getPlaceholder());
        // getParamType must be non-null here, or equals throws; a textarea gets a 3000-character
        // limit with a counter, a 150dp minimum height and a clear button.
        if (paramsBean.getParamType().equals(type.textarea.name())) {
            inputTextView.setTextNum(true, 3000);
            inputTextView.setInputMaxLength(3000);
            inputTextView.setInputMinHeight(ActivityUtility.dip2px(context, 150.0F));
            inputTextView.setClear(true);

        }
        // getBtn is a comma-separated list of tokens, for example "image,clear,model:xyz".
        if (!TextUtils.isEmpty(paramsBean.getBtn())) {
            List<String> btnList = Arrays.asList(paramsBean.getBtn().split(","));
            // The list can still be empty: a value such as "," splits to no elements, because
            // trailing empty strings are dropped.
            if (!btnList.isEmpty()) {
                inputTextView.setCamera(btnList.contains("image"));
                // This replaces the textarea's earlier setClear(true), so a textarea whose token
                // list lacks "clear" ends up without a clear button.
                inputTextView.setClear(btnList.contains("clear"));
                // The click posts the content view itself, so the subscriber knows which box to
                // fill.
                inputTextView.setCameraClick(view -> EventBus.getDefault().post(inputTextView.getContentView()));
                for (String model : btnList) {
                    // Any token that contains "model" turns the model option on. The text after
                    // the first colon becomes its label: "model:a:b" gives "a". A later matching
                    // token overrides an earlier one.
                    if (model.contains("model")) {
                        inputTextView.setModel(true);
                        String[] value = model.split(":");
                        if (value.length > 1) {
                            inputTextView.setModelText(value[1]);
                        }
                    }

                }
            }
        }
        return inputTextView;
    }

    // 获取选择单行 / 多行 视图
    public static AiWriteStyleView getStyleListView(Context context, AiWriteParamsBean paramsBean) {
        AiWriteStyleView styleView = new AiWriteStyleView(context);
        styleView.setTitle(paramsBean.getParamName());
        styleView.setWriteType(paramsBean.getParamType());
        if (!TextUtils.isEmpty(paramsBean.getPlaceholder())) {
            List<String> paramList = new ArrayList<>(Arrays.asList(paramsBean.getPlaceholder().split(",")));
            // For select, the placeholder lists the options, and the custom entry "自定义" is
            // appended last.
            if (paramsBean.getParamType().equals(type.select.name())) {
                paramList.add("自定义");
            } else if (paramsBean.getParamType().equals(type.length.name()) || paramsBean.getParamType().equals(type.number.name())) {
                List<String> list = new ArrayList<>();
                list.add("自动");
                int num = 1000;
                // With fewer than two values, num stays 1000, giving steps 200 to 1000, and no
                // default or max is set.
                if (paramList.size() >= 2) {
                    num = Integer.parseInt(paramList.get(1));
                    styleView.setDefaultLength(paramList.get(0));
                    styleView.setMaxLength(num);
                }
                for (int i = 1; i < 6; i++) {
                    // Integer division can undershoot the max: 1234 gives steps of 246, ending at
                    // 1230.
                    list.add(String.valueOf(num / 5 * i));
                }
                paramList = new ArrayList<>(list);
            }
            styleView.setStyleData(paramList);
            // The first entry is preselected. For length or number that entry is "自动", not the
            // default length.
            styleView.setText(paramList.get(0));
        }
        return styleView;
    }

    // 获取文档上传视图
    public static AiWriteFileLoadView getFileLoadView(Context context, AiWriteParamsBean paramsBean) {
        AiWriteFileLoadView fileLoadView = new AiWriteFileLoadView(context);
        fileLoadView.setHint(paramsBean.getPlaceholder());
        // The view itself is posted, so the subscriber can hand the chosen file back to it.
        fileLoadView.setFileChooseClick(view -> EventBus.getDefault().post(fileLoadView));
        return fileLoadView;
    }


}
