/*
 * Shows the home pager's first page: all goods in a two-column grid with pull-to-refresh. The
 * layout is inflated in onCreateContentView, and then the presenter is created or reused and wired
 * in initView. Goods are fetched only once, on the first lazy load, and again when a new intent
 * arrives. Several getters return shared views owned by IndexHomeFragment, so all pages drive the
 * same floating panel and tab bar. GoodsListPageFragment extends this class for category pages.
 */
package com.mivario.shoppingguide.page.index.home.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.index.home.IndexHomeFragment;
import com.mivario.shoppingguide.page.index.home.RecyclerPageViews;
import com.mivario.shoppingguide.page.index.home.presenter.GoodsPagePresenter;
import com.mivario.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mivario.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * @desc 首页精选页：全部商品
 */
public class PickPageFragment extends BaseChildFragment implements RecyclerPageViews {

    protected GoodsPagePresenter presenter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inflated before initView runs, and every page-local getter below looks its
        // view up inside it.
        rootView = inflater.inflate(R.layout.page_goods, container, false);
        // A new two-column grid manager is made with each content view.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.page_filter).setVisibility(View.GONE);
        presenter.init();
    }

    /** 页面视图被ViewPager销毁后重建时，沿用Presenter与已加载的商品 */
    @Override
    public void initPresenter() {
        // Keeping the existing presenter keeps its adapter, its loaded goods and, on category
        // pages, the chosen sort order.
        if (presenter == null) {
            presenter = new GoodsPagePresenter(this);
        }
    }

    @Override
    protected void onLazyLoad() {
        // dataLoaded is set before the request starts, so a second lazy-load call during the
        // request does not fetch again.
        if (!dataLoaded) {
            dataLoaded = true;
            presenter.load();
        }
    }

    /** 重新加载（推送或首页刷新） */
    @Override
    public void onNewIntent(Intent intent) {
        // Before the view exists the presenter's widgets are not wired, so the reload is skipped
        // and onLazyLoad does the first fetch later.
        if (isViewCreated) {
            presenter.load();
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return rootView.findViewById(R.id.page_list);
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return rootView.findViewById(R.id.page_swipe);
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getRelativePanel() {
        // Both this panel and the tab bar below are static views of IndexHomeFragment, shared by
        // every page.
        return IndexHomeFragment.getRelativeDropdownPanel();
    }

    @Override
    public LinearLayout getLinearPanel() {
        return IndexHomeFragment.getLinearTabBar();
    }

    @Override
    public TextView getTextTitle() {
        return IndexHomeFragment.getTextLeftTab();
    }

    @Override
    public TextView getTextSubtitle() {
        return IndexHomeFragment.getTextRightTab();
    }

    @Override
    public LinearLayout getLinearFooter() {
        // This is the same panel that getLinearContent returns on category pages.
        return IndexHomeFragment.getLinearTabPanel();
    }

    @Override
    public View getViewDivider() {
        return IndexHomeFragment.getViewSplitLine();
    }
}
