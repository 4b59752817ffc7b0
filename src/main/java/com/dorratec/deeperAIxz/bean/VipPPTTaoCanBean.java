/*
 * Read-only PPT usage package: a long id, two int counts and a price.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * PPT次数套餐
 */

public class VipPPTTaoCanBean implements Serializable {

    /**
     * id : 1
     * degree : 0
     * gdegree : 0
     * price : 0.00
     */

    private long id;
    private int degree;
    private int gdegree;
    /**
     * A BigDecimal, so a price of 0.10 stays exactly 0.10 instead of a binary double
     * approximation.
     */
    private BigDecimal price;

    public long getId() {
        return id;
    }

    public int getDegree() {
        return degree;
    }

    public int getGdegree() {
        return gdegree;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
