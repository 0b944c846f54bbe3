/*
 * Runs the personal page. The page's rows and text views are bound by ButterKnife and handed to a
 * presenter through the PersonalView getters. Clicks are forwarded to the presenter with a numeric
 * code, except settings, which the fragment opens itself. initView wires the listeners,
 * initialises the presenter and triggers a single lazy load. After that, each visible pass asks
 * the presenter to refresh, and once per instance the fragment may send a logged-out user to the
 * login screen. Scrolling updates the title bar through ScrollTitleHelper.
 */
package com.mivario.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.index.personal.presenter.PersonalPresenter;
import com.mivario.shoppingguide.page.index.personal.presenter.PersonalPresenterImpl;
import com.mivario.shoppingguide.page.personal.login.UserLoginActivity;
import com.mivario.shoppingguide.page.personal.setting.UserSettingActivity;
import com.mivario.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mivario.shoppingguide.ui.widget.NotifyingScrollView;
import com.mivario.shoppingguide.util.ScrollTitleHelper;
import com.mivario.shoppingguide.util.common.LogUtil;
import com.mivario.shoppingguide.util.common.LoginChecker;
import com.mivario.shoppingguide.util.statistics.EventTracker;

public class IndexPersonalFragment extends BaseChildFragment implements View.OnClickListener, PersonalView {

    /**
     * The fields have no access modifier so the ViewBinder in the same package can assign them.
     * They hold views only between ButterKnife.bind in onCreateView and ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.pz)
    LinearLayout linear_personal_title_base;
    @Bind(R.id.q0)
    LinearLayout linear_personal_to_setting;
    @Bind(R.id.wm)
    NotifyingScrollView scrollPersonal;
    //用户头像信息条目
    @Bind(R.id.gl)
    ImageView img_personal_user_logo;
    @Bind(R.id.a2f)
    TextView tv_personal_user_name;
    @Bind(R.id.a2d)
    TextView tv_personal_login_register;
    //用户省钱信息条目
    @Bind(R.id.pv)
    LinearLayout linear_personal_save_money_base;
    @Bind(R.id.a2e)
    TextView tv_personal_save_money_value;
    @Bind(R.id.sr)
    LinearLayout linearToMyOrder;
    @Bind(R.id.sq)
    LinearLayout linearToMyCar;
    @Bind(R.id.pr)
    LinearLayout linear_personal_favorite;
    @Bind(R.id.ps)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.py)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.pw)
    LinearLayout linearPersonalService;
    @Bind(R.id.pt)
    LinearLayout linear_personal_help;
    @Bind(R.id.px)
    LinearLayout linearPersonalShare;
    @Bind(R.id.q1)
    LinearLayout linearPersonalUpdateOld;
    @Bind(R.id.ta)
    LinearLayout linearVersionNameOld;
    @Bind(R.id.a2k)
    TextView tvPersonalVersionNameRemindOld;
    @Bind(R.id.a2i)
    TextView tvPersonalVersionNameOld;
    @Bind(R.id.a2g)
    TextView tvPersonalVersionNameNotificationOld;
    @Bind(R.id.q2)
    LinearLayout linearPersonalUpdatePro;
    @Bind(R.id.tb)
    LinearLayout linearVersionNamePro;
    @Bind(R.id.a2l)
    TextView tvPersonalVersionNameRemindPro;
    @Bind(R.id.a2j)
    TextView tvPersonalVersionNamePro;
    @Bind(R.id.a2h)
    TextView tvPersonalVersionNameNotificationPro;
    @Bind(R.id.mz)
    LinearLayout linearDownloadStatusPro;
    @Bind(R.id.a2b)
    TextView tv_personal_app_update_download_status;
    @Bind(R.id.po)
    LinearLayout linearPersonalAboutUs;

    /**
     * Set in initPresenter and used by initView, onLazyLoad, onVisible and onClick, so it must be
     * assigned before any of those run.
     */
    private PersonalPresenter presenter;
    /**
     * Set on the first check whether or not the user is logged in, so the login screen is offered
     * at most once per fragment instance.
     */
    private boolean loginRedirected = false;

