package com.zenvabex.basiclibrary.newbean;

/**
 * A search term: a hot one from the server, or one of the user's own (id 0).
 */
public class HotSearch {
    private int id;
    private String title;

    public HotSearch(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
