/*
 * Checks the personal tab of IndexActivity: the user area when signed in and signed out, the
 * version and download entries, the rows that need sign-in, the item rows and sharing. Every view
 * is reached through view(), which opens the tab once and looks inside the second fragment;
 * click() then returns the intent that the click started. Sign-in is set up with
 * LoginChecker.saveToken instead of the login screen. One test rewrites a copy of the data file
 * and restarts the server to change the reported version.
 */
package com.mivario.shoppingguide.page.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.AppTestCase;
import com.mivario.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.mivario.shoppingguide.page.personal.login.UserLoginActivity;
import com.mivario.shoppingguide.util.common.LoginChecker;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 个人中心Tab：用户、版本与下载、订单、条目、分享
 */
public class PersonalTabTest extends AppTestCase {

    /**
     * Fewer than two fragments means the personal tab has not been opened yet. It is opened once,
     * and the intents started while it opens are cleared, so click() sees only the intent from its
     * own click. The lookup takes the personal fragment to be at index 1.
     */
    private View view(int id) throws Exception {
        if (activity.getSupportFragmentManager().getFragments().size() < 2) {
            activity.findViewById(R.id.index_tab_personal).performClick();
            settle();
            shadowOf(activity).clearNextStartedActivities();
        }
        return activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(id);
    }

    private String text(int id) throws Exception {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Returns null when the click started nothing, because Robolectric's getNextStartedActivity
     * returns null on an empty queue.
     */
    private Intent click(int id) throws Exception {
        view(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsUserWhenSignedInAndSignInTextWhenNot() throws Exception {
        // Signed out: a2d is shown, a2f is empty, and clicking a2d starts UserLoginActivity.
        assertTrue(view(R.id.a2d).isShown());
        assertEquals("", text(R.id.a2f));
        assertEquals(UserLoginActivity.class.getName(), click(R.id.a2d).getComponent().getClassName());

        // After the token is saved, switching to home and back makes the tab show the user again;
        // for this token the test expects alice and ¥128.50.
        LoginChecker.saveToken(activity, "t-alice-7f3a");
        activity.findViewById(R.id.index_tab_home).performClick();
        activity.findViewById(R.id.index_tab_personal).performClick();
        settle();
        assertEquals("alice", text(R.id.a2f));
        assertEquals("¥128.50", text(R.id.a2e));
        assertTrue(!view(R.id.a2d).isShown());
    }

    @Test
    public void versionsUpdateAndProDownload() throws Exception {
        // With the unchanged data, a2i shows 1.0.0, a2j shows 2.0.3 and a2g shows NEW, and q1
        // opens a URL ending in /download/app.apk.
        assertEquals("1.0.0", text(R.id.a2i));
        assertEquals("2.0.3", text(R.id.a2j));
        assertEquals("NEW", text(R.id.a2g));
        assertTrue(click(R.id.q1).getDataString().endsWith("/download/app.apk"));

        // q2 must show mz and queue a DownloadManager request for pro.apk, which is read back
        // through the manager's shadow.
        click(R.id.q2);
        assertTrue(view(R.id.mz).isShown());
        DownloadManager manager = (DownloadManager) activity.getSystemService(DownloadManager.class);
        assertTrue(shadowOf(shadowOf(manager).getRequest(0)).getUri().toString().endsWith("/download/pro.apk"));

        backend.stop(0);
        // The edit goes into a temporary copy, so DATA stays unchanged for other tests. The line
        // starting version|1.1.0 becomes version|1.0.0, so ApiServer's /version reports old as
        // 1.0.0, the same value a2i showed above.
        Path data = Files.createTempFile("api-data", ".txt");
        Files.write(data, new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)
                .replace("version|1.1.0", "version|1.0.0").getBytes(StandardCharsets.UTF_8));
        backend = startBackend(data.toString());
        // launch() makes the screen read from the new server; a2g must then be empty, and q1 must
        // show the version_newest toast.
        launch();
        assertEquals("", text(R.id.a2g));
        click(R.id.q1);
        assertEquals(activity.getString(R.string.version_newest), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ordersAndCartNeedSignIn() throws Exception {
        // Before a token is saved, sr starts UserLoginActivity; after saveToken, sr and sq open
        // url_orders and url_cart with no tab switch in between.
        assertEquals(UserLoginActivity.class.getName(), click(R.id.sr).getComponent().getClassName());
        LoginChecker.saveToken(activity, "t-bob-2c91");
        assertEquals(activity.getString(R.string.url_orders), click(R.id.sr).getDataString());
        assertEquals(activity.getString(R.string.url_cart), click(R.id.sq).getDataString());
    }

    @Test
    public void itemRowsOpenTheirPages() throws Exception {
        // The intent started by pr is kept and later delivered again with controller.newIntent,
        // after which y1 must be shown.
        Intent favorites = click(R.id.pr);
        assertEquals(BrowseGoodsActivity.class.getName(), click(R.id.ps).getComponent().getClassName());
        String[] urls = activity.getResources().getStringArray(R.array.personal_item_urls);
        // rows[i] must open urls[i], so this order has to match the order of personal_item_urls.
        int[] rows = {R.id.py, R.id.pw, R.id.po, R.id.pt};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(urls[i], click(rows[i]).getDataString());
        }
        controller.newIntent(favorites);
        assertTrue(activity.findViewById(R.id.y1).isShown());
    }

    @Test
    public void shareOpensChooserWithShareText() throws Exception {
        // px must start a chooser whose wrapped intent carries share_text as EXTRA_TEXT.
        Intent chooser = click(R.id.px);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
