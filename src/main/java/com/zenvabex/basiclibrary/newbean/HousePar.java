/*
 * Holds the choices the house publishing form offers, one list per field. Each list holds plain
 * strings, except label, whose entries pair a title with a price. Every list starts empty, so an
 * option key the server omits shows no choices instead of failing on null.
 */
package com.zenvabex.basiclibrary.newbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The option lists of the house publishing form.
 */
public class HousePar {
    private List<String> lease_identity = new ArrayList<>();
    private List<String> hotel_stars = new ArrayList<>();
    private List<String> lease_configure = new ArrayList<>();
    private List<String> lease_type = new ArrayList<>();
    private List<String> lease_shape = new ArrayList<>();
    private List<String> decoration_degree = new ArrayList<>();
    /**
     * Unlike the string lists, each label option carries its own price.
     */
    private List<LabelBean> label = new ArrayList<>();

    public List<String> getLease_identity() {
        return lease_identity;
    }

    public List<String> getHotel_stars() {
        return hotel_stars;
    }

    public List<String> getLease_configure() {
        return lease_configure;
    }

    public List<String> getLease_type() {
        return lease_type;
    }

    public List<String> getLease_shape() {
        return lease_shape;
    }

    public List<String> getDecoration_degree() {
        return decoration_degree;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    /**
     * A selectable label and its price, both kept as strings exactly as sent.
     */
    public static class LabelBean {
        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        /**
         * Kept as a string, so it must be parsed before any sum.
         */
        public String getPrice() {
            return price;
        }
    }
}
