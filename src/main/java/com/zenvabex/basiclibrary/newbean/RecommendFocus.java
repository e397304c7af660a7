package com.zenvabex.basiclibrary.newbean;

/**
 * A suggested user to follow; ab_name is the reason shown.
 */
public class RecommendFocus {
    private String user_id;
    private String name;
    private String ab_name;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getAb_name() {
        return ab_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
