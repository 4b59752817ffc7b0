package com.dorratec.deeperAIxz.base;

/**
 * 作品参数信息(名称、内容)
 */

public class AiDrawWorksParamsBean {

    private String name;
    private String value;
    /**
     * Divider line under the row; shown unless a constructor says otherwise.
     */
    private boolean showSolid = true;
    /**
     * The value goes below the name instead of beside it.
     */
    private boolean contentBottom;

    public AiDrawWorksParamsBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public AiDrawWorksParamsBean(String name, String value, boolean showSolid) {
        this.name = name;
        this.value = value;
        this.showSolid = showSolid;
    }

    public AiDrawWorksParamsBean(String name, String value, boolean showSolid, boolean contentBottom) {
        this.name = name;
        this.value = value;
        this.showSolid = showSolid;
        this.contentBottom = contentBottom;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowSolid() {
        return showSolid;
    }

    public boolean isContentBottom() {
        return contentBottom;
    }
}