    /**
     * The tag goes into the arguments bundle, which Android keeps when it recreates the fragment;
     * nothing in this class reads it back.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment f = new IndexPersonalFragment();
        f.setArguments(args);
        return f;
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
        }
        LogUtil.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    protected void initView() {
        linear_personal_to_setting.setOnClickListener(this);
        linearToMyOrder.setOnClickListener(this);
        linearToMyCar.setOnClickListener(this);
        linear_personal_favorite.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linear_personal_help.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdateOld.setOnClickListener(this);
        linearPersonalUpdatePro.setOnClickListener(this);
        this.presenter.init();
        bindScrollListener();
        isViewCreated = true;
        onLazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    protected void onLazyLoad() {
        // Loads at most once: the view must exist and no earlier load may have succeeded.
        // dataLoaded is set only after loadData returns, so a load that throws is logged and tried
        // again on the next call.
        if (!this.dataLoaded && this.isViewCreated) {
            try {
                this.presenter.loadData();
                dataLoaded = true;
            } catch (Exception ex) {
                LogUtil.error("IndexFragments-error-->" + ex.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisibleToUser) {
            LogUtil.debug("IndexPersonalFragment-onVisible->");
            presenter.refresh();
            redirectToLoginIfNeeded();
            EventTracker.trackPageEvent(getContext(), "");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public LinearLayout getUpdateOldLayout() {
        return linearPersonalUpdateOld;
    }

    @Override
    public TextView getUpdateOldRemindView() {
        return tvPersonalVersionNameRemindOld;
    }

    @Override
    public LinearLayout getUpdateProLayout() {
        return linearPersonalUpdatePro;
    }

    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    protected void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is not yet attached to container; the
        // fragment manager attaches it.
        rootView = inflater.inflate(R.layout.bq, container, false);
    }

    @Override
    public TextView getUserNameText() {
        return tv_personal_user_name;
    }

    @Override
    public LinearLayout getSaveMoneyLayout() {
        return linear_personal_save_money_base;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public TextView getSaveMoneyText() {
        return tv_personal_save_money_value;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linearPersonalShare;
    }

    @Override
    public TextView getVersionNameOldText() {
        return tvPersonalVersionNameOld;
    }

    @Override
    public TextView getVersionNotificationOldText() {
        return tvPersonalVersionNameNotificationOld;
    }

    @Override
    public LinearLayout getVersionNameProLayout() {
        return linearVersionNamePro;
    }

    @Override
    public TextView getVersionRemindProText() {
        return tvPersonalVersionNameRemindPro;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sr: {
                presenter.onOrderClick(30002);
                break;
            }
            case R.id.sq: {
                presenter.onOrderClick(30001);
                break;
            }
            case R.id.pt: {
                presenter.onItemClick(20010);
                break;
            }
            case R.id.pr: {
                presenter.onItemClick(20005);
                break;
            }
            case R.id.po: {
                presenter.onItemClick(20009);
                break;
            }
            case R.id.px: {
                presenter.onShareClick();
                break;
            }
            case R.id.ps: {
                presenter.onItemClick(20006);
                break;
            }
            case R.id.py: {
                presenter.onItemClick(20007);
                break;
            }
            case R.id.pw: {
                presenter.onItemClick(20008);
                break;
            }
            case R.id.q0: {
                openSettings();
                break;
            }
            case R.id.q1: {
                presenter.onUpdateOldClick();
                break;
            }
            case R.id.q2: {
                presenter.onUpdateProClick();
                break;
            }
        }
    }

    @Override
    public TextView getVersionNameProText() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public TextView getVersionNotificationProText() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public LinearLayout getDownloadStatusLayout() {
        return linearDownloadStatusPro;
    }

    @Override
    public TextView getDownloadStatusText() {
        return tv_personal_app_update_download_status;
    }

    private void bindScrollListener() {
        // On each scroll, the listener passes the new and previous vertical offsets and the title
        // bar to ScrollTitleHelper; the horizontal offsets are not used.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
                ScrollTitleHelper.updateTitle(IndexPersonalFragment.this.getContext(), y, oldY, linear_personal_title_base);
            }
        });
    }

    /**
     * Checks login only on the first call. Example: if the user is logged out the first time the
     * page shows, the login screen opens and the flag is set, so returning still logged out causes
     * no second redirect. If the user was logged in on that first call, the flag is set as well,
     * so a later logout is not caught here.
     */
    private void redirectToLoginIfNeeded() {
        if (!loginRedirected) {
            if (!LoginChecker.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginRedirected = true;
            } else {
                loginRedirected = true;
            }
        }
    }

    private void openSettings() {
        Intent intent = new Intent(getActivity(), UserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Returns true for every key code except KEYCODE_BACK; the event argument does not affect the
     * result.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
