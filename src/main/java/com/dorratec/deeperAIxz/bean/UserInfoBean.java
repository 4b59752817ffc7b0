/*
 * Read-only user profile: nickname, VIP type and date, a vip flag and three int counters.
 * setDegree is its only setter, so degree alone can be changed locally while the other fields keep
 * the values they were filled with.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 用户信息
 */

public class UserInfoBean implements Serializable {

    /**
     * nickname : string
     * vipType : common|month|year|perpetual
     * vipDate : string
     * vip : false
     * degree : 0
     * pdegree : 0
     * integral : 0
     */

    private String nickname;
    private String vipType;
    private String vipDate;
    private boolean vip;
    /**
     * The int counters read as 0 and vip as false when absent from the source.
     */
    private int degree;
    private int pdegree;
    private int integral;

    public String getNickname() {
        return nickname;
    }

    public String getVipType() {
        return vipType;
    }

    public String getVipDate() {
        return vipDate;
    }

    public boolean isVip() {
        return vip;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getPdegree() {
        return pdegree;
    }

    public int getIntegral() {
        return integral;
    }
}
