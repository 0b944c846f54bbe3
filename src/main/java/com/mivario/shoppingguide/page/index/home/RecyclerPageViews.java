package com.mivario.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * @desc 列表PageViews
 */

public interface RecyclerPageViews {

    /**
     * 宿主Activity
     */
    Activity getHostActivity();

    /**
     * RecyclerView
     */
    RecyclerView getRecyclerView();

    /**
     * SwipeToLoadLayout
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * RelativeLayout
     */
    RelativeLayout getRelativePanel();

    /**
     * LinearLayout
     */
    LinearLayout getLinearPanel();

    /**
     * TextView
     */
    TextView getTextTitle();

    /**
     * SubTextView
     */
    TextView getTextSubtitle();

    /**
     * LinearLayout
     */
    LinearLayout getLinearFooter();

    /**
     * ViewDivider
     */
    View getViewDivider();

    /**
     * GridLayoutManager
     */
    GridLayoutManager getGridLayoutManager();

}
