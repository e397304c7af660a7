package com.zenvabex.basiclibrary.newbean;

/**
 * One change of a balance: what it was for, the signed amount ("+10", "-5") and when.
 */
public class AccountLog {
    private String title;
    private String amount;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
