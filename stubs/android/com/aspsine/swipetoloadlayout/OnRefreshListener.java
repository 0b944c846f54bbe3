/*
 * 替身（stand-in）：第三方库 com.aspsine:swipetoloadlayout 的下拉刷新回调。
 * 该库没有可用的发布包，这里只写本项目调用的成员。
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {

    void onRefresh();
}
