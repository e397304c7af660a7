package com.zenvabex.basiclibrary.bean;

import java.io.Serializable;

/**
 * A community notice of one module and city.
 */
public class SocialNoticeBean implements Serializable {
    private int id;
    private String title;
    private String content;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
