/*
 * Drives the home tab of IndexActivity under Robolectric against the server held in backend,
 * checking what the pages show after each click. Pages are reached through the static
 * IndexHomeFragment.viewPager and its FragmentPagerAdapter, then cast to GoodsListPageViews or
 * RecyclerPageViews to reach their lists and controls. Every action that loads data is followed by
 * settle() before the lists are read. Some tests stop backend and store a fresh server from
 * startBackend(DATA) in it, to check an outage and the recovery after it.
 */
package com.mivario.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.AppTestCase;
import com.mivario.shoppingguide.aapush.bean.IntentDataBean;
import com.mivario.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.mivario.shoppingguide.page.index.IndexActivity;
import com.mivario.shoppingguide.ui.adapter.GoodsListAdapter;

import org.json.JSONArray;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * 首页Tab：数据、分类页、排序、选页、搜索、足迹、推送、浮标、错误重试
 */
public class HomeTabTest extends AppTestCase {

    /**
     * Asks the pager's adapter for the item at position; the helpers below cast it, so a page of
     * another type fails with ClassCastException.
     */
    private Object pageAt(int position) {
        return ((FragmentPagerAdapter) IndexHomeFragment.viewPager.getAdapter()).getItem(position);
    }

    private GoodsListPageViews page(int position) {
        return (GoodsListPageViews) pageAt(position);
    }

    /**
     * Used for page 0 and for the category pages alike, since the tests read both through
     * RecyclerPageViews.
     */
    private RecyclerView pageList(int position) {
        return ((RecyclerPageViews) pageAt(position)).getRecyclerView();
    }

