/*
 * Callbacks that hand back the chosen LocalVo or report that the choice was cleared.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

import com.dorratec.deeperAIxz.bean.LocalVo;

public interface AIPPtSearchListener {
    void onChooseSuccess(LocalVo data);
    void onClear();
}
