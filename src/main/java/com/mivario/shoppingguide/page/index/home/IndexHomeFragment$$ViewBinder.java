/*
 * ButterKnife binder for IndexHomeFragment. bind looks up each @Bind view of the fragment by id in
 * source and writes it into the matching package-private field. unbind clears the same sixteen
 * fields. ButterKnife.bind(this, view) in the fragment's onCreateView leads here, and
 * ButterKnife.unbind in onDestroyView leads to unbind, so these fields are non-null only between
 * those two calls. The ids and field names must stay in step with the @Bind annotations in the
 * fragment.
 */
package com.mivario.shoppingguide.page.index.home;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app390106.R;

/**
 * @desc 首页父页ViewBind
 */
public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails, with the quoted field description in its message, when the id is
     * absent from source. castView then converts the view to the field's declared type, so a
     * layout that puts a different widget type under one of these ids fails here rather than
     * later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.linearTitleSearchBac = finder.castView(finder.findRequiredView(source, R.id.sm, "field 'linearTitleSearchBac'"), R.id.sm, "field 'linearTitleSearchBac'");
        target.tvTitleSearchDesc = finder.castView(finder.findRequiredView(source, R.id.a4q, "field 'tvTitleSearchDesc'"), R.id.a4q, "field 'tvTitleSearchDesc'");
        target.linearTitleFoot = finder.castView(finder.findRequiredView(source, R.id.sj, "field 'linearTitleFoot'"), R.id.sj, "field 'linearTitleFoot'");
        target.linearTodayDeploy = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'linearTodayDeploy'"), R.id.sv, "field 'linearTodayDeploy'");
        target.tab = finder.castView(finder.findRequiredView(source, R.id.y7, "field 'tab'"), R.id.y7, "field 'tab'");
        target.linearTab = finder.castView(finder.findRequiredView(source, R.id.se, "field 'linearTab'"), R.id.se, "field 'linearTab'");
        target.linear_tab_pick = finder.castView(finder.findRequiredView(source, R.id.sf, "field 'linear_tab_pick'"), R.id.sf, "field 'linear_tab_pick'");
        target.tv_tab_pick = finder.castView(finder.findRequiredView(source, R.id.a5o, "field 'tv_tab_pick'"), R.id.a5o, "field 'tv_tab_pick'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'"), R.id.n2, "field 'linearErrorReload'");
        target.dragFloatViewBase = finder.castView(finder.findRequiredView(source, R.id.cl, "field 'dragFloatViewBase'"), R.id.cl, "field 'dragFloatViewBase'");
        target.linearFloatClose = finder.castView(finder.findRequiredView(source, R.id.n8, "field 'linearFloatClose'"), R.id.n8, "field 'linearFloatClose'");
        target.imageFloatContent = finder.castView(finder.findRequiredView(source, R.id.f7, "field 'imageFloatContent'"), R.id.f7, "field 'imageFloatContent'");
        // No cast is needed here because the field is declared as a plain View.
        target.viewCutLineIndicator = finder.findRequiredView(source, R.id.a70, "field 'viewCutLineIndicator'");
    }

    /**
     * Nulls exactly the fields bind assigned. The static views that the fragment finds itself in
     * onCreateContentView are not touched here.
     */
    @Override
    public void unbind(T target) {
        target.linearTitleSearchBac = null;
        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
    }
}
