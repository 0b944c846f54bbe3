/*
 * Binds every view field of IndexCollectFragment from its inflated layout, and clears those fields
 * again. ButterKnife finds this class by its "$$ViewBinder" name suffix when the fragment calls
 * ButterKnife.bind in onCreateView, and calls unbind from ButterKnife.unbind in onDestroyView.
 * bind looks up each id with findRequiredView and then casts it to the field's type with castView.
 * unbind nulls the same fields. The two methods must list the same fields: a field missing from
 * bind stays null, and one missing from unbind keeps a destroyed view alive.
 */
package com.mivario.shoppingguide.page.index.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app390106.R;

/**
 * T is bounded by IndexCollectFragment, so a subclass of the fragment can reuse these bindings;
 * the fields it writes must stay visible from this package.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills the fields in one pass in layout-section order. Every lookup is required, so the first
     * id absent from the layout stops binding with an error, and the fields after it stay
     * unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch reference is reused for every lookup; each field gets the result of
        // castView, not this raw view.
        View view;

        //----------顶部栏----------
        view = finder.findRequiredView(source, R.id.a0q, "field 'tvGoodsListTitle'");
        // The quoted label only describes the field in failure messages. The id passed here must
        // equal the @Bind id on the same field in IndexCollectFragment, or the view bound at
        // runtime differs from the one declared.
        target.tvGoodsListTitle = finder.castView(view, R.id.a0q, "field 'tvGoodsListTitle'");
        view = finder.findRequiredView(source, R.id.p1, "field 'linearRightBack'");
        target.linearRightBack = finder.castView(view, R.id.p1, "field 'linearRightBack'");

        //收藏管理
        view = finder.findRequiredView(source, R.id.mm, "field 'linear_collect_manage'");
        // These two views are handed to the presenter through getCollectManageLayout and
        // getCollectManageText.
        target.linear_collect_manage = finder.castView(view, R.id.mm, "field 'linear_collect_manage'");
        view = finder.findRequiredView(source, R.id.zh, "field 'tv_collect_manage'");
        target.tv_collect_manage = finder.castView(view, R.id.zh, "field 'tv_collect_manage'");
        //失效宝贝
        view = finder.findRequiredView(source, R.id.og, "field 'linear_invalid_base'");
        // The invalid-items group: a base row, a checkbox row, the checkbox, a reminder text, and
        // a count drawn between two bracket texts. All seven are exposed to the presenter through
        // getters.
        target.linear_invalid_base = finder.castView(view, R.id.og, "field 'linear_invalid_base'");
        view = finder.findRequiredView(source, R.id.oh, "field 'linear_invalid_cbx'");
        target.linear_invalid_cbx = finder.castView(view, R.id.oh, "field 'linear_invalid_cbx'");
        view = finder.findRequiredView(source, R.id.b3, "field 'checkbox_collect_invalid'");
        target.checkbox_collect_invalid = finder.castView(view, R.id.b3, "field 'checkbox_collect_invalid'");
        view = finder.findRequiredView(source, R.id.zg, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_remind = finder.castView(view, R.id.zg, "field 'tv_collect_invalid_remind'");
        view = finder.findRequiredView(source, R.id.zd, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_bracket1 = finder.castView(view, R.id.zd, "field 'tv_collect_invalid_bracket1'");
        view = finder.findRequiredView(source, R.id.zf, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_num = finder.castView(view, R.id.zf, "field 'tv_collect_invalid_num'");
        view = finder.findRequiredView(source, R.id.ze, "field 'tv_collect_invalid_bracket2'");
        target.tv_collect_invalid_bracket2 = finder.castView(view, R.id.ze, "field 'tv_collect_invalid_bracket2'");

        //全部收藏
        view = finder.findRequiredView(source, R.id.mb, "field 'linear_all_base'");
        // This group repeats the invalid-items shape for all favourites. Its fields use R.id.b2,
        // mb, mc and za–zc plus z_, so a copy-paste change must not mix them with the invalid
        // group's ids.
        target.linear_all_base = finder.castView(view, R.id.mb, "field 'linear_all_base'");
        view = finder.findRequiredView(source, R.id.mc, "field 'linear_all_cbx'");
        target.linear_all_cbx = finder.castView(view, R.id.mc, "field 'linear_all_cbx'");
        view = finder.findRequiredView(source, R.id.b2, "field 'checkbox_collect_all'");
        target.checkbox_collect_all = finder.castView(view, R.id.b2, "field 'checkbox_collect_all'");
        view = finder.findRequiredView(source, R.id.zc, "field 'tv_collect_all_remind'");
        target.tv_collect_all_remind = finder.castView(view, R.id.zc, "field 'tv_collect_all_remind'");
        view = finder.findRequiredView(source, R.id.z_, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_bracket1 = finder.castView(view, R.id.z_, "field 'tv_collect_all_bracket1'");
        view = finder.findRequiredView(source, R.id.zb, "field 'tv_collect_all_num'");
        target.tv_collect_all_num = finder.castView(view, R.id.zb, "field 'tv_collect_all_num'");
        view = finder.findRequiredView(source, R.id.za, "field 'tv_collect_all_bracket2'");
        target.tv_collect_all_bracket2 = finder.castView(view, R.id.za, "field 'tv_collect_all_bracket2'");

        // Bound with the all-favourites group but belongs to no section; the presenter gets it
        // through getCollectDeleteLayout.
        view = finder.findRequiredView(source, R.id.ml, "field 'linear_collect_delete'");
        target.linear_collect_delete = finder.castView(view, R.id.ml, "field 'linear_collect_delete'");
        //----------商品列表----------
        view = finder.findRequiredView(source, R.id.y4, "field 'recyclerGoodsList'");
        // The list and the swipe layout must be bound before the fragment's initView runs, because
        // initView registers the refresh listener on mSwipeToLoadLayout.
        target.recyclerGoodsList = finder.castView(view, R.id.y4, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.y1, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.y1, "field 'mSwipeToLoadLayout'");
        //----------浮动按钮----------
        view = finder.findRequiredView(source, R.id.va, "field 'relativeFloatBtn'");
        // The floating-button views are bound, but the fragment exposes none of them to the
        // presenter.
        target.relativeFloatBtn = finder.castView(view, R.id.va, "field 'relativeFloatBtn'");
        view = finder.findRequiredView(source, R.id.n6, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view, R.id.n6, "field 'linearFloatBtnNum'");
        view = finder.findRequiredView(source, R.id.a09, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = finder.castView(view, R.id.a09, "field 'tvFloatBtnNumCurrent'");
        view = finder.findRequiredView(source, R.id.a0_, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view, R.id.a0_, "field 'tvFloatBtnNumTotal'");
        view = finder.findRequiredView(source, R.id.n7, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.n7, "field 'linearFloatBtnToTop'");
        //----------数据错误提醒----------
        view = finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'");
        // These error views reach the presenter through getErrorReloadButton and
        // getErrorReloadLayout; the image and its text are only bound.
        target.imageErrorReminder = finder.castView(view, R.id.f6, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.a02, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.aj, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.n2, "field 'linearErrorReload'");
        //----------数据加载----------
        view = finder.findRequiredView(source, R.id.p4, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.p4, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.c1, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = finder.castView(view, R.id.c1, "field 'tvLoadingMessage'");
        //-------需要用户登陆-------
        view = finder.findRequiredView(source, R.id.pb, "field 'linear_not_login'");
        // btn_to_login is cast to TextView because that is the field's declared type, whatever its
        // name suggests.
        target.linear_not_login = finder.castView(view, R.id.pb, "field 'linear_not_login'");
        view = finder.findRequiredView(source, R.id.ao, "field 'btn_to_login'");
        target.btn_to_login = finder.castView(view, R.id.ao, "field 'btn_to_login'");
    }

    /**
     * Releases the views after the fragment's view is destroyed so the fragment does not retain
     * the old hierarchy. Any code that reads these fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;

        target.linear_collect_manage = null;
        target.tv_collect_manage = null;

        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;

        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        //----------商品列表----------

        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        //----------浮动按钮----------
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        //----------数据错误提醒----------
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        //----------数据加载----------
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        //-------需要用户登陆-------
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
