/*
 * Builds and fills the home screen's pager. initPage sets up the pick page and the adapter.
 * refresh then fetches the search hint, the category list and a banner URL, and adds one
 * GoodsListPageFragment per category. pages and titles are parallel lists read by the pager
 * adapter and by the grid menu. initPage must run before refresh, because refresh notifies
 * pagerAdapter. The error-reload button reruns both the home request and the current page's goods
 * load.
 */
package com.mivario.shoppingguide.page.index.home.presenter;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.index.home.IndexHomeViews;
import com.mivario.shoppingguide.page.index.home.page.GoodsListPageFragment;
import com.mivario.shoppingguide.page.index.home.page.PickPageFragment;
import com.mivario.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mivario.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 首页父页Presenter：精选页加分类页、搜索提示、浮标、错误重试
 */
public class IndexHomePresenter {

    private final IndexHomeViews view;
    /**
     * Index i of pages matches index i of titles, and both only grow.
     */
    private final List<BaseChildFragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Starts empty, so a search before the first successful refresh sends an empty query.
     */
    private String keyword = "";
    private String bannerUrl;

    public IndexHomePresenter(IndexHomeViews view) {
        this.view = view;
    }

    /** ViewPager与TabLayout，第0页为精选页 */
    public void initPage() {
        pages.add(new PickPageFragment());
        titles.add(view.getHostActivity().getString(R.string.home_pick));
        pagerAdapter = new FragmentPagerAdapter(view.getHostFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        view.getViewPager().setAdapter(pagerAdapter);
        // The tab layout takes its titles from the adapter's getPageTitle, so it reads the titles
        // list.
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    /** 加载首页数据：搜索提示、分类页、浮标 */
    public void refresh() {
        ApiClient.get(view.getHostActivity(), "home", (json, error) -> {
            // On failure the error layout is shown and the hint, pages and banner keep their
            // previous values.
            view.getErrorReloadLayout().setVisibility(json == null ? View.VISIBLE : View.GONE);
            if (json == null) {
                return;
            }
            keyword = json.optString("hint");
            view.getTextSearchDesc().setText(keyword);
            JSONArray categories = json.optJSONArray("categories");
            // Categories are added only while just the pick page exists, so a later refresh never
            // duplicates pages. A category list that changes on the server is not applied until
            // the presenter is rebuilt.
            if (pages.size() == 1 && categories != null) {
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.optJSONObject(i);
                    pages.add(GoodsListPageFragment.newInstance(category.optString("key"), category.optString("name")));
                    titles.add(category.optString("name"));
                }
                pagerAdapter.notifyDataSetChanged();
            }
            bannerUrl = json.optString("banner");
            // optString returns an empty string when "banner" is missing, and in that case the
            // floating view is hidden.
            view.getDragFloatView().setVisibility(bannerUrl.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    /** 加载当前页的商品 */
    public void loadContent() {
        // Passes the activity's current intent to the visible page. A PickPageFragment reloads
        // only if its view has been created.
        getPage(view.getViewPager().getCurrentItem()).onNewIntent(view.getHostActivity().getIntent());
    }

    /** 浮标点击与关闭，错误页重试 */
    public void initExtras() {
        view.getImageFloatContent().setOnClickListener(clicked -> openPushUrl(bannerUrl));
        view.getFloatCloseLayout().setOnClickListener(clicked -> view.getDragFloatView().setVisibility(View.GONE));
        view.getErrorReloadLayout().findViewById(R.id.aj).setOnClickListener(clicked -> {
            refresh();
            loadContent();
        });
    }

    /** 下拉网格：各页标题 */
    public void loadGridMenu() {
        // The grid menu lists the same titles as the tabs, in the same order.
        view.getGridMenu().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, titles));
    }

    /** 以提示关键字搜索（应用没有搜索页，由系统搜索代替） */
    public void openSearch() {
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, keyword));
    }

    public void openPushUrl(String url) {
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public BaseChildFragment getPage(int position) {
        return pages.get(position);
    }
}
