/*
 * Holds one comment on a post, filled from JSON by field name, with its replies nested as objects
 * of the same type. Only the appreciation count, is_dianzan and show have setters, so every other
 * field stays as parsed.
 */
package com.zenvabex.basiclibrary.newbean;

import java.util.List;

/**
 * A comment on a post with its replies (comment). show is the local "picked" state of the buy
 * dialog and is never sent or read from the server.
 */
public class DetailComment {
    private int id;
    private int user_id;
    private String name;
    private String avatar;
    private String content;
    private String create_time;
    private int comment_count;
    private int appreciate_count;
    private int diancai_count;
    private int is_dianzan;
    private int is_diancai;
    private int is_buy;
    /**
     * Unlike the list fields of the other beans, this one has no initial value, so it stays null
     * unless the parsed data supplies it.
     */
    private List<DetailComment> comment;
    /**
     * Because the field is transient, Gson and Java serialization both skip it, so every parsed
     * comment starts with show false.
     */
    private transient boolean show;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getAppreciate_count() {
        return appreciate_count;
    }

    public void setAppreciate_count(int appreciate_count) {
        this.appreciate_count = appreciate_count;
    }

    public int getDiancai_count() {
        return diancai_count;
    }

    public int getIs_dianzan() {
        return is_dianzan;
    }

    public void setIs_dianzan(int is_dianzan) {
        this.is_dianzan = is_dianzan;
    }

    public int getIs_diancai() {
        return is_diancai;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public List<DetailComment> getComment() {
        return comment;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * The check compares decimal strings, so userId must be the plain id. For example, user_id 42
     * matches "42" but not "042" or " 42", and a null userId gives false.
     */
    public boolean isSelf(String userId) {
        return String.valueOf(user_id).equals(userId);
    }
}
