package com.mivario.shoppingguide.page.personal.login;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app390106.R;

/**
 * @desc 用户登录
 */
public class UserLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
