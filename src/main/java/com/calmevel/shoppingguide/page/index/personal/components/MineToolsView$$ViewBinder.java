/*
 * Finds the tools grid by id in the given source and stores it in the target's field, failing with
 * a message naming the field when no such view exists; unbind sets the field back to null.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import butterknife.ButterKnife;

import com.apinpan.android.app.R;

public class MineToolsView$$ViewBinder<T extends MineToolsView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.grid_personal_center_tools = finder.castView(finder.findRequiredView(source, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'"), R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
    }

    @Override
    public void unbind(T target) {
        target.grid_personal_center_tools = null;
    }
}
