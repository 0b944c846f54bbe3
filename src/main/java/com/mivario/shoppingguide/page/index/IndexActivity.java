/*
 * Hosts the three bottom tabs as fragments in a single container. Each fragment is created only
 * when its tab is first shown and is afterwards hidden or shown, never replaced, so its state
 * survives tab switches. The tab to open comes from the EXTRA_TAB intent extra, both at creation
 * and when a new intent reaches an existing instance. Key presses go first to the visible tab's
 * fragment class.
 */
package com.mivario.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.mivario.shoppingguide.page.index.home.IndexHomeFragment;
import com.mivario.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.mivario.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * @desc 首页：底部三个Tab（首页、收藏、我的）
 */
public class IndexActivity extends FragmentActivity implements View.OnClickListener {

    /** Intent参数：要显示的Tab序号 */
    public static final String EXTRA_TAB = "tab";
    public static final int TAB_HOME = 0;
    public static final int TAB_FAVORITE = 1;
    public static final int TAB_PERSONAL = 2;

    /**
     * The array position of each id is the tab index, so TAB_HOME, TAB_FAVORITE and TAB_PERSONAL
     * must match this order.
     */
    private static final int[] TAB_IDS = {R.id.index_tab_home, R.id.index_tab_favorite, R.id.index_tab_personal};

    /**
     * Filled lazily by showTab; a null slot means that tab has never been shown.
     */
    private final BaseChildFragment[] fragments = new BaseChildFragment[TAB_IDS.length];
    /**
     * -1 means no tab is shown yet, so the first showTab call hides nothing.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);//重建时新建各Tab，不恢复旧的
        setContentView(R.layout.activity_index);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        showTab(getIntent().getIntExtra(EXTRA_TAB, TAB_HOME));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without the extra falls back to the home tab.
        int tab = intent.getIntExtra(EXTRA_TAB, TAB_HOME);
        showTab(tab);
        if (tab == TAB_HOME) {
            // showTab has just created or shown the home fragment, so this slot is non-null here.
            // The intent is forwarded so the home tab can react, for example by reloading.
            fragments[TAB_HOME].onNewIntent(intent);
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == view.getId()) {
                showTab(i);
            }
        }
    }

    /** 显示第tab个Fragment，隐藏当前的 */
    private void showTab(int tab) {
        // Re-selecting the visible tab does nothing and creates no transaction. The caller must
        // pass an index within TAB_IDS.
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            transaction.add(R.id.index_content, fragments[tab]);
        } else {
            transaction.show(fragments[tab]);
        }
        // commitNow applies the change at once, so currentTab and the selected state below match
        // what is on screen before this method returns.
        transaction.commitNow();
        currentTab = tab;
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Exactly one tab button is marked selected.
            findViewById(TAB_IDS[i]).setSelected(i == tab);
        }
    }

    private BaseChildFragment createFragment(int tab) {
        switch (tab) {
            case TAB_FAVORITE:
                return IndexCollectFragment.newInstance("favorite");
            case TAB_PERSONAL:
                return IndexPersonalFragment.newInstance("personal");
            default:
                // Covers TAB_HOME and any other index.
                return IndexHomeFragment.newInstance("home");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (currentTab == TAB_HOME && IndexHomeFragment.handleKeyDown(keyCode, event)) {
            return true;
        }
        // On the personal tab the event is consumed whenever isNotBackKey returns true. Any other
        // key falls through to the default handling.
        if (currentTab == TAB_PERSONAL && IndexPersonalFragment.isNotBackKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
