/*
 * A plain holder for one notice's id, title, creation time, content and is_self value. These are
 * exposed only through getters, and nothing is set or computed here.
 */
package com.zenvabex.basiclibrary.bean;

/**
 * A community notice of one module and city.
 */
public class SocialNoticeBean {
    private int id;
    private String title;
    private String create_time;
    private String content;
    private int is_self;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public int getIs_self() {
        return is_self;
    }
}
