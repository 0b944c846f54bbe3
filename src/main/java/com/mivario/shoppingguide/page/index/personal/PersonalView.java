/*
 * Declares what the personal page exposes to code holding a PersonalView: its host activity and
 * individual widgets, so callers can update the page without knowing the fragment.
 * IndexPersonalFragment returns its bound fields, so results are null while it is unbound.
 */
package com.mivario.shoppingguide.page.index.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface PersonalView {
    /**
     * In IndexPersonalFragment this is getActivity, which returns null while the fragment is
     * detached.
     */
    public Activity getHostActivity();

    public LinearLayout getUpdateOldLayout();

    public TextView getUpdateOldRemindView();

    public LinearLayout getUpdateProLayout();

    public ImageView getUserLogoView();

    public TextView getLoginRegisterText();

    public TextView getUserNameText();

    public LinearLayout getSaveMoneyLayout();

    public TextView getSaveMoneyText();

    public LinearLayout getShareLayout();

    public TextView getVersionNameOldText();

    public TextView getVersionNotificationOldText();

    public LinearLayout getVersionNameProLayout();

    public TextView getVersionRemindProText();

    public TextView getVersionNameProText();

    public TextView getVersionNotificationProText();

    public LinearLayout getDownloadStatusLayout();

    public TextView getDownloadStatusText();
}
