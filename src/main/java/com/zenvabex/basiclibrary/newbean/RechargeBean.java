package com.zenvabex.basiclibrary.newbean;

/**
 * One recharge choice: the xibi bought for the money (元).
 */
public class RechargeBean {
    private int id;
    private String xibi;
    private String money;

    public int getId() {
        return id;
    }

    public String getXibi() {
        return xibi;
    }

    public String getMoney() {
        return money;
    }
}
