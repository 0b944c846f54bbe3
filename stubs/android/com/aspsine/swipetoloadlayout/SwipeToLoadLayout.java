/*
 * 替身（stand-in）：第三方库 com.aspsine:swipetoloadlayout 的下拉刷新布局的小型可用替代。
 * 包住一个列表；列表在顶部时下拉即开始刷新并回调 OnRefreshListener，setRefreshing(false) 结束刷新。
 * 只写本项目调用的成员。
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** true 开始刷新并回调 onRefresh；false 结束刷新 */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private boolean pulledDown(MotionEvent event) {
        return event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        // This stub treats the first child as the list. The library instead finds its target view
        // by the id swipe_target and keeps separate refresh header and footer views.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && pulledDown(event)
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pulledDown(event)) {
            setRefreshing(true);
        }
        return true;
    }
}
