/*
 * Holds a user's public profile as fetched for a viewer, with is_self and is_concerns relative to
 * that viewer. Only is_concerns can be changed, so a follow or unfollow shows without refetching.
 */
package com.zenvabex.basiclibrary.newbean;

/**
 * A user's public profile as another user sees it.
 */
public class UserInfo {
    private String name;
    private String avatar;
    private String autograph;
    private int fans_count;
    private int is_self;
    private int is_concerns;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAutograph() {
        return autograph;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_concerns() {
        return is_concerns;
    }

    /**
     * This changes the local copy only; fans_count is left as it was.
     */
    public void setIs_concerns(int is_concerns) {
        this.is_concerns = is_concerns;
    }
}
