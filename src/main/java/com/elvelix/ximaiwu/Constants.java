package com.elvelix.ximaiwu;

import com.zenvabex.basiclibrary.http.RetrofitUtils;

/**
 * App-wide values: the last location fix (written by LocationManager), the city the home tabs
 * filter by, and the web pages the backend serves.
 */
public class Constants {
    public static double lat = 0;
    public static double lng = 0;
    public static String province = "";
    public static String city = "";
    /**
     * The district of the last fix, not a street address.
     */
    public static String address = "";
    /**
     * Sent as "position" by the home tabs; never null.
     */
    public static String homePlace = "全国";

    public static final String URL_USER_AGREEMENT = RetrofitUtils.baseUrl + "/web/user_agreement";
    public static final String URL_PRIVACY_AGREEMENT = RetrofitUtils.baseUrl + "/web/privacy_policy";
    /**
     * The invite code is appended to this prefix.
     */
    public static final String URL_INVITE = RetrofitUtils.baseUrl + "/web/invite?code=";
}
