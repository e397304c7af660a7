package com.zenvabex.basiclibrary.newbean;

/**
 * The current user's balances: xibi, withdrawable contribution (gongxian), points and VIP title,
 * and the code that invites others.
 */
public class UserData {
    private String xibi;
    private float gongxian;
    private int integral;
    private String vip_general;
    private String invitation_code;

    public String getXibi() {
        return xibi;
    }

    public float getGongxian() {
        return gongxian;
    }

    public void setGongxian(float gongxian) {
        this.gongxian = gongxian;
    }

    public int getIntegral() {
        return integral;
    }

    public String getVip_general() {
        return vip_general;
    }

    public String getInvitation_code() {
        return invitation_code;
    }
}
