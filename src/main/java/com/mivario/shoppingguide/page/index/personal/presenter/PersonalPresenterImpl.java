/*
 * Runs the personal center: the installed version and server versions, the login entry, user
 * details, order links, feature items, sharing and the download of the other edition. init reads
 * the installed versionName, and loadData stores the server's version JSON. hasNewerVersion, the
 * upgrade click and the other edition's download all read that JSON, and they do nothing useful
 * until loadData has succeeded. Actions that need an account check the login state and open
 * UserLoginActivity when no one is logged in.
 */
package com.mivario.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.mivario.shoppingguide.page.index.IndexActivity;
import com.mivario.shoppingguide.page.index.personal.PersonalView;
import com.mivario.shoppingguide.page.personal.login.UserLoginActivity;
import com.mivario.shoppingguide.util.common.LogUtil;
import com.mivario.shoppingguide.util.common.LoginChecker;
import com.mivario.shoppingguide.util.net.ApiClient;

import org.json.JSONObject;

/**
 * @desc 个人中心Presenter实现：用户信息、版本与升级、订单、功能条目、分享
 */
public class PersonalPresenterImpl implements PersonalPresenter, View.OnClickListener {

    private final PersonalView view;
    /**
     * Stays empty if the package lookup fails, and any server version string then counts as newer.
     */
    private String versionName = "";
    /**
     * Null until the first successful version request.
     */
    private JSONObject version;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.getHostActivity();
    }

    private void open(Intent intent) {
        activity().startActivity(intent);
    }

    private void openUrl(String url) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void init() {
        try {
            versionName = activity().getPackageManager().getPackageInfo(activity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error("PersonalPresenterImpl-version-->" + e);
        }
        view.getVersionNameOldText().setText(versionName);
        view.getLoginRegisterText().setOnClickListener(this);
        view.getUserLogoView().setOnClickListener(this);
    }

    /** 点击登录文字或头像：去登录 */
    @Override
    public void onClick(View clicked) {
        // The same presenter listens to both the login text and the avatar, so any registered
        // click opens login.
        openLogin();
    }

    private void openLogin() {
        open(new Intent(activity(), UserLoginActivity.class));
    }

    @Override
    public void refresh() {
        boolean loggedIn = LoginChecker.isLoggedIn(activity());
        // The name and savings are cleared before the request, so nothing stale shows while
        // loading, after a failure or when logged out.
        view.getLoginRegisterText().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        view.getUserNameText().setText("");
        view.getSaveMoneyText().setText("");
        if (loggedIn) {
            ApiClient.get(activity(), "user?token=" + Uri.encode(LoginChecker.getToken(activity())), (json, error) -> {
                if (json != null) {
                    view.getUserNameText().setText(json.optString("name"));
                    // The saved amount is formatted through the goods_price string; a missing
                    // "saved" value gives NaN from optDouble.
                    view.getSaveMoneyText().setText(activity().getString(R.string.goods_price, json.optDouble("saved")));
                }
            });
        }
    }

    @Override
    public void loadData() {
        ApiClient.get(activity(), "version", (json, error) -> {
            if (json == null) {
                return;
            }
            version = json;
            boolean newer = hasNewerVersion();
            // The "NEW" marker and the update text both follow hasNewerVersion, which loadData
            // evaluates only after storing json into version.
            view.getUpdateOldRemindView().setText(newer ? activity().getString(R.string.version_new, json.optString("old")) : activity().getString(R.string.version_newest));
            view.getVersionNotificationOldText().setText(newer ? "NEW" : "");
            view.getVersionNameProText().setText(json.optString("pro"));
        });
    }

    private boolean hasNewerVersion() {
        // Compares the server's "old" string with the installed versionName for plain inequality,
        // with no ordering. "2.1" against an installed "2.0" counts as newer, and so does "1.9".
        return version != null && !version.optString("old").equals(versionName);
    }

    @Override
    public void onUpdateOldClick() {
        if (hasNewerVersion()) {
            openUrl(version.optString("oldUrl"));
        } else {
            Toast.makeText(activity(), R.string.version_newest, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpdateProClick() {
        // The download is silently ignored until loadData has succeeded.
        if (version == null) {
            return;
        }
        DownloadManager manager = (DownloadManager) activity().getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager carries out the download in the background. The status row only reports
        // that the download was queued.
        manager.enqueue(new DownloadManager.Request(Uri.parse(version.optString("proUrl"))));
        view.getDownloadStatusLayout().setVisibility(View.VISIBLE);
        view.getDownloadStatusText().setText(activity().getString(R.string.download_started, version.optString("pro")));
    }

    @Override
    public void onOrderClick(int type) {
        if (LoginChecker.isLoggedIn(activity())) {
            // 30002 opens the orders URL, and every other type opens the cart URL.
            openUrl(activity().getString(type == 30002 ? R.string.url_orders : R.string.url_cart));
        } else {
            openLogin();
        }
    }

    @Override
    public void onItemClick(int type) {
        if (type == 20005) {
            // Opens IndexActivity on its favorites tab through the EXTRA_TAB extra.
            open(new Intent(activity(), IndexActivity.class).putExtra(IndexActivity.EXTRA_TAB, IndexActivity.TAB_FAVORITE));
        } else if (type == 20006) {
            open(new Intent(activity(), BrowseGoodsActivity.class));
        } else {
            // Any other type indexes the personal_item_urls array at type minus 20007. For
            // example, 20007 reads index 0 and 20010 reads index 3, so the array's order must
            // follow the type numbers.
            openUrl(activity().getResources().getStringArray(R.array.personal_item_urls)[type - 20007]);
        }
    }

    @Override
    public void onShareClick() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity().getString(R.string.share_text));
        // The chooser lets the user pick the app that receives the plain-text share message.
        open(Intent.createChooser(share, activity().getString(R.string.personal_share)));
    }
}
