/*
 * Shows the settings screen and signs the user out: a click on setting_logout clears the stored
 * token, then closes the screen.
 */
package com.mivario.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.util.common.LoginChecker;

/**
 * @desc 设置：退出登录
 */
public class UserSettingActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Putting null under the token key removes it, so LoginChecker.isLoggedIn returns false
        // from now on.
        LoginChecker.saveToken(this, null);
        finish();
    }
}
