package com.mivario.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app390106.R;

/**
 * @desc 设置
 */
public class UserSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }
}
