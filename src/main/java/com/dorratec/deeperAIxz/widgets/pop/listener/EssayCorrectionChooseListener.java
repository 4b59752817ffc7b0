/*
 * Callback through which EssayCorrectionCenterPopup returns the chosen EssayCorrectionContent,
 * once one has been selected.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

import com.dorratec.deeperAIxz.bean.EssayCorrectionTypePopupEntity;

public interface EssayCorrectionChooseListener {
    void onChoose(EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent);
}
