/*
 * Null-tolerant string checks used instead of repeating null tests.
 */
package com.zenvabex.basiclibrary.utils;

public class StringUtils {

    public static boolean isEmptyString(String s) {
        // Only null and "" count as empty; " " does not.
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmptyString(String s) {
        return !isEmptyString(s);
    }

    public static String getTextOrEmpty(String s) {
        return s == null ? "" : s;
    }
}
