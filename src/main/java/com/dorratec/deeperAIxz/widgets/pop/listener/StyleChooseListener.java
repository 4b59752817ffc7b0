/*
 * Callback that hands back the AIDrawStyleContentBean the user picked.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

import com.dorratec.deeperAIxz.bean.AIDrawStyleContentBean;

public interface StyleChooseListener {
    void onChooseSuccess(AIDrawStyleContentBean data);
}
