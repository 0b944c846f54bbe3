/*
 * Fades the title bar background in as the content scrolls down, keeping the title_bar colour and
 * changing only its alpha.
 */
package com.mivario.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.util.common.DisplayUtil;

/**
 * @desc 标题栏随滚动渐变：下滑渐显，回到顶部渐隐
 */
public class ScrollTitleHelper {

    public static void updateTitle(Context context, int y, int oldY, View titleLayout) {
        // Example at density 2: 120 dp is 240 px, so y = 120 gives alpha 127 and y ≥ 240 gives
        // 255; a negative y is clamped to 0.
        int alpha = (int) Math.min(255, 255f * Math.max(0, y) / DisplayUtil.dpToPx(120));
        int color = context.getResources().getColor(R.color.title_bar) & 0xFFFFFF;
        titleLayout.setBackgroundColor(alpha << 24 | color);
    }
}
