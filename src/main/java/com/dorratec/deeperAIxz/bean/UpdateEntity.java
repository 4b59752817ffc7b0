/*
 * Read-only app update information: version name, description text and a compel flag, which as a
 * primitive boolean reads false when the field is absent.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 版本更新信息
 */

public class UpdateEntity implements Serializable {

    /**
     * versionName : string
     * description : string
     * compel : false
     */

    private String versionName;
    private String description;
    private boolean compel;

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCompel() {
        return compel;
    }
}
