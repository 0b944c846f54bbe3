/*
 * Home parent screen: it hosts a swipeable pager of pages with a tab strip, a search bar, a
 * footprint entry, an error/retry layout, a floating badge and a drop-down grid menu for jumping
 * between pages. Views come from two sources: onCreateContentView stores the pager, mask, grid and
 * tab widgets in static fields, while ButterKnife fills the @Bind instance fields in onCreateView.
 * initPresenter creates a static IndexHomePresenter that receives this fragment as its
 * IndexHomeViews, and initView then wires the listeners and has the presenter set up pages and
 * content. The drop-down menu is tracked by menuState (0 closed, 1 open) and changed only through
 * toggleMenu. onDestroyView unbinds and nulls the statics, so the static entry points work only
 * while the view exists.
 */
package com.mivario.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.aapush.bean.IntentDataBean;
import com.mivario.shoppingguide.stats.report.StatisticsReporter;
import com.mivario.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.mivario.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.mivario.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mivario.shoppingguide.ui.widget.DragFloatView;
import com.mivario.shoppingguide.ui.widget.HackyViewPager;
import com.mivario.shoppingguide.ui.widget.MyGridView;
import com.mivario.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.mivario.shoppingguide.util.statistics.EventTracker;
import com.mivario.shoppingguide.util.common.DisplayUtil;
import com.mivario.shoppingguide.util.common.LogUtil;

