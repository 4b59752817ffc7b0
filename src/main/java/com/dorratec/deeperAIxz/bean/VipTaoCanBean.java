/*
 * Read-only membership package with its type, display name and several price values.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员套餐
 */

public class VipTaoCanBean implements Serializable {

    /**
     * type : month|year|perpetual
     * typeName : string
     * price : 0.00
     * dayPrice : string
     * originalCost : string
     * coupon : string
     */

    private String type;
    private String typeName;
    /**
     * Only price is a BigDecimal; dayPrice, originalCost and coupon are Strings, so they need
     * parsing before any arithmetic, while price can be compared or summed exactly.
     */
    private BigDecimal price;
    private String dayPrice;
    private String originalCost;
    private String coupon;

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public String getCoupon() {
        return coupon;
    }
}
