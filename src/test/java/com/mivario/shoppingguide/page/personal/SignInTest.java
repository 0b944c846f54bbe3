/*
 * Covers signing in and out through the login and settings screens, with the credentials checked
 * by the server in backend. submit() fills both fields, clicks submit, settles and returns the
 * message text; the first test uses that text to check the empty-name and wrong-password errors.
 */
package com.mivario.shoppingguide.page.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.AppTestCase;
import com.mivario.shoppingguide.page.personal.login.UserLoginActivity;
import com.mivario.shoppingguide.page.personal.setting.UserSettingActivity;
import com.mivario.shoppingguide.util.common.LoginChecker;

import org.junit.Test;

/**
 * 登录与退出登录，经由后台替身
 */
public class SignInTest extends AppTestCase {

    private String submit(UserLoginActivity login, String name, String password) throws Exception {
        ((EditText) login.findViewById(R.id.login_name)).setText(name);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        settle();
        return ((TextView) login.findViewById(R.id.login_message)).getText().toString();
    }

    @Test
    public void signInFromFavoritesTab() throws Exception {
        // Clicking the favorites tab while signed out must open UserLoginActivity.
        activity.findViewById(R.id.index_tab_favorite).performClick();
        UserLoginActivity login = openNext(activity, UserLoginActivity.class);

        // A name made of one space must count as empty. A wrong password must show the message
        // that ApiServer's /login sends with status 401, and the screen must stay open and signed
        // out.
        assertEquals(login.getString(R.string.login_name_empty), submit(login, " ", "alice123"));
        assertEquals("用户名或密码错误", submit(login, "alice", "wrong"));
        assertFalse(LoginChecker.isLoggedIn(login));
        assertFalse(login.isFinishing());

        // ApiServer's /login matches the name against the second field of a user line and the
        // password against the third; on success the screen must finish with the user signed in.
        submit(login, "alice", "alice123");
        assertTrue(LoginChecker.isLoggedIn(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void signOutFromSettings() throws Exception {
        // Clicking the personal tab while signed out opens the login screen, so bob signs in
        // through it.
        activity.findViewById(R.id.index_tab_personal).performClick();
        submit(openNext(activity, UserLoginActivity.class), "bob", "bob123");
        assertTrue(LoginChecker.isLoggedIn(activity));

        // q0 opens UserSettingActivity; logging out there must clear the sign-in and finish the
        // settings screen.
        activity.findViewById(R.id.q0).performClick();
        UserSettingActivity setting = openNext(activity, UserSettingActivity.class);
        setting.findViewById(R.id.setting_logout).performClick();
        assertFalse(LoginChecker.isLoggedIn(activity));
        assertTrue(setting.isFinishing());
    }
}
