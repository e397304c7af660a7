/*
 * Holds the buyers of one post, with a count and the buyer rows. Each row carries the contact and
 * shipping details needed to send the item.
 */
package com.zenvabex.basiclibrary.newbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyers of one post.
 */
public class MyCustomers {
    /**
     * count comes from the server separately, so it may differ from list.size(), for example when
     * the list is one page.
     */
    private int count;
    private List<ListBean> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A buyer row: account name, real name, phone, and who receives the item at which address.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String real_name;
        private String phone;
        private String addressee;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getAddress() {
            return address;
        }
    }
}
