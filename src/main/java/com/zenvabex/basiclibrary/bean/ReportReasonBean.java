/*
 * One report reason: an id and the text that BottomDialog shows as its row.
 */
package com.zenvabex.basiclibrary.bean;

public class ReportReasonBean {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
