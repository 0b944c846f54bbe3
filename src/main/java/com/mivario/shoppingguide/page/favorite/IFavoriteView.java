/*
 * Gives FavoritePresenter the favorites screen's widgets, so the presenter never looks up views
 * itself. The presenter attaches click listeners to six of the returned layouts and buttons. It
 * switches the loading, error, not-logged-in and edit-mode layouts on and off, writes counts into
 * the number texts, and reads the two check boxes to decide what to delete. Each getter should
 * return the same widget on every call, because listeners are attached once in init and would be
 * lost on a replacement view.
 */
package com.mivario.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * @desc 收藏页Views
 */
public interface IFavoriteView {

    /**
     * The host activity is the Context for login checks and network calls, and it also starts the
     * login screen.
     */
    Activity getHostActivity();

    LinearLayout getAllBaseLayout();

    TextView getAllBracket1Text();

    TextView getAllNumText();

    TextView getAllBracket2Text();

    LinearLayout getCollectDeleteLayout();

    LinearLayout getCollectManageLayout();

    TextView getCollectAllRemindText();

    TextView getCollectManageText();

    LinearLayout getInvalidBaseLayout();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getInvalidCbxLayout();

    RecyclerView getGoodsListView();

    CheckBox getCollectInvalidCheckBox();

    LinearLayout getErrorReloadLayout();

    LinearLayout getAllCbxLayout();

    LinearLayout getNotLoginLayout();

    TextView getLoadingMessageText();

    TextView getCollectInvalidRemindText();

    CheckBox getCollectAllCheckBox();

    LinearLayout getLoadingLayout();

    TextView getInvalidNumText();

    TextView getInvalidBracket1Text();

    Button getErrorReloadButton();

    /** 失效宝贝右括号 */
    TextView getInvalidBracket2Text();
}
