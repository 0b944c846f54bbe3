package com.mivario.shoppingguide.page.index.personal.presenter;

/**
 * @desc 个人中心Presenter
 */
public interface PersonalPresenter {

    /** 初始化版本与登录入口 */
    void init();

    /** 加载版本信息 */
    void loadData();

    /** 刷新用户信息 */
    void refresh();

    /** 订单入口，type: 30002我的订单 30001购物车 */
    void onOrderClick(int type);

    /** 功能条目，type: 20005收藏 20006足迹 20007意见反馈 20008客服 20009关于 20010帮助 */
    void onItemClick(int type);

    /** 分享 */
    void onShareClick();

    /** 升级本应用 */
    void onUpdateOldClick();

    /** 下载专业版 */
    void onUpdateProClick();
}
