/*
 * Tests the main screen shell on top of AppTestCase. It covers which views each tab shows and one
 * EventTracker log line per tab shown. It checks the drop-down opened by sv and closed by m0 or
 * the back key. It checks that the favorite and personal tabs open UserLoginActivity only once
 * while signed out. It also checks that the background of pz fades with the scroll of wm.
 */
package com.mivario.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.AppTestCase;
import com.mivario.shoppingguide.page.index.home.IndexHomeFragment;
import com.mivario.shoppingguide.page.personal.login.UserLoginActivity;
import com.mivario.shoppingguide.util.net.ApiClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;

/**
 * 首页外壳：三个Tab、下拉菜单、未登录跳转、标题栏渐变
 */
public class IndexActivityTest extends AppTestCase {

    private long trackedEvents() {
        // Each tab shown adds exactly one such line, so the count rises by one with every click in
        // the first test.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("EventTracker")).count();
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        assertTrue(activity.findViewById(R.id.sm).isShown());
        assertTrue(activity.findViewById(R.id.index_tab_home).isSelected());
        // Launching already logged one event, for the home tab.
        assertEquals(1, trackedEvents());

        activity.findViewById(R.id.index_tab_favorite).performClick();
        // Clicking favorite shows y1 and hides sm, which proves the home content is no longer on
        // screen.
        assertTrue(activity.findViewById(R.id.y1).isShown());
        assertFalse(activity.findViewById(R.id.sm).isShown());
        assertEquals(2, trackedEvents());

        activity.findViewById(R.id.index_tab_personal).performClick();
        assertTrue(activity.findViewById(R.id.wm).isShown());
        assertEquals(3, trackedEvents());

        activity.findViewById(R.id.index_tab_home).performClick();
        assertTrue(activity.findViewById(R.id.sm).isShown());
        assertEquals(4, trackedEvents());
    }

    @Test
    public void dropDownOpensAndClosesByMaskAndBackKey() throws Exception {
        // Uses a recreated activity, so every view is looked up again from the new instance.
        activity = controller.recreate().get();
        View mask = activity.findViewById(R.id.m0);
        activity.findViewById(R.id.sv).performClick();
        assertTrue(mask.isShown());
        assertTrue(activity.findViewById(R.id.ek).isShown());
        assertTrue(activity.findViewById(R.id.a5v).isShown());
        // Clicking sv shows m0, ek and a5v and leaves an animation set on hb.
        assertTrue(activity.findViewById(R.id.hb).getAnimation() != null);

        activity.findViewById(R.id.a78).performClick();
        // Runs main-thread work posted or delayed up to one second before checking that m0 is
        // hidden again.
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(mask.isShown());

        activity.findViewById(R.id.sv).performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // While the menu is open, handleKeyDown consumes back and returns true.
        assertTrue(IndexHomeFragment.handleKeyDown(KeyEvent.KEYCODE_BACK, back));
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(mask.isShown());

        // Once the menu is closed, back is no longer consumed, reaches the activity and finishes
        // it.
        assertFalse(IndexHomeFragment.handleKeyDown(KeyEvent.KEYCODE_BACK, back));
        activity.dispatchKeyEvent(back);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // 返回时首页数据还在加载：结果到达时已销毁，不再回调
        CountDownLatch hold = new CountDownLatch(1);
        // Blocks the single executor thread, so the refresh request queued next can't run until
        // the latch opens after destroy.
        ApiClient.EXECUTOR.execute(() -> { try { hold.await(); } catch (InterruptedException e) { } });
        IndexHomeFragment.refreshPresenter();
        controller.destroy();
        hold.countDown();
        // Destroying clears the static viewPager; settle then lets the blocked request finish and
        // its posted result run.
        assertNull(IndexHomeFragment.viewPager);
        settle();
    }

    @Test
    public void signedOutTabsOpenLoginOnce() throws Exception {
        for (int tab : new int[]{R.id.index_tab_favorite, R.id.index_tab_personal}) {
            activity.findViewById(tab).performClick();
            // While signed out, the first click on this tab starts UserLoginActivity.
            assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.index_tab_home).performClick();
            activity.findViewById(tab).performClick();
            // The first intent was consumed, so null here means the second click started nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // 收藏页未登录布局，点击去登录
        settle();
        // getFragments().get(1) assumes the favorite fragment is second in the manager's list, as
        // FavoriteTabTest does.
        View notLogin = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.pb);
        assertTrue(notLogin.getVisibility() == View.VISIBLE);
        notLogin.performClick();
        openNext(activity, UserLoginActivity.class);
    }

    @Test
    public void personalTitleFadesWithScroll() {
        activity.findViewById(R.id.index_tab_personal).performClick();
        shadowOf(activity.getMainLooper()).idle();
        View title = activity.findViewById(R.id.pz);
        activity.findViewById(R.id.wm).scrollTo(0, 400);
        // The cast requires pz's background to be a ColorDrawable; scrolling wm to 400 must give
        // it a nonzero alpha.
        assertTrue(((ColorDrawable) title.getBackground()).getAlpha() > 0);
        activity.findViewById(R.id.wm).scrollTo(0, 0);
        // Back at the top, the alpha must be exactly 0.
        assertEquals(0, ((ColorDrawable) title.getBackground()).getAlpha());
    }
}
