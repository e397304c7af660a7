package com.zenvabex.basiclibrary.bean;

/**
 * The VIP rules as HTML.
 */
public class VipRuleBean {
    private String rule;

    public String getRule() {
        return rule;
    }
}
