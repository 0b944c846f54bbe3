/*
 * Base class for child pages that load their data when they become visible. Visibility changes
 * arrive in two ways: onHiddenChanged covers tabs that are shown and hidden, and
 * setUserVisibleHint covers ViewPager paging. Both lead into changeVisibility, which calls
 * onVisible and then onLazyLoad, or calls onInvisible. Changes that arrive before onViewCreated
 * only store the flag, and onViewCreated checks visibility again once the view exists.
 * onCreateView returns the rootView field, so a subclass must assign rootView inside
 * onCreateContentView.
 */
package com.mivario.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * @desc 首页子页基类：懒加载与可见性回调
 */
public abstract class BaseChildFragment extends Fragment {

    /** 宿主Activity */
    protected static Activity hostActivity;

    protected View rootView;
    protected boolean isVisibleToUser;
    protected boolean isViewCreated;
    protected boolean isPrepared;
    protected boolean dataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The field is static, so every subclass instance shares it, and it holds the activity
        // attached most recently.
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initPresenter runs first, so the presenter already exists when onCreateContentView and
        // initView run.
        initPresenter();
        onCreateContentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        isViewCreated = true;
        // The page counts as visible only if it is not hidden and no ViewPager has marked it
        // invisible; an earlier hint was only stored.
        if (!isHidden() && getUserVisibleHint()) {
            changeVisibility(true);
        }
    }

    /** Tab切换时的显示/隐藏 */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden);
    }

    /** ViewPager切换时的显示/隐藏 */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeVisibility(isVisibleToUser);
    }

    private void changeVisibility(boolean visible) {
        isVisibleToUser = visible;
        // Before the view exists, only the flag is updated, so no callback can touch views that
        // aren't there yet.
        if (!isViewCreated) {
            return;
        }
        if (visible) {
            onVisible();
            // Runs on every change to visible, not only the first, so each subclass decides
            // whether to reload.
            onLazyLoad();
        } else {
            onInvisible();
        }
    }

    /** 可见 */
    protected void onVisible() {
    }

    /** 不可见 */
    protected void onInvisible() {
    }

    /** 加载布局，赋值rootView */
    protected abstract void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** 初始化View */
    protected abstract void initView();

    /** 创建Presenter */
    public abstract void initPresenter();

    /** 可见时懒加载 */
    protected abstract void onLazyLoad();

    /** 处理新的Intent */
    public abstract void onNewIntent(Intent intent);
}
