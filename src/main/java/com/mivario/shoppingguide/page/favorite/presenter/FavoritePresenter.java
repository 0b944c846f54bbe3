package com.mivario.shoppingguide.page.favorite.presenter;

import com.mivario.shoppingguide.page.favorite.IFavoriteView;

/**
 * @desc 收藏页Presenter实现
 */
public class FavoritePresenter implements IFavoritePresenter {

    private final IFavoriteView view;

    public FavoritePresenter(IFavoriteView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadData(int type) {
    }
}
