package com.zenvabex.basiclibrary.newbean;

/**
 * A suggested user to follow; ab_name is the reason shown, is_concerns 1 when the caller follows the user.
 */
public class RecommendFocus {
    private String user_id;
    private String name;
    private String ab_name;
    private String avatar;
    private int is_concerns;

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

    public int getIs_concerns() {
        return is_concerns;
    }

    public void setIs_concerns(int is_concerns) {
        this.is_concerns = is_concerns;
    }
}
