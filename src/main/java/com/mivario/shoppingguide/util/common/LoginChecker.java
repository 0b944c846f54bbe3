/*
 * Keeps the login token in the private "user" preferences file, and the user counts as logged in
 * exactly when a token is stored. saveToken writes with apply, which writes to disk in the
 * background, but reads that follow in the same process already see the new value.
 */
package com.mivario.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @desc 登录状态：token保存在SharedPreferences
 */
public class LoginChecker {

    private static final String KEY_TOKEN = "token";

    public static boolean isLoggedIn(Context context) {
        // Any non-null token, including an empty string, counts as logged in.
        return getToken(context) != null;
    }

    public static String getToken(Context context) {
        return preferences(context).getString(KEY_TOKEN, null);
    }

    /** 保存token，null为退出登录 */
    public static void saveToken(Context context, String token) {
        preferences(context).edit().putString(KEY_TOKEN, token).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
