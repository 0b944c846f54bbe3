/*
 * Declares the view accessors that a goods-list page exposes, so code holding only this interface
 * can drive the page. Through it that code reaches the host activity, the list with its grid
 * layout manager and pull-to-refresh container, and the tab name and key. It also reaches the
 * header title texts, the filter, sort and bottom layouts, the sort menu, the retry button and the
 * divider. Compared with RecyclerPageViews, it returns the BetterRecyclerView widget and adds the
 * tab, filter, sort, order-by and retry members.
 */
package com.mivario.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mivario.shoppingguide.ui.widget.GoodsListOrderByView;
import com.mivario.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * @desc 商品列表Views
 */

public interface GoodsListPageViews {

    /**
     * 宿主Activity
     */
    Activity getHostActivity();

    /**
     * Returns BetterRecyclerView rather than a plain RecyclerView, so implementations must supply
     * that widget.
     */
    BetterRecyclerView getRecyclerView();

    /**
     * 返回接口tabName
     */
    String getTabName();

    /**
     * 返回接口tabKey
     */
    String getTabKey();

    /**
     * SwipeToLoadLayout
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * GridLayoutManager
     */
    GridLayoutManager getGridLayoutManager();

    /**
     * RelativeLayout
     */
    RelativeLayout getRelativePanel();

    /**
     * 标题LinearLayout
     */
    LinearLayout getLinearPanel();

    /**
     *   大标题
     */
    TextView getTextTitle();

    /**
     * 子标题
     */
    TextView getTextSubtitle();

    /**
     * 筛选LinearLayout
     */
    LinearLayout getLinearFilter();

    /**
     * 排序LinearLayout
     */
    LinearLayout getLinearSort();

    /**
     * 底部节点LinearLayout
     */
    LinearLayout getLinearContent();

    /**
     * 排序菜单
     */
    GoodsListOrderByView getOrderByView();

    /**
     * 重试按钮
     */
    Button getRetryButton();

    /**
     * 分割线
     */
    View getViewDivider();

}
