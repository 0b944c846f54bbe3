/*
 * A horizontally scrolling strip of text tabs kept in step with a ViewPager. setViewPager hooks
 * two events: selecting a page restyles the tabs through updateTabs, and any adapter data change
 * rebuilds all tabs through createTabs. Each tab shows its page title and switches the pager when
 * clicked. The selected tab gets colour bm and selectedTextSize, the others get aj and textSize.
 * The strip then scrolls to the selected tab's left edge plus scrollOffset. Text sizes and the
 * offset should be set before setViewPager, because the setters don't restyle tabs that already
 * exist.
 */
package com.mivario.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.util.common.DisplayUtil;

/**
 * @desc 与ViewPager联动的TabLayout：一页一个Tab
 */
public class CustomTabLayout extends HorizontalScrollView {

    /**
     * HorizontalScrollView accepts a single direct child, so all tabs go into this one row.
     */
    private final LinearLayout tabContainer;
    private ViewPager viewPager;
    private float textSize = 14f;
    private float selectedTextSize = 14f;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        // A wrap_content width lets the row grow wider than the screen, which is what makes it
        // scrollable.
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param textSize         普通Tab字号(sp)
     * @param selectedTextSize 选中Tab字号(sp)
     */
    public void setTextSizes(float textSize, float selectedTextSize) {
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
    }

    /** 选中Tab滚动到可见时的偏移 */
    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    /** 绑定ViewPager，页数变化时重建Tab */
    public void setViewPager(ViewPager pager) {
        // The pager must already have an adapter, because getAdapter() is dereferenced here and in
        // createTabs.
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                createTabs();
            }
        });
        // Builds the tabs once for the current pages; later rebuilds come from the data observer.
        createTabs();
    }

    private void createTabs() {
        // Clearing first keeps a rebuild after notifyDataSetChanged from adding a second set of
        // tabs.
        tabContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = DisplayUtil.dpToPx(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(clicked -> viewPager.setCurrentItem(position));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Styling runs after all tabs exist, so the current item can be found among them.
        updateTabs();
    }

    private void updateTabs() {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            tab.setSelected(i == current);
            tab.setTextColor(getResources().getColor(i == current ? R.color.bm : R.color.aj));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == current ? selectedTextSize : textSize);
        }
        // getChildAt returns null when current has no tab, for example with an empty adapter, and
        // then no scroll happens.
        View selected = tabContainer.getChildAt(current);
        if (selected != null) {
            // Example: a selected tab whose left edge is at 300 px with scrollOffset 50 scrolls
            // the strip to x = 350.
            smoothScrollTo(selected.getLeft() + scrollOffset, 0);
        }
    }
}
