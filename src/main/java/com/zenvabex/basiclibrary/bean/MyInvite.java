package com.zenvabex.basiclibrary.bean;

/**
 * A user the caller invited, with that user's recharge and consumption totals in yuan.
 */
public class MyInvite {
    private String name;
    private String mobile;
    private String create_time;
    private String recharge;
    private String consume;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRecharge() {
        return recharge;
    }

    public String getConsume() {
        return consume;
    }
}
