/*
 * A read-only holder for a title and its rule text, exposed through getters.
 */
package com.zenvabex.basiclibrary.bean;

public class VipRanks {
    private String title;
    private String rule;

    public String getTitle() {
        return title;
    }

    public String getRule() {
        return rule;
    }
}
