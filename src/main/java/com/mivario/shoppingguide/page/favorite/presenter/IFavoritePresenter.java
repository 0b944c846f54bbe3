package com.mivario.shoppingguide.page.favorite.presenter;

/**
 * @desc 收藏页Presenter
 */
public interface IFavoritePresenter {

    /** 初始化列表与各按钮 */
    void init();

    /** 加载收藏，type: 70002首次加载 70001刷新 */
    void loadData(int type);
}
