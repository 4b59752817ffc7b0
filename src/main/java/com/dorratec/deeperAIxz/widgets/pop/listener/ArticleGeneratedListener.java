/*
 * Callback with no arguments that a caller invokes to signal completion.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface ArticleGeneratedListener {
    void onFinish();
}
