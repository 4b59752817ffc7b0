/*
 * Read-only purchase record: the payment time as raw text and the membership type, each null when
 * absent.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 消费记录
 */

public class VipRecordBean implements Serializable {

    /**
     * payTime : string
     * vipType : month|year|perpetual
     */

    private String payTime;
    private String vipType;

    public String getPayTime() {
        return payTime;
    }

    public String getVipType() {
        return vipType;
    }
}
