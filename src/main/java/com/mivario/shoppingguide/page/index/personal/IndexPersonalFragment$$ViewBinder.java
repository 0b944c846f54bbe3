/*
 * Puts the views that IndexPersonalFragment's layout must contain into the fragment's fields, and
 * clears them again later. bind looks up each view by resource id in the given source, casts it to
 * the field's type and assigns it. unbind sets the same 29 fields back to null. ButterKnife calls
 * bind when the fragment binds its view and unbind when it unbinds, so the fields hold views only
 * between those two calls. The quoted strings are descriptions ButterKnife puts into its error
 * messages; they are not used for lookup.
 */
package com.mivario.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app390106.R;

/**
 * The bound T lets this binder fill the fields of IndexPersonalFragment or any subclass. It
 * reaches them through the target reference, so the fields need package access rather than
 * private.
 */
public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from the find call
        // to the cast call.
        View view;
        // The id given to castView only shapes its error message, so it must match the id just
        // found or a failure would name the wrong view; every pair here repeats the same id.
        view = finder.findRequiredView(source, R.id.pz, "field 'linear_personal_title_base'");
        target.linear_personal_title_base = finder.castView(view, R.id.pz, "field 'linear_personal_title_base'");
        view = finder.findRequiredView(source, R.id.q0, "field 'linear_personal_to_setting'");
        target.linear_personal_to_setting = finder.castView(view, R.id.q0, "field 'linear_personal_to_setting'");
        view = finder.findRequiredView(source, R.id.wm, "field 'scrollPersonal'");
        target.scrollPersonal = finder.castView(view, R.id.wm, "field 'scrollPersonal'");
        view = finder.findRequiredView(source, R.id.gl, "field 'img_personal_user_logo'");
        target.img_personal_user_logo = finder.castView(view, R.id.gl, "field 'img_personal_user_logo'");
        view = finder.findRequiredView(source, R.id.a2d, "field 'tv_personal_login_register'");
        target.tv_personal_login_register = finder.castView(view, R.id.a2d, "field 'tv_personal_login_register'");
        view = finder.findRequiredView(source, R.id.a2f, "field 'tv_personal_user_name'");
        target.tv_personal_user_name = finder.castView(view, R.id.a2f, "field 'tv_personal_user_name'");
        view = finder.findRequiredView(source, R.id.pv, "field 'linear_personal_save_money_base'");
        target.linear_personal_save_money_base = finder.castView(view, R.id.pv, "field 'linear_personal_save_money_base'");
        view = finder.findRequiredView(source, R.id.a2e, "field 'tv_personal_save_money_value'");
        target.tv_personal_save_money_value = finder.castView(view, R.id.a2e, "field 'tv_personal_save_money_value'");
        view = finder.findRequiredView(source, R.id.sr, "field 'linearToMyOrder'");
        target.linearToMyOrder = finder.castView(view, R.id.sr, "field 'linearToMyOrder'");
        view = finder.findRequiredView(source, R.id.sq, "field 'linearToMyCar'");
        target.linearToMyCar = finder.castView(view, R.id.sq, "field 'linearToMyCar'");
        view = finder.findRequiredView(source, R.id.pr, "field 'linear_personal_favorite'");
        target.linear_personal_favorite = finder.castView(view, R.id.pr, "field 'linear_personal_favorite'");
        view = finder.findRequiredView(source, R.id.ps, "field 'linearPersonalFoot'");
        target.linearPersonalFoot = finder.castView(view, R.id.ps, "field 'linearPersonalFoot'");
        view = finder.findRequiredView(source, R.id.py, "field 'linearPersonalSuggestion'");
        target.linearPersonalSuggestion = finder.castView(view, R.id.py, "field 'linearPersonalSuggestion'");
        view = finder.findRequiredView(source, R.id.pw, "field 'linearPersonalService'");
        target.linearPersonalService = finder.castView(view, R.id.pw, "field 'linearPersonalService'");
        view = finder.findRequiredView(source, R.id.pt, "field 'linear_personal_help'");
        target.linear_personal_help = finder.castView(view, R.id.pt, "field 'linear_personal_help'");
        view = finder.findRequiredView(source, R.id.px, "field 'linearPersonalShare'");
        target.linearPersonalShare = finder.castView(view, R.id.px, "field 'linearPersonalShare'");
        // The version rows come in two parallel groups, one with the suffix Old and one with the
        // suffix Pro. Each group has a row, a version-name layout, and remind, name and
        // notification texts. All of them are required, so the layout must contain both groups.
        view = finder.findRequiredView(source, R.id.q1, "field 'linearPersonalUpdateOld'");
        target.linearPersonalUpdateOld = finder.castView(view, R.id.q1, "field 'linearPersonalUpdateOld'");
        view = finder.findRequiredView(source, R.id.ta, "field 'linearVersionNameOld'");
        target.linearVersionNameOld = finder.castView(view, R.id.ta, "field 'linearVersionNameOld'");
        view = finder.findRequiredView(source, R.id.a2k, "field 'tvPersonalVersionNameRemindOld'");
        target.tvPersonalVersionNameRemindOld = finder.castView(view, R.id.a2k, "field 'tvPersonalVersionNameRemindOld'");
        view = finder.findRequiredView(source, R.id.a2i, "field 'tvPersonalVersionNameOld'");
        target.tvPersonalVersionNameOld = finder.castView(view, R.id.a2i, "field 'tvPersonalVersionNameOld'");
        view = finder.findRequiredView(source, R.id.a2g, "field 'tvPersonalVersionNameNotificationOld'");
        target.tvPersonalVersionNameNotificationOld = finder.castView(view, R.id.a2g, "field 'tvPersonalVersionNameNotificationOld'");
        view = finder.findRequiredView(source, R.id.q2, "field 'linearPersonalUpdatePro'");
        target.linearPersonalUpdatePro = finder.castView(view, R.id.q2, "field 'linearPersonalUpdatePro'");
        view = finder.findRequiredView(source, R.id.tb, "field 'linearVersionNamePro'");
        target.linearVersionNamePro = finder.castView(view, R.id.tb, "field 'linearVersionNamePro'");
        view = finder.findRequiredView(source, R.id.a2l, "field 'tvPersonalVersionNameRemindPro'");
        target.tvPersonalVersionNameRemindPro = finder.castView(view, R.id.a2l, "field 'tvPersonalVersionNameRemindPro'");
        view = finder.findRequiredView(source, R.id.a2j, "field 'tvPersonalVersionNamePro'");
        target.tvPersonalVersionNamePro = finder.castView(view, R.id.a2j, "field 'tvPersonalVersionNamePro'");
        view = finder.findRequiredView(source, R.id.a2h, "field 'tvPersonalVersionNameNotificationPro'");
        target.tvPersonalVersionNameNotificationPro = finder.castView(view, R.id.a2h, "field 'tvPersonalVersionNameNotificationPro'");
        // The download status row and its text are bound only as Pro fields; there is no Old
        // counterpart.
        view = finder.findRequiredView(source, R.id.mz, "field 'linearDownloadStatusPro'");
        target.linearDownloadStatusPro = finder.castView(view, R.id.mz, "field 'linearDownloadStatusPro'");
        view = finder.findRequiredView(source, R.id.a2b, "field 'tv_personal_app_update_download_status'");
        target.tv_personal_app_update_download_status = finder.castView(view, R.id.a2b, "field 'tv_personal_app_update_download_status'");
        // The about-us row is bound last. Binding order only matters for which fields are left set
        // when a lookup fails.
        view = finder.findRequiredView(source, R.id.po, "field 'linearPersonalAboutUs'");
        target.linearPersonalAboutUs = finder.castView(view, R.id.po, "field 'linearPersonalAboutUs'");
    }

    @Override
    public void unbind(T target) {
        target.linear_personal_title_base = null;
        target.linear_personal_to_setting = null;
        target.scrollPersonal = null;
        target.img_personal_user_logo = null;
        target.tv_personal_login_register = null;
        target.tv_personal_user_name = null;
        target.linear_personal_save_money_base = null;
        target.tv_personal_save_money_value = null;
        target.linearToMyOrder = null;
        target.linearToMyCar = null;
        target.linear_personal_favorite = null;
        target.linearPersonalFoot = null;
        target.linearPersonalSuggestion = null;
        target.linearPersonalService = null;
        target.linear_personal_help = null;
        target.linearPersonalShare = null;
        target.linearPersonalUpdateOld = null;
        target.linearVersionNameOld = null;
        target.tvPersonalVersionNameRemindOld = null;
        target.tvPersonalVersionNameOld = null;
        target.tvPersonalVersionNameNotificationOld = null;
        target.linearPersonalUpdatePro = null;
        target.linearVersionNamePro = null;
        target.tvPersonalVersionNameRemindPro = null;
        target.tvPersonalVersionNamePro = null;
        target.tvPersonalVersionNameNotificationPro = null;
        target.linearDownloadStatusPro = null;
        target.tv_personal_app_update_download_status = null;
        target.linearPersonalAboutUs = null;
    }
}
