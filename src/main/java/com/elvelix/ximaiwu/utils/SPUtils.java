package com.elvelix.ximaiwu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvelix.ximaiwu.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stored session and settings. Kept apart from the publish screens' "config" file, so their draft
 * keys cannot collide with these and logout leaves the drafts alone. String getters never return
 * null: a missing value reads as "".
 */
public class SPUtils {
    private static final String FILE_NAME = "settings";

    private static final String HEAD = "head";
    private static final String USER_ID = "user_id";
    private static final String NAME = "name";
    private static final String AVATAR = "avatar";
    private static final String PHONE = "phone";
    private static final String ADDRESS = "address";
    private static final String ADMIN = "admin";
    private static final String SHEZHANG = "shezhang";
    private static final String QINIU_KEY = "qiniu_key";
    private static final String XIBI = "xibi";
    /**
     * What logout removes.
     */
    private static final String[] LOGIN_KEYS = {HEAD, USER_ID, NAME, AVATAR, PHONE, ADDRESS, ADMIN, SHEZHANG, QINIU_KEY, XIBI};

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return sp().getString(key, "");
    }

    private static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * The login token sent as the "token" header; "" when logged out.
     */
    public static String getHead() {
        return getString(HEAD);
    }

    public static void setHead(String head) {
        putString(HEAD, head);
    }

    public static String getUserId() {
        return getString(USER_ID);
    }

    public static void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    /**
     * The nickname from login; the address picker overwrites it with the chosen addressee.
     */
    public static String getName() {
        return getString(NAME);
    }

    public static void setName(String name) {
        putString(NAME, name);
    }

    public static String getAvatar() {
        return getString(AVATAR);
    }

    public static void setAvatar(String avatar) {
        putString(AVATAR, avatar);
    }

    public static String getPhone() {
        return getString(PHONE);
    }

    public static void setPhone(String phone) {
        putString(PHONE, phone);
    }

    /**
     * The shipping address used when buying goods.
     */
    public static String getAddress() {
        return getString(ADDRESS);
    }

    public static void putAddress(String address) {
        putString(ADDRESS, address);
    }

    /**
     * Above 0 means a reviewer.
     */
    public static int getAdmin() {
        return sp().getInt(ADMIN, 0);
    }

    public static void setAdmin(int admin) {
        sp().edit().putInt(ADMIN, admin).apply();
    }

    /**
     * 1 means a community head.
     */
    public static int getShezhang() {
        return sp().getInt(SHEZHANG, 0);
    }

    public static void setShezhang(int shezhang) {
        sp().edit().putInt(SHEZHANG, shezhang).apply();
    }

    /**
     * The upload token.
     */
    public static String getQiNiuKey() {
        return getString(QINIU_KEY);
    }

    public static void setQiNiuKey(String key) {
        putString(QINIU_KEY, key);
    }

    /**
     * The xibi balance as shown, a snapshot from the last login or refresh.
     */
    public static String getXiBI() {
        return getString(XIBI);
    }

    public static void setXiBI(String xibi) {
        putString(XIBI, xibi);
    }

    /**
     * Removes the session; settings, city, history and the privacy consent stay.
     */
    public static void clearLogin() {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * The chosen city, stored without a trailing "市".
     */
    public static String getCurrentCity() {
        return getString("current_city");
    }

    public static void putCurrentCity(String city) {
        putString("current_city", city);
    }

    public static void setIsRejectLocation(boolean reject) {
        sp().edit().putBoolean("is_reject_location", reject).apply();
    }

    /**
     * "open" when notices are on, "" when off.
     */
    public static String getNotice() {
        return getString("notice");
    }

    public static void putNotice(String notice) {
        putString("notice", notice);
    }

    /**
     * The term the search result tabs look for.
     */
    public static String getSearch() {
        return getString("search");
    }

    public static void putSearch(String search) {
        putString("search", search);
    }

    /**
     * Search terms, oldest first.
     */
    public static ArrayList<String> getHistory() {
        ArrayList<String> list = new Gson().fromJson(sp().getString("history", "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * A term searched again moves to the newest place instead of being listed twice.
     */
    public static void putHistory(String search) {
        if (search == null || search.isEmpty()) {
            return;
        }
        ArrayList<String> list = getHistory();
        list.remove(search);
        list.add(search);
        putString("history", new Gson().toJson(list));
    }

    public static boolean isPrivacyShowed() {
        return sp().getBoolean("privacy_showed", false);
    }

    public static void setPrivacyShowed(boolean showed) {
        sp().edit().putBoolean("privacy_showed", showed).apply();
    }
}
