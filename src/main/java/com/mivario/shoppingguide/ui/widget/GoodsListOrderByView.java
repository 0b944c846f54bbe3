/*
 * Builds one centered, equal-width text item for each entry of the goods_orders string array. A
 * tap reports that item's index to the listener. The index is the entry's position in the array,
 * so the 0/1/2 meaning holds only while the array keeps that order. Taps made before a listener is
 * set are dropped.
 */
package com.mivario.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;

/**
 * @desc 商品排序菜单：默认 / 销量 / 价格
 */
public class GoodsListOrderByView extends LinearLayout {

    /** 排序选择回调，order: 0默认 1销量 2价格 */
    public interface OnOrderChangedListener {
        void onOrderChanged(int order);
    }

    private OnOrderChangedListener listener;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = getResources().getStringArray(R.array.goods_orders);
        for (int i = 0; i < names.length; i++) {
            // A final copy is needed for the lambda; each item captures its own index instead of
            // the changing loop variable.
            final int order = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.onOrderChanged(order);
                }
            });
            // A width of 0 with weight 1 gives each item the same share, so three items each take
            // one third of the row.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnOrderChangedListener(OnOrderChangedListener listener) {
        this.listener = listener;
    }
}
