/*
 * Shows one category's goods on the home pager. It reuses PickPageFragment's layout, presenter and
 * lazy loading, and additionally implements GoodsListPageViews. GoodsPagePresenter checks for that
 * interface, so this page asks for its category with a sort order and gets a retry button, while
 * the plain pick page does neither. The category key and display name travel in the fragment
 * arguments, so they survive fragment recreation.
 */
package com.mivario.shoppingguide.page.index.home.page;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.index.home.GoodsListPageViews;
import com.mivario.shoppingguide.page.index.home.IndexHomeFragment;
import com.mivario.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * @desc 首页分类页：一个分类的商品，可排序
 */
public class GoodsListPageFragment extends PickPageFragment implements GoodsListPageViews {

    /**
     * The "key" and "name" argument keys must match the ones read back by getTabKey and
     * getTabName.
     */
    public static GoodsListPageFragment newInstance(String tabKey, String tabName) {
        Bundle bundle = new Bundle();
        bundle.putString("key", tabKey);
        bundle.putString("name", tabName);
        GoodsListPageFragment fragment = new GoodsListPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Overrides the parent so the filter row stays visible, because the parent hides it before
        // calling init.
        presenter.init();
    }

    @Override
    public String getTabName() {
        return getArguments().getString("name");
    }

    @Override
    public String getTabKey() {
        // Sent URL-encoded as the "cat" query parameter when the presenter loads this page.
        return getArguments().getString("key");
    }

    @Override
    public LinearLayout getLinearFilter() {
        return rootView.findViewById(R.id.page_filter);
    }

    @Override
    public LinearLayout getLinearSort() {
        return rootView.findViewById(R.id.page_sort);
    }

    @Override
    public LinearLayout getLinearContent() {
        // Returns the panel shared by every home page rather than a view inside this page.
        return IndexHomeFragment.getLinearTabPanel();
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return rootView.findViewById(R.id.page_order);
    }

    @Override
    public Button getRetryButton() {
        return rootView.findViewById(R.id.page_retry);
    }
}
