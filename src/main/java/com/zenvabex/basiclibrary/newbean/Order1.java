/*
 * Holds one service order as listed for the caller, with its status, the caller's role, a
 * countdown, both parties' phones and price, and its timestamps. Only getters exist, so a status
 * change needs a fresh copy from the server.
 */
package com.zenvabex.basiclibrary.newbean;

/**
 * A service order. promoter 0: the caller is the provider, else the initiator. status: 0 waiting,
 * 1 accepted, 2 provider finished, 3 initiator confirmed, 4 under appeal, 5 charged back.
 */
public class Order1 {
    /**
     * The id is a string here, unlike the int ids of the other beans.
     */
    private String id;
    private int status;
    private int promoter;
    /**
     * countdown is a raw int with no unit given here.
     */
    private int countdown;
    private String user_mobile;
    private String service_mobile;
    private String service_price;
    private String create_time;
    private String start_time;
    private String end_time;
    /**
     * is_evaluate is an int flag read as sent.
     */
    private int is_evaluate;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getPromoter() {
        return promoter;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public String getService_price() {
        return service_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }
}