    /**
     * Clicks the position-th child of the first child of the c3 view, then calls settle() so
     * callers can assert right after.
     */
    private void selectTab(int position) throws Exception {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.c3)).getChildAt(0)).getChildAt(position).performClick();
        settle();
    }

    @Test
    public void homeLoadsHintCategoriesAndAllGoods() {
        // The text of a4q must equal the keyword that searchBarSearchesHintKeyword later finds in
        // the search intent.
        assertEquals("连衣裙", ((TextView) activity.findViewById(R.id.a4q)).getText().toString());
        // Page 0's title comes from the adapter, while pages 1 to 3 report their own tab names;
        // all four must appear in this order.
        assertEquals(Arrays.asList("精选", "女装", "美食", "家居"), Arrays.asList(
                IndexHomeFragment.viewPager.getAdapter().getPageTitle(0), page(1).getTabName(), page(2).getTabName(), page(3).getTabName()));
        assertEquals(10, titles(pageList(0)).size());
    }

    @Test
    public void categoryPageSortsAndReloads() throws Exception {
        selectTab(2);
        assertEquals(Arrays.asList("坚果礼盒", "挂耳咖啡", "手工饼干"), titles(pageList(2)));
        // Clicking child 2 of the order bar turns the list into 手工饼干, 挂耳咖啡, 坚果礼盒, and child 1 then
        // turns it into 坚果礼盒, 手工饼干, 挂耳咖啡; each click is settled before the list is read again.
        page(2).getOrderByView().getChildAt(2).performClick();
        settle();
        assertEquals(Arrays.asList("手工饼干", "挂耳咖啡", "坚果礼盒"), titles(pageList(2)));
        page(2).getOrderByView().getChildAt(1).performClick();
        settle();
        assertEquals(Arrays.asList("坚果礼盒", "手工饼干", "挂耳咖啡"), titles(pageList(2)));

        // With the server stopped, the refresh below has nothing to load from, so the page must
        // show its retry button.
        backend.stop(0);
        // The layout's setRefreshing(true) calls onRefresh only when the layout was not already
        // refreshing, so this starts exactly one refresh.
        page(2).getSwipeToLoadLayout().setRefreshing(true);
        settle();
        assertTrue(page(2).getRetryButton().isShown());
        // The new server replaces the stopped one in backend, so the retry click reaches it.
        backend = startBackend(DATA);
        page(2).getRetryButton().performClick();
        settle();
        assertFalse(page(2).getRetryButton().isShown());
    }

    @Test
    public void tabGridAndPickTabSelectPages() throws Exception {
        TextView pick = activity.findViewById(R.id.a5o);
        selectTab(1);
        // Selecting tab 1 must move the pager and switch a5o's text color to R.color.aj; it goes
        // back to R.color.bm once page 0 is chosen again below.
        assertEquals(1, IndexHomeFragment.viewPager.getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.aj), pick.getCurrentTextColor());

        // Clicking sv fills the grid ek with the tab names; item 3 is 家居, the same page as pager
        // position 3.
        activity.findViewById(R.id.sv).performClick();
        GridView grid = activity.findViewById(R.id.ek);
        assertEquals("家居", grid.getAdapter().getItem(3));
        grid.performItemClick(null, 3, 3);
        // Idles the main looper for a second, so any delayed work the grid click posted has run
        // before the pager is checked.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, IndexHomeFragment.viewPager.getCurrentItem());
        assertFalse(activity.findViewById(R.id.m0).isShown());

        // No settle is needed here: the pager position and a5o's color are checked right after the
        // click.
        activity.findViewById(R.id.sf).performClick();
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.bm), pick.getCurrentTextColor());
    }

    @Test
    public void pageKeepsItsGoodsWhenItsViewIsRebuilt() throws Exception {
        // Jumping to page 3 without animation puts page 0 three pages away, beyond ViewPager's
        // default offscreen limit of one, so its view is torn down; coming back rebuilds it, and
        // it must still list the 10 goods.
        IndexHomeFragment.viewPager.setCurrentItem(3, false);
        settle();
        IndexHomeFragment.viewPager.setCurrentItem(0, false);
        settle();
        assertEquals(10, titles(pageList(0)).size());
    }

    @Test
    public void searchBarSearchesHintKeyword() {
        activity.findViewById(R.id.sm).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("连衣裙", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void openedGoodsAreListedInFootprintNewestFirst() {
        // Before any goods are opened, the footprint screen must show browse_empty.
        activity.findViewById(R.id.sj).performClick();
        BrowseGoodsActivity empty = openNext(activity, BrowseGoodsActivity.class);
        assertTrue(empty.findViewById(R.id.browse_empty).isShown());

        List<String> all = titles(pageList(0));
        // Opens the first two goods in list order; the started pages must end with /goods/1 and
        // /goods/2, the ids that ApiServer puts into each item's url.
        for (int i = 0; i < 2; i++) {
            pageList(0).findViewHolderForAdapterPosition(i).itemView.performClick();
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/goods/" + (i + 1)));
        }
        activity.findViewById(R.id.sj).performClick();
        BrowseGoodsActivity footprint = openNext(activity, BrowseGoodsActivity.class);
        assertFalse(footprint.findViewById(R.id.browse_empty).isShown());
        // Newest first: the goods opened second (all.get(1)) must come before the goods opened
        // first (all.get(0)).
        assertEquals(Arrays.asList(all.get(1), all.get(0)), titles(footprint.findViewById(R.id.browse_list)));
    }

    @Test
    public void pushOpensUrlOrReloadsPickPage() throws Exception {
        // This intent is delivered through controller.newIntent below, carrying the extras
        // INTENT_FROM_TYPE and intentBean.
        Intent push = new Intent(activity, IndexActivity.class).putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(6, "http://127.0.0.1/sale"));
        // Switching to the personal tab first lets the test check that the push brings the home
        // tab back (sm shown); clearing started activities leaves the push's own intent as the
        // next one to read.
        activity.findViewById(R.id.index_tab_personal).performClick();
        shadowOf(activity).clearNextStartedActivities();
        controller.newIntent(push);
        assertTrue(activity.findViewById(R.id.sm).isShown());
        assertEquals("http://127.0.0.1/sale", shadowOf(activity).getNextStartedActivity().getDataString());

        // Moving to page 2 and emptying page 0's list give the next assertions their meaning: the
        // push must return the pager to 0 and fill the list again.
        selectTab(2);
        ((GoodsListAdapter) pageList(0).getAdapter()).setGoodsList(new JSONArray());
        // The same intent is reused with a new intentBean of 13 and no URL; the pager must already
        // be at 0 before settle() runs.
        controller.newIntent(push.putExtra("intentBean", new IntentDataBean(13, null)));
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());
        settle();
        assertEquals(10, titles(pageList(0)).size());
    }

    @Test
    public void floatBannerOpensUrlAndCloses() {
        View floatView = activity.findViewById(R.id.cl);
        // cl is shown on launch; clicking f7 must start a URL ending in /banner, and clicking n8
        // must hide cl.
        assertTrue(floatView.isShown());
        activity.findViewById(R.id.f7).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/banner"));
        activity.findViewById(R.id.n8).performClick();
        assertFalse(floatView.isShown());
    }

    @Test
    public void backendDownShowsErrorAndRetryLoads() throws Exception {
        // The server is stopped before launch(), so the test expects n2 to be shown; after a new
        // server starts, clicking aj must hide n2 and load the 10 goods.
        backend.stop(0);
        launch();
        assertTrue(activity.findViewById(R.id.n2).isShown());
        backend = startBackend(DATA);
        activity.findViewById(R.id.aj).performClick();
        settle();
        assertFalse(activity.findViewById(R.id.n2).isShown());
        assertEquals(10, titles(pageList(0)).size());
    }
}
