/*
 * Holds one announcement as listed by id, title and time, without its body.
 */
package com.zenvabex.basiclibrary.newbean;

public class Notice {
    private int id;
    private String title;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
