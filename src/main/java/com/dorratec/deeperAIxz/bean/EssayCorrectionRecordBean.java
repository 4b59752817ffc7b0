/*
 * Read-only list entry for a past essay correction: a long id, 0 when absent, and its title.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 作文批改记录
 */

public class EssayCorrectionRecordBean implements Serializable {

    /**
     * id : 1
     * title : string
     */

    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
