/*
 * Validates form input for the app's screens. Each check shows a short message and returns false
 * on bad input, and returns true otherwise. isPhone and isPassword show their message through the
 * Context they are given. The other checks use ToastUtils, which BasicActivity initialises in its
 * onCreate before any screen setup runs.
 */
package com.elvelix.ximaiwu.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenvabex.basiclibrary.common.ToastUtils;

import java.util.List;

/**
 * Form checks. Each returns false after telling the user what is wrong, so callers just return.
 */
public class Vutil {

    /**
     * 11 digits starting with 1, e.g. 13800138000.
     */
    public static boolean isPhone(Context context, String phone) {
        // matches() must fit the whole string, so "13800138000" passes while "+8613800138000" or a
        // 10-digit number fails; a null value fails without throwing.
        if (phone == null || !phone.matches("1\\d{10}")) {
            Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The SMS code: 4 to 6 digits.
     */
    public static boolean isCode(String code) {
        if (code == null || !code.matches("\\d{4,6}")) {
            ToastUtils.showShort("请输入正确的验证码");
            return false;
        }
        return true;
    }

    public static boolean isPassword(Context context, String password) {
        // Length counts characters of any kind, so "abc123" (6 characters) passes and a
        // 17-character entry fails; the characters themselves are not checked.
        if (password == null || password.length() < 6 || password.length() > 16) {
            Toast.makeText(context, "请输入6-16位密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean isName(String name) {
        // trim() makes a name of spaces only, such as "   ", fail like an empty one.
        if (name == null || name.trim().isEmpty()) {
            ToastUtils.showShort("请输入昵称");
            return false;
        }
        return true;
    }

    /**
     * The agreement box must be ticked.
     */
    public static boolean isOk(boolean checked) {
        if (!checked) {
            ToastUtils.showShort("请阅读并同意用户协议");
            return false;
        }
        return true;
    }

    public static boolean hasTitle(String title) {
        // TextUtils.isEmpty covers null and the empty string, and the trim check adds blank text.
        if (TextUtils.isEmpty(title) || title.trim().isEmpty()) {
            ToastUtils.showShort("请输入标题");
            return false;
        }
        return true;
    }

    public static boolean hasContent(String content) {
        if (TextUtils.isEmpty(content) || content.trim().isEmpty()) {
            ToastUtils.showShort("请输入内容");
            return false;
        }
        return true;
    }

    /**
     * The number of days to show the post: a whole number above 0.
     */
    public static boolean hasShowTime(String days) {
        // Whitespace such as "  " passes this check, then fails parsing and gets the second
        // message.
        if (TextUtils.isEmpty(days)) {
            ToastUtils.showShort("请输入展示天数");
            return false;
        }
        try {
            // " 7 " parses to 7 and passes; "0", "-3", "abc" and numbers beyond int range all end
            // at the second message.
            if (Integer.parseInt(days.trim()) > 0) {
                return true;
            }
        } catch (NumberFormatException e) {
            // falls through to the toast below
        }
        ToastUtils.showShort("展示天数必须大于0");
        return false;
    }

    public static boolean hasVideo(String video) {
        // Only null or empty fails; the value itself is not inspected.
        if (TextUtils.isEmpty(video)) {
            ToastUtils.showShort("请选择视频");
            return false;
        }
        return true;
    }

    /**
     * Takes picked photos or uploaded urls alike.
     */
    public static boolean hasPhoto(List<?> list) {
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort("请选择图片");
            return false;
        }
        return true;
    }
}
