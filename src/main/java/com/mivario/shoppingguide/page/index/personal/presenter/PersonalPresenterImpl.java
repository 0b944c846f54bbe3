package com.mivario.shoppingguide.page.index.personal.presenter;

import com.mivario.shoppingguide.page.index.personal.PersonalView;

/**
 * @desc 个人中心Presenter实现
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    private final PersonalView view;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onOrderClick(int type) {
    }

    @Override
    public void onItemClick(int type) {
    }

    @Override
    public void onShareClick() {
    }

    @Override
    public void onUpdateOldClick() {
    }

    @Override
    public void onUpdateProClick() {
    }
}
