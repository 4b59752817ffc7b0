/*
 * Holds the seven payment parameters returned for a payment request, all as read-only Strings,
 * timestamp included, so each value passes on exactly as received with no number conversion; any
 * field the response omits is null.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 微信支付参数
 */

public class PayParamResultEntity implements Serializable {

    /**
     * appid : string
     * partnerId : string
     * prepayId : string
     * packageVal : string
     * nonceStr : string
     * timestamp : string
     * sign : string
     */

    private String appid;
    private String partnerId;
    private String prepayId;
    private String packageVal;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
