/*
 * Shows the signed-in user's favourite goods as a home-page tab. ButterKnife injects the views,
 * and the fragment hands them one by one to a FavoritePresenter through the IFavoriteView getters.
 * The presenter then drives list, loading, error, login-needed and manage/delete display. initView
 * dereferences presenter, so initPresenter must have run first. Data loads come from initView with
 * 70002 and from onVisible and pull-to-refresh with 70001. checkLogin opens the login screen at
 * most once per instance.
 */
package com.mivario.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.favorite.IFavoriteView;
import com.mivario.shoppingguide.page.favorite.presenter.FavoritePresenter;
import com.mivario.shoppingguide.page.favorite.presenter.IFavoritePresenter;
import com.mivario.shoppingguide.page.personal.login.UserLoginActivity;
import com.mivario.shoppingguide.ui.adapter.GoodsListAdapter;
import com.mivario.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mivario.shoppingguide.util.common.LogUtil;
import com.mivario.shoppingguide.util.common.LoginChecker;
import com.mivario.shoppingguide.util.statistics.EventTracker;

/**
 * Describe: 首页-收藏
 */

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener,
        OnRefreshListener, IFavoriteView {
    /**
     * Created in initPresenter and null before that. Every data load in this class goes through
     * it.
     */
    private IFavoritePresenter presenter;

    protected GoodsListAdapter adapter;
    /**
     * initView replaces this default with an empty string before it is put on the title view.
     */
    private String title = "Title";

    /*init butterKnife*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow super, because the finder searches the view that super returns. Any
        // @Bind id missing from that layout fails here rather than later.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /*Layout*/
    @Override
    protected void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView belongs to the base class. attachToRoot is false because the fragment manager
        // adds the returned view to container itself.
        rootView = inflater.inflate(R.layout.bh, container, false);
        adapter = new GoodsListAdapter();
    }


    /*--------------------------------------页面基本信息-START--------------------------------------*/
    public static IndexCollectFragment newInstance(String tag) {
        // The tag goes into the arguments Bundle rather than a field, so it survives when the
        // system recreates the fragment through its no-argument constructor.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexCollectFragment newFragment = new IndexCollectFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }
    /*--------------------------------------页面基本信息-END--------------------------------------*/


    /*--------------------------------------------页面View-START---------------------------------------------*/


    /*++++++++++++++顶部栏++++++++++++++*/
    @Bind(R.id.a0q)
    TextView tvGoodsListTitle;
    @Bind(R.id.p1)
    LinearLayout linearRightBack;
    /* 收藏管理 */
    @Bind(R.id.mm)
    LinearLayout linear_collect_manage;
    @Bind(R.id.zh)
    TextView tv_collect_manage;
    /*失效宝贝*/
    @Bind(R.id.og)
    LinearLayout linear_invalid_base;
    @Bind(R.id.oh)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.b3)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.zg)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.zd)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.zf)
    TextView tv_collect_invalid_num;
    @Bind(R.id.ze)
    TextView tv_collect_invalid_bracket2;
    /*全部收藏*/
    @Bind(R.id.mb)
    LinearLayout linear_all_base;
    @Bind(R.id.mc)
    LinearLayout linear_all_cbx;
    @Bind(R.id.b2)
    CheckBox checkbox_collect_all;
    @Bind(R.id.zc)
    TextView tv_collect_all_remind;
    @Bind(R.id.z_)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.zb)
    TextView tv_collect_all_num;
    @Bind(R.id.za)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.ml)
    LinearLayout linear_collect_delete;

    /*++++++++++++++商品列表++++++++++++++*/
    @Bind(R.id.y4)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.y1)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /*++++++++++++++浮动按钮++++++++++++++*/
    @Bind(R.id.va)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.n6)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.a09)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.a0_)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.n7)
    LinearLayout linearFloatBtnToTop;

    /*++++++++++++++数据错误提醒++++++++++++++*/
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;

    /*++++++++++++++数据加载++++++++++++++*/
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    @Bind(R.id.c1)
    TextView tvLoadingMessage;

    /*++++++++++++++没有登录++++++++++++++*/
    @Bind(R.id.pb)
    LinearLayout linear_not_login;
    @Bind(R.id.ao)
    TextView btn_to_login;
    /*--------------------------------------------页面View-END--------------------------------------------*/


    /*--------------------------------------------逻辑操作-START--------------------------------------------*/

    @Override
    protected void initView() {
        // isPrepared is set before onLazyLoad is called below, so that call's isPrepared check can
        // pass.
        isPrepared = true;

        // Pull-to-refresh gestures arrive in onRefresh below.
        mSwipeToLoadLayout.setOnRefreshListener(this);   //下拉刷新

        //标题显示
        title = "";
        tvGoodsListTitle.setText(title);

        // init runs before the first loadData, which passes 70002. Later loads from onVisible and
        // onRefresh pass 70001 instead.
        presenter.init();

        /*第一次加载数据*/
        presenter.loadData(70002);
        onLazyLoad();
    }


    /*--------------------------------------------逻辑操作-END--------------------------------------------*/

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as IFavoriteView, so the getters below are its only
        // route to the views.
        presenter = new FavoritePresenter(this);
    }

    @Override
    protected void onLazyLoad() {
        // Acts only when the view is prepared and the fragment is visible. Any exception inside is
        // logged instead of propagated.
        if (isVisibleToUser && isPrepared) {
            try {
                isVisibleToUser = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }

        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A fragment can become visible before its view exists. Without this guard the presenter
        // would write to view fields that are still null.
        if (isViewCreated) {
            // The list is fetched again each time the tab is shown, using the same 70001 load as
            // pull-to-refresh.
            presenter.loadData(70001);
            LogUtil.debug("IndexPersonalFragment-onVisible->");

            // Runs after the load starts, so the data request is already issued even when the
            // login screen then opens.
            checkLogin();

            EventTracker.track(getContext(), "");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isViewCreated) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isViewCreated) {
        }
        LogUtil.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexPersonalFragment-onPause->");
    }

    /*--------------------------------------------事件监听-START--------------------------------------------*/

    /*-------OnClickListener-START-------*/
    @Override
    public void onClick(View view) {
        // Every id falls to default, so a click delivered here has no effect.
        switch (view.getId()) {
            default:
                break;
        }
    }
    /*-------OnClickListener-END-------*/


    /*--------------------------------------------OnRefreshListener --START--------------------------------------------*/
    @Override
    public void onRefresh() {
        // Shares the 70001 load with onVisible, so a refresh and a re-show fetch the same way.
        presenter.loadData(70001);
    }

    /*--------------------------------------------OnRefreshListener --END--------------------------------------------*/


    /*--------------------------------------------事件监听-END--------------------------------------------*/

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every @Bind field is null. The presenter must not use the getters until the
        // view is created and bound again.
        ButterKnife.unbind(this);
    }


    @Override
    public Activity getHostActivity() {
        // getActivity returns null while the fragment is detached, and callers of this getter get
        // that null.
        return getActivity();
    }

    /**
     * Like the getters below, this returns the bound field as is: null before binding and after
     * onDestroyView.
     */
    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public TextView getAllBracket1Text() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getAllBracket2Text() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getCollectManageText() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getInvalidCbxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public RecyclerView getGoodsListView() {
        return recyclerGoodsList;
    }

    @Override
    public CheckBox getCollectInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getAllCbxLayout() {
        return linear_all_cbx;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Override
    public TextView getCollectInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracket1Text() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public TextView getInvalidBracket2Text() {
        return tv_collect_invalid_bracket2;
    }

    /**
     * loginChecked becomes true on both branches, so only the first visible call decides. For
     * example, a logged-out user's first show opens UserLoginActivity; a later show in the same
     * instance does not reopen it, even if the user is still logged out. getActivity must be
     * non-null here, which holds inside the isViewCreated branch of onVisible.
     */
    private void checkLogin() {
        if (!loginChecked) {
            if (!LoginChecker.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            }else {
                loginChecked = true;
            }

        }
    }

    /**
     * Starts false for each new instance, so a recreated fragment runs the login check again.
     */
    private boolean loginChecked =false;
}
