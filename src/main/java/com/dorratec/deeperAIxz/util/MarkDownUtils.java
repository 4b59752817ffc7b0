/*
 * Renders Markdown, tables included, into a TextView through one lazily built Markwon instance
 * that all calls share.
 */
package com.dorratec.deeperAIxz.util;

import android.widget.TextView;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;

/**
 * Markdown 显示（Markwon，支持表格）
 */
public class MarkDownUtils {

    /**
     * Built once and reused: the typewriter timers render every 30-50 ms.
     */
    private static Markwon markwon;

    private static Markwon getMarkwon(TextView textView) {
        if (markwon == null) {
            // The application context is used so the shared instance does not hold on to the first
            // caller's activity. The first TextView passed decides how the instance is built.
            markwon = Markwon.builder(textView.getContext().getApplicationContext())
                    .usePlugin(TablePlugin.create(textView.getContext().getApplicationContext()))
                    .build();
        }
        return markwon;
    }

    public static void renderMarkdown(TextView textView, String markdown) {
        getMarkwon(textView).setMarkdown(textView, markdown == null ? "" : markdown);
    }

    /**
     * 重新按 Markdown 显示当前文字
     */
    public static void renderMarkdown(TextView textView) {
        // The view's current text is passed back as the source. toString drops any spans already
        // in it, so only its plain characters are parsed.
        renderMarkdown(textView, textView.getText().toString());
    }
}
