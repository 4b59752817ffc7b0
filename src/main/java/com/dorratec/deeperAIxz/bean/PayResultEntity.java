/*
 * Holds one payment order result: a trade number plus payment parameters, with the wxParam side as
 * a nested PayParamResultEntity object and the zfbParam side as a plain string.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 支付宝和微信支付信息
 */

public class PayResultEntity implements Serializable{

    /**
     * tradeNo : string
     * zfbParam : string
     */

    private String tradeNo;
    /**
     * Unlike zfbParam, this field is a structured object rather than a string; both stay null
     * until set.
     */
    private PayParamResultEntity wxParam;
    private String zfbParam;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public PayParamResultEntity getWxParam() {
        return wxParam;
    }

    public void setWxParam(PayParamResultEntity wxParam) {
        this.wxParam = wxParam;
    }

    public String getZfbParam() {
        return zfbParam;
    }

    public void setZfbParam(String zfbParam) {
        this.zfbParam = zfbParam;
    }


}
