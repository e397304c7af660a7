package com.zenvabex.basiclibrary.bean;

/**
 * Reply of comment: the post's comment count after the new comment.
 */
public class MarkNum {
    private int comment_count;

    @Override
    public String toString() {
        return "MarkNum{comment_count=" + comment_count + "}";
    }
}
