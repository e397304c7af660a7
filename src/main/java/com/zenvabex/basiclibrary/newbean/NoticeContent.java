/*
 * Holds the full announcement fetched after a Notice is chosen, with content carrying the body.
 */
package com.zenvabex.basiclibrary.newbean;

/**
 * One announcement; content is HTML.
 */
public class NoticeContent {
    private String title;
    private String create_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
