package com.zenvabex.basiclibrary.newbean;

/**
 * A banner: its image and the link it opens (may be empty).
 */
public class BannerBean {
    private String image;
    private String url;
    private String title;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
