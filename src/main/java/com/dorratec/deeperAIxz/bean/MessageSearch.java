/*
 * Carries a search key and an optional search type as public fields. The one-argument factory and
 * constructor leave searchType null, so readers must handle that case.
 */
package com.dorratec.deeperAIxz.bean;

public class MessageSearch {

    public String searchKey;
    public String searchType;

    public static MessageSearch getInstance(String searchKey) {
        return new MessageSearch(searchKey);
    }

    public static MessageSearch getInstance(String searchKey, String searchType) {
        return new MessageSearch(searchKey, searchType);
    }

    /**
     * Private, so the two-field form can only be built through getInstance(String, String).
     */
    private MessageSearch(String searchKey, String searchType) {
        this.searchKey = searchKey;
        this.searchType = searchType;
    }

    public MessageSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}
