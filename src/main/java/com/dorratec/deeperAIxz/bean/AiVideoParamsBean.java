/*
 * Pairs a text-to-video option name with its list of string values; having no setters or
 * constructor, both fields stay null unless filled reflectively, as a JSON parser such as Gson
 * does.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文生视频参数选项
 */

public class AiVideoParamsBean implements Serializable {

    /**
     * name : string
     * values : ["string"]
     */

    private String name;
    private List<String> values;

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
