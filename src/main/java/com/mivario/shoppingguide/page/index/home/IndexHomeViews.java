package com.mivario.shoppingguide.page.index.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivario.shoppingguide.ui.widget.DragFloatView;
import com.mivario.shoppingguide.ui.widget.HackyViewPager;
import com.mivario.shoppingguide.ui.widget.MyGridView;
import com.mivario.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * @desc 首页父页Views
 */
public interface IndexHomeViews {

    /**
     * 错误布局
     */
    LinearLayout getErrorReloadLayout();

    /**
     * 浮标
     */
    DragFloatView getDragFloatView();

    /**
     * 浮标关闭按钮
     */
    LinearLayout getFloatCloseLayout();

    /**
     * Hint搜索关键字
     */
    TextView getTextSearchDesc();

    /**
     * 宿主Activity
     */
    Activity getHostActivity();

    /**
     * 当前Fragment
     */
    android.support.v4.app.Fragment getHostFragment();

    /**
     * ViewPager
     */
    HackyViewPager getViewPager();

    /**
     * TabLayout
     */
    CustomTabLayout getTabLayout();

    /**
     * 网格
     */
    MyGridView getGridMenu();

    /**
     * 浮标展示
     */
    ImageView getImageFloatContent();

    /**
     * Indicator
     */
    View getViewCutLineIndicator();
}
