/*
 * Builds JSON request bodies from maps with Gson and OkHttp. It also computes the MD5 sign of a
 * byte array followed by a key. createBody(Map) chains createJson into createBody(String).
 */
package com.zenvabex.basiclibrary.common;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies: a map becomes a JSON object (null values are left out).
 */
public class CommonUtils {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static String createJson(Map<String, ?> map) {
        // Uses a new Gson with default settings on each call.
        return new Gson().toJson(map);
    }

    public static RequestBody createBody(String json) {
        return RequestBody.create(json, JSON);
    }

    public static RequestBody createBody(Map<String, ?> map) {
        return createBody(createJson(map));
    }

    /**
     * MD5 of data followed by key, in lower-case hex.
     */
    public static String creatSign(byte[] data, String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            StringBuilder sign = new StringBuilder();
            // digest(bytes) adds the key's UTF-8 bytes after data and finishes the hash; a null
            // key throws NullPointerException here.
            for (byte b : md5.digest(key.getBytes(StandardCharsets.UTF_8))) {
                // %02x on a byte gives two unsigned hex digits, so -1 becomes "ff" and 10 becomes
                // "0a"; the 16 digest bytes yield 32 characters.
                sign.append(String.format("%02x", b));
            }
            return sign.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
