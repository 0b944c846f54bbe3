/*
 * Records tracked events and page events only as debug log lines, with the prefixes
 * "EventTracker-track" and "EventTracker-page". IndexActivityTest counts these lines by prefix.
 */
package com.mivario.shoppingguide.util.statistics;

import android.content.Context;

import com.mivario.shoppingguide.util.common.LogUtil;

/**
 * @desc 统计事件（替身：只写日志，不上报）
 */
public class EventTracker {

    public static void track(Context context, String event) {
        LogUtil.debug("EventTracker-track-->" + event);
    }

    public static void trackPageEvent(Context context, String page) {
        LogUtil.debug("EventTracker-page-->" + page);
    }
}
