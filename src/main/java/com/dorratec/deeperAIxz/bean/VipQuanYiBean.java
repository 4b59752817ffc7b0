/*
 * Describes one row of membership-benefit settings: a name and key, a flag marking the row as a
 * header, and one QuanYi cell for each of four tiers (common, month, year and perpetual). Each
 * cell pairs a display value with a highlight flag. All fields start null or false, so a row built
 * without setters has no cells.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 会员权益设置实体类
 */

public class VipQuanYiBean implements Serializable{

    /**
     * The getter and setter drop the "is" prefix, so the bean property is header, read through
     * isHeader() and written through setHeader().
     */
    private boolean isHeader;
    private String name;
    private String key;
    private QuanYi common;
    private QuanYi month;
    private QuanYi year;
    private QuanYi perpetual;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QuanYi getCommon() {
        return common;
    }

    public void setCommon(QuanYi common) {
        this.common = common;
    }

    public QuanYi getMonth() {
        return month;
    }

    public void setMonth(QuanYi month) {
        this.month = month;
    }

    public QuanYi getYear() {
        return year;
    }

    public void setYear(QuanYi year) {
        this.year = year;
    }

    public QuanYi getPerpetual() {
        return perpetual;
    }

    public void setPerpetual(QuanYi perpetual) {
        this.perpetual = perpetual;
    }

    /**
     * A no-argument instance has a null val, and both constructors leave highlight false.
     */
    public static class QuanYi implements Serializable {

        public QuanYi() {

        }

        public QuanYi(String val) {
            this.val = val;
        }

        private String val;
        private boolean highlight;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public boolean isHighlight() {
            return highlight;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }

    }


}
