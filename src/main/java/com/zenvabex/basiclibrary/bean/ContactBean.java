package com.zenvabex.basiclibrary.bean;

/**
 * A community leader or customer-service contact of one module and city.
 */
public class ContactBean {
    private String name;
    private String mobile;
    private String role;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRole() {
        return role;
    }
}
