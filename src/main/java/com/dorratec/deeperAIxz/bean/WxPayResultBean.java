/*
 * Carries a single public int status; getInstance only wraps the constructor.
 */
package com.dorratec.deeperAIxz.bean;

public class WxPayResultBean {

    public int status;

    public static WxPayResultBean getInstance(int status){
        return new WxPayResultBean(status);
    }

    public WxPayResultBean(int status) {
        this.status = status;
    }
}
