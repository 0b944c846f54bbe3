package com.mivario.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app390106.R;

public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        //----------顶部栏----------
        view = (View) finder.findRequiredView(source, R.id.a0q, "field 'tvGoodsListTitle'");
        target.tvGoodsListTitle = (TextView) finder.castView(view, R.id.a0q, "field 'tvGoodsListTitle'");
        view = (View) finder.findRequiredView(source, R.id.p1, "field 'linearRightBack'");
        target.linearRightBack = (LinearLayout) finder.castView(view, R.id.p1, "field 'linearRightBack'");

        //收藏管理
        view = (View) finder.findRequiredView(source, R.id.mm, "field 'linear_collect_manage'");
        target.linear_collect_manage = (LinearLayout) finder.castView(view, R.id.mm, "field 'linear_collect_manage'");
        view = (View) finder.findRequiredView(source, R.id.zh, "field 'tv_collect_manage'");
        target.tv_collect_manage = (TextView) finder.castView(view, R.id.zh, "field 'tv_collect_manage'");
        //失效宝贝
        view = (View) finder.findRequiredView(source, R.id.og, "field 'linear_invalid_base'");
        target.linear_invalid_base = (LinearLayout) finder.castView(view, R.id.og, "field 'linear_invalid_base'");
        view = (View) finder.findRequiredView(source, R.id.oh, "field 'linear_invalid_cbx'");
        target.linear_invalid_cbx = (LinearLayout) finder.castView(view, R.id.oh, "field 'linear_invalid_cbx'");
        view = (View) finder.findRequiredView(source, R.id.b3, "field 'checkbox_collect_invalid'");
        target.checkbox_collect_invalid = (CheckBox) finder.castView(view, R.id.b3, "field 'checkbox_collect_invalid'");
        view = (View) finder.findRequiredView(source, R.id.zg, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_remind = (TextView) finder.castView(view, R.id.zg, "field 'tv_collect_invalid_remind'");
        view = (View) finder.findRequiredView(source, R.id.zd, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_bracket1 = (TextView) finder.castView(view, R.id.zd, "field 'tv_collect_invalid_bracket1'");
        view = (View) finder.findRequiredView(source, R.id.zf, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_num = (TextView) finder.castView(view, R.id.zf, "field 'tv_collect_invalid_num'");
        view = (View) finder.findRequiredView(source, R.id.ze, "field 'tv_collect_invalid_bracket2'");
        target.tv_collect_invalid_bracket2 = (TextView) finder.castView(view, R.id.ze, "field 'tv_collect_invalid_bracket2'");

        //全部收藏
        view = (View) finder.findRequiredView(source, R.id.mb, "field 'linear_all_base'");
        target.linear_all_base = (LinearLayout) finder.castView(view, R.id.mb, "field 'linear_all_base'");
        view = (View) finder.findRequiredView(source, R.id.mc, "field 'linear_all_cbx'");
        target.linear_all_cbx = (LinearLayout) finder.castView(view, R.id.mc, "field 'linear_all_cbx'");
        view = (View) finder.findRequiredView(source, R.id.b2, "field 'checkbox_collect_all'");
        target.checkbox_collect_all = (CheckBox) finder.castView(view, R.id.b2, "field 'checkbox_collect_all'");
        view = (View) finder.findRequiredView(source, R.id.zc, "field 'tv_collect_all_remind'");
        target.tv_collect_all_remind = (TextView) finder.castView(view, R.id.zc, "field 'tv_collect_all_remind'");
        view = (View) finder.findRequiredView(source, R.id.z_, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_bracket1 = (TextView) finder.castView(view, R.id.z_, "field 'tv_collect_all_bracket1'");
        view = (View) finder.findRequiredView(source, R.id.zb, "field 'tv_collect_all_num'");
        target.tv_collect_all_num = (TextView) finder.castView(view, R.id.zb, "field 'tv_collect_all_num'");
        view = (View) finder.findRequiredView(source, R.id.za, "field 'tv_collect_all_bracket2'");
        target.tv_collect_all_bracket2 = (TextView) finder.castView(view, R.id.za, "field 'tv_collect_all_bracket2'");

        view = (View) finder.findRequiredView(source, R.id.ml, "field 'linear_collect_delete'");
        target.linear_collect_delete = (LinearLayout) finder.castView(view, R.id.ml, "field 'linear_collect_delete'");
        //----------商品列表----------
        view = (View) finder.findRequiredView(source, R.id.y4, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = (RecyclerView) finder.castView(view, R.id.y4, "field 'recyclerGoodsList'");
        view = (View) finder.findRequiredView(source, R.id.y1, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.y1, "field 'mSwipeToLoadLayout'");
        //----------浮动按钮----------
        view = (View) finder.findRequiredView(source, R.id.va, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = (RelativeLayout) finder.castView(view, R.id.va, "field 'relativeFloatBtn'");
        view = (View) finder.findRequiredView(source, R.id.n6, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = (LinearLayout) finder.castView(view, R.id.n6, "field 'linearFloatBtnNum'");
        view = (View) finder.findRequiredView(source, R.id.a09, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = (TextView) finder.castView(view, R.id.a09, "field 'tvFloatBtnNumCurrent'");
        view = (View) finder.findRequiredView(source, R.id.a0_, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = (TextView) finder.castView(view, R.id.a0_, "field 'tvFloatBtnNumTotal'");
        view = (View) finder.findRequiredView(source, R.id.n7, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView(view, R.id.n7, "field 'linearFloatBtnToTop'");
        //----------数据错误提醒----------
        view = (View) finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(view, R.id.f6, "field 'imageErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(view, R.id.a02, "field 'tvErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(view, R.id.aj, "field 'btnErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.n2, "field 'linearErrorReload'");
        //----------数据加载----------
        view = (View) finder.findRequiredView(source, R.id.p4, "field 'linearLoading'");
        target.linearLoading = (LinearLayout) finder.castView(view, R.id.p4, "field 'linearLoading'");
        view = (View) finder.findRequiredView(source, R.id.c1, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = (TextView) finder.castView(view, R.id.c1, "field 'tvLoadingMessage'");
        //-------需要用户登陆-------
        view = (View) finder.findRequiredView(source, R.id.pb, "field 'linear_not_login'");
        target.linear_not_login = (LinearLayout) finder.castView(view, R.id.pb, "field 'linear_not_login'");
        view = (View) finder.findRequiredView(source, R.id.ao, "field 'btn_to_login'");
        target.btn_to_login = (TextView) finder.castView(view, R.id.ao, "field 'btn_to_login'");
    }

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