/**
 * @desc 首页父页
 *
 */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeViews {

    /**
     * Public and static so other classes can read it without an instance; it is set to false here
     * and again in onDestroyView.
     */
    public static boolean isActive = false;//是否活着

    /**
     * 搜索栏
     */
    @Bind(R.id.sm)
    LinearLayout linearTitleSearchBac;//搜索框背景
    @Bind(R.id.a4q)
    TextView tvTitleSearchDesc;//搜索内容文字描述

    /**
     * 浏览足迹
     */
    @Bind(R.id.sj)
    LinearLayout linearTitleFoot;

    /**
     * 今日上架布局
     */
    @Bind(R.id.sv)
    LinearLayout linearTodayDeploy;
    /**
     * Static like the other views found in onCreateContentView; toggleMenu rotates it when the
     * drop-down opens or closes.
     */
    private static ImageView imageArrow;//箭头

    /**
     * TabLayout
     */
    @Bind(R.id.y7)
    FrameLayout tab;
    /**
     * Found inside the layout that initView inflates into tab, so it stays null until initView
     * runs.
     */
    private CustomTabLayout tabLayout;//TabLayout
    @Bind(R.id.se)
    LinearLayout linearTab;

    @Bind(R.id.sf)
    LinearLayout linear_tab_pick;//精选TAB
    @Bind(R.id.a5o)
    TextView tv_tab_pick;//精选TextView

    /**
     * Hidden both when the menu opens and when a grid item is picked.
     */
    private static RelativeLayout relativeDropdownPanel;//RelativeLayout面板
    private static LinearLayout linearHeader;

    /**
     * 错误布局
     */
    @Bind(R.id.f6)
    ImageView imageErrorReminder;//错误图标
    @Bind(R.id.a02)
    TextView tvErrorReminder;//错误描述
    @Bind(R.id.aj)
    Button btnErrorReload;//重试
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;//错误重试LinearLayout

    /**
     * 浮动布局
     */
    @Bind(R.id.cl)
    DragFloatView dragFloatViewBase;//浮动View
    /**
     * 关闭布局
     */
    @Bind(R.id.n8)
    LinearLayout linearFloatClose;//浮标关闭
    /**
     * 内容图片
     */
    @Bind(R.id.f7)
    ImageView imageFloatContent;//浮标图片

    /**
     * TAB 指示器
     */
    @Bind(R.id.a70)
    View viewCutLineIndicator;

    /**
     * These static accessors let other classes reach the tab views without the fragment instance.
     * They return null before onCreateContentView runs and after onDestroyView.
     */
    public static LinearLayout getLinearTabBar() {
        return linearTabBar;
    }

    private static LinearLayout linearTabBar;

    /**
     * 第一个TAB
     */
    private static TextView textLeftTab;

    /**
     * 第二个TAB
     */
    private static TextView textRightTab;

    public static TextView getTextLeftTab() {
        return textLeftTab;
    }

    public static TextView getTextRightTab() {
        return textRightTab;
    }

    private static LinearLayout linearMask;
    private static LinearLayout linearTabPanel;
    private static View viewSplitLine;
    /**
     * Replaced by a freshly loaded animation on every open and close. toggleMenu calls reset on
     * the previous one first, so it must already be loaded, which the today-deploy click does
     * before toggling.
     */
    private static Animation animArrowRotate;
    private static Animation animGridFade;

    private static Animation animMaskFade;
    private static MyGridView gridMenu;

    @Override
    public MyGridView getGridMenu() {
        return gridMenu;
    }

    public static View getViewSplitLine() {
        return viewSplitLine;
    }

    public static RelativeLayout getRelativeDropdownPanel() {
        return relativeDropdownPanel;
    }

    /**
     * 遮罩View
     */
    private static View viewMask;

    /**
     * 0 means the drop-down grid is closed and 1 means it is open. toggleMenu writes it, and the
     * today-deploy click reads it to decide which way to toggle.
     */
    private static int menuState;

    private static TextView textTabHint;

    public static LinearLayout getLinearTabPanel() {
        return linearTabPanel;
    }

    /**
     * Static so the static toggleMenu and refreshPresenter can reach it; it is created in
     * initPresenter and nulled in onDestroyView.
     */
    private static IndexHomePresenter presenter;

    public static HackyViewPager viewPager;

    /**
     * 刷新Presenter数据
     */
    public static void refreshPresenter() {
        // Works only between initPresenter and onDestroyView; outside that window presenter is
        // null.
        presenter.refresh();
    }

    /**
     * 可见Fragment回调接口
     */
    private VisibilityListener visibilityListener;

    /**
     * Told true from onVisible and false from onInvisible, but only when a listener has been set.
     */
    public interface VisibilityListener {

        void onVisibilityChanged(boolean isVisible);
    }

    /**
     * Collapses the drop-down first (this does nothing when the mask is not shown), then
     * smooth-scrolls the pager to pageNumber.
     */
    private void selectPage(int pageNumber) {
        toggleMenu(false);
        viewPager.setCurrentItem(pageNumber, true);
    }

    /**
     * 处理按键事件
     *
     * @param keyCode KEY
     * @param event   事件
     * @return boolean
     */
    public static boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Back with the menu open closes it and returns true, marking the press handled. Back with
        // the menu closed returns false. Every other key code returns true. It reads the static
        // linearMask, so it needs onCreateContentView to have run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearMask.isShown()) {
                toggleMenu(false);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * 初始化GridView
     */
    private void initMenuGrid() {
        // Runs on every open from the closed state, so the grid is reloaded through the presenter
        // and its listener set again each time.
        presenter.loadGridMenu();
        gridMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position is used directly as the pager index: tapping item 2 shows page
                // 2. The grid must therefore list pages in pager order.
                selectPage(i);
                relativeDropdownPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 搜索按钮点击事件
     */
    private void onSearchBarClicked() {
        // The menu is closed before the presenter opens search, so it is not left open behind the
        // new screen.
        toggleMenu(false);
        presenter.openSearch();
    }

    /**
     * 足迹按钮点击事件
     */
    private void openBrowseHistory() {
        toggleMenu(false);
        // Started through the static hostActivity, which must still be set; it is nulled in
        // onDestroyView.
        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);
        hostActivity.startActivity(intent);
    }

    /**
     * 创建实例
     *
     * @param fragmentTag 标签
     * @return IndexHomeFragment
     */
    public static IndexHomeFragment newInstance(String fragmentTag) {
        // The tag is stored under the key "tag" in the fragment arguments, which Android keeps
        // when it re-creates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("tag", fragmentTag);
        IndexHomeFragment mineFragment = new IndexHomeFragment();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    /**
     * @param pullDown 是否下拉
     */
    private static void toggleMenu(final boolean pullDown) {
        // Opening takes effect at once: the arrow rotates, the mask and hint become visible, the
        // grid fades in and the state becomes 1.
        if (pullDown) {
            animArrowRotate.reset();
            animArrowRotate = AnimationUtils.loadAnimation(hostActivity, R.anim.a4);
            imageArrow.startAnimation(animArrowRotate);
            linearMask.setVisibility(View.VISIBLE);
            animGridFade = AnimationUtils.loadAnimation(hostActivity, R.anim.a1);
            gridMenu.startAnimation(animGridFade);
            textTabHint.setVisibility(View.VISIBLE);
            menuState = 1;
            relativeDropdownPanel.setVisibility(View.GONE);
        } else {
            // Closing acts only while the mask is shown, so repeated close requests (mask tap,
            // back key, search, page pick) have no effect once the menu is closed.
            if (linearMask.isShown()) {
                animArrowRotate.reset();
                animArrowRotate = AnimationUtils.loadAnimation(hostActivity, R.anim.a6);
                imageArrow.startAnimation(animArrowRotate);
                animGridFade = AnimationUtils.loadAnimation(hostActivity, R.anim.a0);
                gridMenu.startAnimation(animGridFade);
                animMaskFade = AnimationUtils.loadAnimation(hostActivity, R.anim.y);
                // The hint is hidden when the grid fade-out starts, but the mask only when it
                // ends, so linearMask.isShown() stays true during the fade-out.
                animGridFade.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textTabHint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clicks on viewMask are re-enabled as the mask goes away.
                        viewMask.setClickable(true);
                        linearMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The state becomes 0 at once, while the listener above hides the mask later.
                menuState = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    protected void initView() {
        // The tab layout is inflated with attachToRoot false and then added explicitly; tabLayout
        // can only be found after this.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.gp, tab, false));
        tabLayout = tab.findViewById(R.id.c3);
        tabLayout.setTextSizes(14f, 14f);
        // The scroll offset is negative: if dpToPx(28.0) returns 56, the offset is -56.
        int offset = -DisplayUtil.dpToPx(28.0);
        tabLayout.setScrollOffset(offset);
        // These presenter calls come after tabLayout is assigned, so getTabLayout already returns
        // it. They also need presenter from initPresenter and the statics from
        // onCreateContentView.
        presenter.initPage();
        presenter.refresh();
        presenter.loadContent();
        presenter.initExtras();
        // Both views send their clicks to onClick, which chooses the action by view id.
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        //关闭模块默认状态为关闭状态
        menuState = 0;
        // Tapping either mask view closes the menu.
        viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMenu(false);
            }
        });
        linearMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMenu(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh arrow animation is loaded before toggling, so toggleMenu has a non-null
                // animation to reset on the very first open.
                animArrowRotate = AnimationUtils.loadAnimation(hostActivity, R.anim.a4);
                imageArrow.setAnimation(animArrowRotate);
                if (menuState == 0) {
                    initMenuGrid();
                    toggleMenu(true);
                } else if (menuState == 1) {
                    toggleMenu(false);
                    // Closing from this control also leaves the pager non-focusable.
                    viewPager.setFocusable(false);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 gives the pick tab one colour and every other page gives it the other,
                // marking whether the pick page is the one selected.
                if (i == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.bm));
                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.aj));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the tab strip back to its start before jumping to page 0.
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its IndexHomeViews; it is kept static so the
        // static methods can use it.
        presenter = new IndexHomePresenter(this);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        EventTracker.track(getContext(), "");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        if (isVisibleToUser) {
            LogUtil.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through IndexHomeFragment$$ViewBinder. Because it runs on the
        // view returned by super.onCreateView, every bound id must exist in that view.
        ButterKnife.bind(this, view);
        LogUtil.debug("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getTextSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 处理通知栏跳转过来的数据
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.debug("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");//取出来透传的参数
        LogUtil.debug("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intentFromType);
        // Both the origin extra and the serialized bean must be present; otherwise the intent is
        // ignored.
        if (intentFromType != null && intentDataBean != null) {
            switch (intentDataBean.getType()) {
                // Type 6 closes the menu and hands the bean's URL to the presenter.
                case 6:
                    String classifyUrl = intentDataBean.getUrl();
                    toggleMenu(false);
                    presenter.openPushUrl(classifyUrl);
                    break;
                // Type 13 jumps to page 0 without animation and passes the whole intent on to the
                // page the presenter returns for index 0. All other types are ignored.
                case 13:
                    viewPager.setCurrentItem(0, false);
                    presenter.getPage(0).onNewIntent(intent);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public android.support.v4.app.Fragment getHostFragment() {
        return this;
    }

    @Override
    protected void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the pager, mask, arrow, grid, tab texts and panels in static fields, which
        // toggleMenu and the static getters depend on.
        rootView = inflater.inflate(R.layout.bl, container, false);
        viewPager = rootView.findViewById(R.id.a7j);
        linearMask = rootView.findViewById(R.id.m0);
        imageArrow = rootView.findViewById(R.id.hb);
        gridMenu = rootView.findViewById(R.id.ek);
        textTabHint = rootView.findViewById(R.id.a5v);
        viewMask = rootView.findViewById(R.id.a78);
        textLeftTab = rootView.findViewById(R.id.a09);
        textRightTab = rootView.findViewById(R.id.a0_);
        linearTabBar = rootView.findViewById(R.id.n6);
        linearTabPanel = rootView.findViewById(R.id.n7);
        relativeDropdownPanel = rootView.findViewById(R.id.va);
        linearHeader = rootView.findViewById(R.id.sn);
        viewSplitLine = rootView.findViewById(R.id.a6z);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls only the @Bind fields, so the static fields are cleared by hand below.
        ButterKnife.unbind(this);//Unbinders
        StatisticsReporter.report("-1");
        isActive = false;//Fragment不可见
        //释放静态引用
        hostActivity = null;
        presenter = null;
        viewPager = null;
        gridMenu = null;
        imageArrow = null;
        relativeDropdownPanel = null;
        viewMask = viewSplitLine = null;
        textLeftTab = textRightTab = textTabHint = null;
        linearHeader = linearTabBar = linearMask = linearTabPanel = null;
        LogUtil.debug("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }

    @Override
    public View getViewCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    public void onClick(View view) {
        // Only the search background and footprint layouts register this listener in initView, so
        // any other id falls through unchanged.
        switch (view.getId()) {
            case R.id.sm:
                onSearchBarClicked();
                break;
            case R.id.sj:
                openBrowseHistory();
                break;
            default:
                break;
        }
    }
}
