/*
 * Logs a user in with a name and a password. On submit it validates the name locally, sends both
 * values URL-encoded to the login endpoint, and either shows the server's error message or stores
 * the returned token through LoginChecker and closes itself. The screens that started it check the
 * login state again when they next refresh.
 */
package com.mivario.shoppingguide.page.personal.login;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.util.common.LoginChecker;
import com.mivario.shoppingguide.util.net.ApiClient;

/**
 * @desc 用户登录：用户名与密码，成功后保存token并关闭
 */
public class UserLoginActivity extends Activity implements View.OnClickListener {

    private EditText editName;
    private EditText editPassword;
    private TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        editName = findViewById(R.id.login_name);
        editPassword = findViewById(R.id.login_password);
        tvMessage = findViewById(R.id.login_message);
        findViewById(R.id.login_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The name is trimmed, so a name of only spaces counts as empty, while the password is
        // sent exactly as typed.
        String name = editName.getText().toString().trim();
        if (name.isEmpty()) {
            tvMessage.setText(R.string.login_name_empty);
            return;
        }
        String path = "login?name=" + Uri.encode(name) + "&password=" + Uri.encode(editPassword.getText().toString());
        ApiClient.get(this, path, (json, error) -> {
            if (json == null) {
                // When no JSON comes back, the error text from ApiClient is shown and the screen
                // stays open for another try.
                tvMessage.setText(error);
                return;
            }
            LoginChecker.saveToken(this, json.optString("token"));
            // Finishing returns to the screen that opened login, either the favorites view or the
            // personal center.
            finish();
        });
    }
}
