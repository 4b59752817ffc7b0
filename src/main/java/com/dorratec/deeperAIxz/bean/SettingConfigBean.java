/*
 * Holds one boolean switch, ppt_switch, which is false until set.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

public class SettingConfigBean implements Serializable {
    private boolean ppt_switch;

    public boolean isPpt_switch() {
        return ppt_switch;
    }

    public void setPpt_switch(boolean ppt_switch) {
        this.ppt_switch = ppt_switch;
    }
}
