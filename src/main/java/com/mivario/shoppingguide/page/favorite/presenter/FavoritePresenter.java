/*
 * Drives the favorites screen: it loads the logged-in user's favorites into a list, keeps the
 * total and invalid counts, and switches an edit mode on and off. In edit mode the user ticks
 * either "all" or "invalid only" and deletes that group. Every request carries the stored login
 * token. Each delete reloads the list through loadData, so the goods array, the counts and the
 * adapter are refreshed together. init must run before any click can reach onClick.
 */
package com.mivario.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.favorite.IFavoriteView;
import com.mivario.shoppingguide.page.personal.login.UserLoginActivity;
import com.mivario.shoppingguide.ui.adapter.GoodsListAdapter;
import com.mivario.shoppingguide.util.common.LoginChecker;
import com.mivario.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 收藏页Presenter实现：加载、管理与删除收藏
 */
public class FavoritePresenter implements IFavoritePresenter, View.OnClickListener {

    private final IFavoriteView view;
    private final GoodsListAdapter adapter = new GoodsListAdapter();
    /**
     * Holds the last successful response's goods array; ids() reads this array when building a
     * delete request.
     */
    private JSONArray goods = new JSONArray();
    /**
     * Starts false; only the edit-mode click case flips it.
     */
    private boolean editMode;

    public FavoritePresenter(IFavoriteView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // The list is a single vertical column that shares the presenter's one adapter across
        // reloads.
        view.getGoodsListView().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getGoodsListView().setAdapter(adapter);
        // One presenter handles all six clicks, and onClick tells them apart by view id.
        for (View clickable : new View[]{view.getCollectManageLayout(), view.getAllCbxLayout(), view.getInvalidCbxLayout(),
                view.getCollectDeleteLayout(), view.getErrorReloadButton(), view.getNotLoginLayout()}) {
            clickable.setOnClickListener(this);
        }
    }

    @Override
    public void loadData(int type) {
        // When no one is logged in, the not-logged-in layout is shown instead of the list, and the
        // pull-to-refresh spinner is stopped so it does not spin forever.
        if (!LoginChecker.isLoggedIn(view.getHostActivity())) {
            view.getNotLoginLayout().setVisibility(View.VISIBLE);
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        view.getNotLoginLayout().setVisibility(View.GONE);
        // Only the 70002 path shows the loading overlay. The 70001 reload that follows a delete
        // updates the list silently.
        if (type == 70002) {
            view.getLoadingMessageText().setText(R.string.loading);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ApiClient.get(view.getHostActivity(), "favorites?token=" + Uri.encode(LoginChecker.getToken(view.getHostActivity())), (json, error) -> {
            // The overlay and spinner are cleared on success and failure alike. The error layout
            // appears only when no JSON came back, and the previous list is kept in that case.
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getErrorReloadLayout().setVisibility(json == null ? View.VISIBLE : View.GONE);
            view.getSwipeToLoadLayout().setRefreshing(false);
            if (json != null) {
                goods = json.optJSONArray("goods");
                adapter.setGoodsList(goods);
                view.getAllNumText().setText(String.valueOf(goods.length()));
                // The invalid count is the number of items whose "invalid" flag is true. For
                // example, 5 goods with 2 flagged give "5" and "2".
                view.getInvalidNumText().setText(String.valueOf(ids(true).size()));
            }
        });
    }

    /**
     * @param onlyInvalid true只取失效宝贝
     * @return 商品id
     */
    private List<Integer> ids(boolean onlyInvalid) {
        // Items without an "invalid" flag count as valid, because optBoolean defaults to false.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < goods.length(); i++) {
            JSONObject item = goods.optJSONObject(i);
            if (!onlyInvalid || item.optBoolean("invalid")) {
                ids.add(item.optInt("id"));
            }
        }
        return ids;
    }

    private void toggle(CheckBox checkBox) {
        // Flips the box in code, so clicking the box's surrounding layout acts like clicking the
        // box.
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    public void onClick(View clicked) {
        switch (clicked.getId()) {
            case R.id.mm:
                // Each click alternates between showing and hiding the two check-box rows and the
                // delete button, and it swaps the manage text to match.
                editMode = !editMode;
                int visibility = editMode ? View.VISIBLE : View.GONE;
                view.getInvalidBaseLayout().setVisibility(visibility);
                view.getAllBaseLayout().setVisibility(visibility);
                view.getCollectDeleteLayout().setVisibility(visibility);
                view.getCollectManageText().setText(editMode ? R.string.favorite_done : R.string.favorite_manage);
                break;
            case R.id.mc:
                toggle(view.getCollectAllCheckBox());
                break;
            case R.id.oh:
                toggle(view.getCollectInvalidCheckBox());
                break;
            case R.id.ml:
                deleteChecked();
                break;
            case R.id.pb:
                view.getHostActivity().startActivity(new Intent(view.getHostActivity(), UserLoginActivity.class));
                break;
            case R.id.aj:
                loadData(70002);
                break;
            default:
                break;
        }
    }

    /** 删除勾选的一组：全部收藏，或只删失效宝贝 */
    private void deleteChecked() {
        // The "all" box wins when both are ticked. When neither is ticked the list is empty and no
        // request is sent. For example, with "invalid" ticked and goods ids 3, 7 and 9 where only
        // 7 is invalid, the request carries ids=7.
        List<Integer> ids = view.getCollectAllCheckBox().isChecked() ? ids(false)
                : view.getCollectInvalidCheckBox().isChecked() ? ids(true) : new ArrayList<Integer>();
        if (ids.isEmpty()) {
            return;
        }
        String token = Uri.encode(LoginChecker.getToken(view.getHostActivity()));
        ApiClient.get(view.getHostActivity(), "favorites/delete?token=" + token + "&ids=" + TextUtils.join(",", ids), (json, error) -> {
            // Whatever the server answers, both boxes are cleared and the list is reloaded without
            // the overlay, so the counts reflect what the server now holds.
            view.getCollectAllCheckBox().setChecked(false);
            view.getCollectInvalidCheckBox().setChecked(false);
            loadData(70001);
        });
    }
}
