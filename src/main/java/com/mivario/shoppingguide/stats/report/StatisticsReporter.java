/*
 * Writes each event name to the debug log through LogUtil; nothing is sent anywhere.
 */
package com.mivario.shoppingguide.stats.report;

import com.mivario.shoppingguide.util.common.LogUtil;

/**
 * @desc 统计上报（替身：只写日志，不上报）
 */
public class StatisticsReporter {

    public static void report(String event) {
        LogUtil.debug("StatisticsReporter-report-->" + event);
    }
}
