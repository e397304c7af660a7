/*
 * Holds what the server returns before a purchase. That is the buyer's shipping contact, for
 * prefilling the form, and the xibi deposit to be deducted.
 */
package com.zenvabex.basiclibrary.newbean;

/**
 * Purchase quote: the buyer's shipping contact and the deposit in xibi.
 */
public class PayConfirmBean {
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Kept as a string exactly as sent; parse it before comparing it with a balance.
     */
    private String xibi_deposit_deduction;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getXibi_deposit_deduction() {
        return xibi_deposit_deduction;
    }
}
