package com.zenvabex.basiclibrary.newbean;

/**
 * A category of the two-level interest tree.
 */
public class Love {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
