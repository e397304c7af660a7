/*
 * Holds one followed user as shown in a list, with name, avatar and autograph. Here user_id is an
 * int, while RecommendFocus keeps its user_id as a string.
 */
package com.zenvabex.basiclibrary.newbean;

/**
 * A user the caller follows.
 */
public class MIneFocus {
    private int user_id;
    private String name;
    private String avatar;
    private String autograph;

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAutograph() {
        return autograph;
    }
}
