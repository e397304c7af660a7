/*
 * Holds a list of PhoneBean entries, each with a name, mobile and real_name read through getters.
 * The list starts empty, so getList gives an empty list when nothing has replaced it.
 */
package com.zenvabex.basiclibrary.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The commenters whose phone numbers the caller unlocked on one post.
 */
public class SeePhone {
    private List<PhoneBean> list = new ArrayList<>();

    public List<PhoneBean> getList() {
        return list;
    }

    public static class PhoneBean {
        private String name;
        private String mobile;
        private String real_name;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}
