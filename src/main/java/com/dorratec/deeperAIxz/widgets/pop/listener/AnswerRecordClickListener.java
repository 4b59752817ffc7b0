/*
 * Callback reporting which AnswerRecordBaseBean item the user clicked.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

import com.dorratec.deeperAIxz.bean.AnswerRecordBaseBean;

public interface AnswerRecordClickListener {
    void onItemClick(AnswerRecordBaseBean item);
}
