package com.mivario.shoppingguide.page.index.home.presenter;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mivario.shoppingguide.page.index.home.GoodsListPageViews;
import com.mivario.shoppingguide.page.index.home.RecyclerPageViews;
import com.mivario.shoppingguide.ui.widget.GoodsListOrderByView;
import com.mivario.shoppingguide.util.net.ApiClient;

import org.json.JSONObject;

/**
 * @desc 首页商品页Presenter：精选页（全部商品）与分类页（一个分类，可排序、可重试）
 */
public class GoodsPagePresenter implements OnRefreshListener {

    private final RecyclerPageViews pickViews;
    private final GoodsListPageViews listViews;
    private final d.h.b_2 adapter = new d.h.b_2();
    private SwipeToLoadLayout swipeToLoadLayout;
    private int order;

    public GoodsPagePresenter(RecyclerPageViews pickViews) {
        this.pickViews = pickViews;
        this.listViews = null;
    }

    public GoodsPagePresenter(GoodsListPageViews listViews) {
        this.pickViews = null;
        this.listViews = listViews;
    }

    public void init() {
        if (listViews == null) {
            bindList(pickViews.getRecyclerView(), pickViews.getGridLayoutManager(), pickViews.getSwipeToLoadLayout(),
                    pickViews.getRelativePanel(), pickViews.getTextTitle(), pickViews.getTextSubtitle(), pickViews.getLinearFooter());
            return;
        }
        bindList(listViews.getRecyclerView(), listViews.getGridLayoutManager(), listViews.getSwipeToLoadLayout(),
                listViews.getRelativePanel(), listViews.getTextTitle(), listViews.getTextSubtitle(), listViews.getLinearContent());
        listViews.getOrderByView().setOnOrderChangedListener(new GoodsListOrderByView.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(int newOrder) {
                order = newOrder;
                load();
            }
        });
        listViews.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load();
            }
        });
    }

    /**
     * 列表与浮动面板（各页共用）：滚动的列表显示 位置/总数，顶部按钮让它回到顶部
     */
    private void bindList(final RecyclerView list, final GridLayoutManager layoutManager, SwipeToLoadLayout swipe,
                          final RelativeLayout panel, final TextView current, final TextView total, final View toTop) {
        swipeToLoadLayout = swipe;
        swipe.setOnRefreshListener(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        final View.OnClickListener backToTop = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.scrollToPosition(0);
                panel.setVisibility(View.GONE);
            }
        };
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                panel.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
                current.setText(String.valueOf(layoutManager.findLastVisibleItemPosition() + 1));
                total.setText(String.valueOf(adapter.getItemCount()));
                toTop.setOnClickListener(backToTop);
            }
        });
    }

    @Override
    public void onRefresh() {
        load();
    }

    /**
     * 加载本页商品
     */
    public void load() {
        String path = listViews == null ? "goods?sort=0" : "goods?cat=" + Uri.encode(listViews.getTabKey()) + "&sort=" + order;
        ApiClient.get(listViews == null ? pickViews.getHostActivity() : listViews.getHostActivity(), path, new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                swipeToLoadLayout.setRefreshing(false);
                adapter.setGoodsList(json.optJSONArray("goods"));
                if (listViews != null) {
                    listViews.getRetryButton().setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                swipeToLoadLayout.setRefreshing(false);
                if (listViews != null) {
                    listViews.getRetryButton().setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
