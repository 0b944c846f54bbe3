/*
 * Lists goods for one home pager page in a grid with pull-to-refresh. It takes the page's views
 * through RecyclerPageViews. If the page also implements GoodsListPageViews, it fetches by
 * category with a sort order and manages a retry button. init wires the list, the refresh and the
 * scroll panel and must run before load. Refresh, a sort change, a retry and outside calls all go
 * through load, which replaces the adapter's goods when the request succeeds.
 */
package com.mivario.shoppingguide.page.index.home.presenter;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.mivario.shoppingguide.page.index.home.GoodsListPageViews;
import com.mivario.shoppingguide.page.index.home.RecyclerPageViews;
import com.mivario.shoppingguide.ui.adapter.GoodsListAdapter;
import com.mivario.shoppingguide.util.net.ApiClient;

/**
 * @desc 首页商品页Presenter：精选页列出全部商品；分类页（GoodsListPageViews）按分类列出，可排序、可重试
 */
public class GoodsPagePresenter implements OnRefreshListener {

    private final RecyclerPageViews views;
    /**
     * Null for the pick page; every category-only step checks this.
     */
    private final GoodsListPageViews listViews;
    private final GoodsListAdapter adapter = new GoodsListAdapter();
    /**
     * The sort value sent with category requests. It starts at 0 and is replaced by each order
     * change.
     */
    private int order;

    public GoodsPagePresenter(RecyclerPageViews views) {
        this.views = views;
        this.listViews = views instanceof GoodsListPageViews ? (GoodsListPageViews) views : null;
    }

    /** 列表与下拉刷新；浮动面板各页共用：滚动的列表显示 位置/总数，顶部按钮让它回到顶部 */
    public void init() {
        final RecyclerView list = views.getRecyclerView();
        final GridLayoutManager layoutManager = views.getGridLayoutManager();
        final View panel = views.getRelativePanel();
        views.getSwipeToLoadLayout().setOnRefreshListener(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Scrolling to position 0 and hiding the panel at once means the panel does not wait for
        // another scroll event to disappear.
        final View.OnClickListener backToTop = clicked -> {
            list.scrollToPosition(0);
            panel.setVisibility(View.GONE);
        };
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The panel shows only once the first row has scrolled away. The title shows the
                // last visible position plus one, out of the adapter total. For example, with the
                // last visible position at 19 out of 60 items, it reads 20 and 60.
                panel.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
                views.getTextTitle().setText(String.valueOf(layoutManager.findLastVisibleItemPosition() + 1));
                views.getTextSubtitle().setText(String.valueOf(adapter.getItemCount()));
                // The footer is shared by all pages, so its click target is rebound on every
                // scroll, and it scrolls back whichever page was scrolled last.
                views.getLinearFooter().setOnClickListener(backToTop);
            }
        });
        if (listViews != null) {
            listViews.getOrderByView().setOnOrderChangedListener(newOrder -> {
                order = newOrder;
                load();
            });
            listViews.getRetryButton().setOnClickListener(clicked -> load());
        }
    }

    @Override
    public void onRefresh() {
        load();
    }

    /** 加载本页商品 */
    public void load() {
        // For example, a category key "a b" with order 2 gives "goods?cat=a%20b&sort=2". The pick
        // page always asks for sort 0.
        String path = listViews == null ? "goods?sort=0" : "goods?cat=" + Uri.encode(listViews.getTabKey()) + "&sort=" + order;
        ApiClient.get(views.getHostActivity(), path, (json, error) -> {
            // The spinner stops whether or not the request succeeded. On failure the previous
            // goods stay in the list.
            views.getSwipeToLoadLayout().setRefreshing(false);
            if (json != null) {
                adapter.setGoodsList(json.optJSONArray("goods"));
            }
            if (listViews != null) {
                // Only category pages show the retry button, and only after a failed load.
                listViews.getRetryButton().setVisibility(json == null ? View.VISIBLE : View.GONE);
            }
        });
    }
}
