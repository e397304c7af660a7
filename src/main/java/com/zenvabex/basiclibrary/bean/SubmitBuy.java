package com.zenvabex.basiclibrary.bean;

import java.util.List;

/**
 * Body of payComment, serialised as is: the post and the comments whose authors' phones are bought.
 */
public class SubmitBuy {
    public String dynamic_id;
    public List<Integer> comment_id;
}
