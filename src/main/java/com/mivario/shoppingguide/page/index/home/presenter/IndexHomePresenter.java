package com.mivario.shoppingguide.page.index.home.presenter;

import com.mivario.shoppingguide.page.index.home.IndexHomeViews;
import com.mivario.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * @desc 首页父页Presenter
 */
public class IndexHomePresenter {

    private final IndexHomeViews view;

    public IndexHomePresenter(IndexHomeViews view) {
        this.view = view;
    }

    public void initPage() {
    }

    public void refresh() {
    }

    public void loadContent() {
    }

    public void initExtras() {
    }

    public void loadGridMenu() {
    }

    public void openSearch() {
    }

    public void openPushUrl(String url) {
    }

    public BaseChildFragment getPage(int position) {
        return null;
    }
}
