/*
 * Tests the favorite tab while signed in: list contents and the counts in zb and zf, pull-down
 * reload, deleting checked items, and the error view n2 with retry when the backend is down. Every
 * helper looks views up inside the second fragment of the activity's fragment manager. The
 * expected titles and counts come from the backend DATA file.
 */
package com.mivario.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.AppTestCase;
import com.mivario.shoppingguide.ui.adapter.GoodsListAdapter;
import com.mivario.shoppingguide.util.common.LoginChecker;

import org.json.JSONArray;
import org.junit.Test;

import java.util.Arrays;

/**
 * 收藏Tab：列表与数量、刷新、删除、错误重试（未登录见IndexActivityTest）
 */
public class FavoriteTabTest extends AppTestCase {

    private void showTabSignedIn() throws Exception {
        // The token is saved before the tab is clicked, so the fragment finds a signed-in user;
        // any non-null token passes LoginChecker.
        LoginChecker.saveToken(activity, "t-alice-7f3a");
        activity.findViewById(R.id.index_tab_favorite).performClick();
        // Waits for the favorites request so the list is filled before assertions.
        settle();
    }

    private View view(int id) {
        return activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private RecyclerView list() {
        return (RecyclerView) view(R.id.y4);
    }

    @Test
    public void signedInListsFavoritesWithCountsAndPullDownReloads() throws Exception {
        showTabSignedIn();
        assertEquals(Arrays.asList("碎花连衣裙", "坚果礼盒", "四件套床品", "香薰蜡烛"), titles(list()));
        assertEquals("4", text(R.id.zb));
        assertEquals("1", text(R.id.zf));
        ((GoodsListAdapter) list().getAdapter()).setGoodsList(new JSONArray());
        ((SwipeToLoadLayout) view(R.id.y1)).setRefreshing(true);
        // Setting the refresh state stands in for the pull gesture; settle then completes the
        // reload request.
        settle();
        assertEquals(4, titles(list()).size());
    }

    @Test
    public void deletesCheckedGroupOnly() throws Exception {
        showTabSignedIn();
        view(R.id.mm).performClick();
        assertTrue(view(R.id.og).isShown() && view(R.id.mb).isShown());
        // mm shows og and mb; ml with nothing checked leaves all four items.
        view(R.id.ml).performClick();
        settle();
        assertEquals(4, titles(list()).size());

        view(R.id.oh).performClick();
        // After oh is checked, ml removes one item and zf drops to "0".
        view(R.id.ml).performClick();
        settle();
        assertEquals(Arrays.asList("碎花连衣裙", "四件套床品", "香薰蜡烛"), titles(list()));
        assertEquals("0", text(R.id.zf));

        view(R.id.mc).performClick();
        // After mc, ml leaves no items at all.
        view(R.id.ml).performClick();
        settle();
        assertEquals(0, titles(list()).size());
    }

    @Test
    public void backendDownShowsErrorAndReloads() throws Exception {
        // Stopping the backend first makes the list request fail, so n2 must be shown.
        backend.stop(0);
        showTabSignedIn();
        assertTrue(view(R.id.n2).isShown());
        // Restarts the backend on the same port, so clicking aj can load all four items again.
        backend = startBackend(DATA);
        view(R.id.aj).performClick();
        settle();
        assertFalse(view(R.id.n2).isShown());
        assertEquals(4, titles(list()).size());
    }
}
