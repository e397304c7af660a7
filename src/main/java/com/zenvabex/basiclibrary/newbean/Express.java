package com.zenvabex.basiclibrary.newbean;

/**
 * Courier name and tracking number of the buyer's order.
 */
public class Express {
    private String express;
    private String express_num;

    public String getExpress() {
        return express;
    }

    public String getExpress_num() {
        return express_num;
    }
}
