package com.zenvabex.basiclibrary.newbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts waiting for review, in groups.
 */
public class AdminReviewBean {
    private List<List<FilmList.Film>> list = new ArrayList<>();

    public List<List<FilmList.Film>> getList() {
        return list;
    }
}
