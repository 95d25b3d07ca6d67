/*
 * Finds the root layout and the grid by id in the given source and stores them in the target's
 * fields; a missing view makes the lookup fail with a message naming the field. unbind sets both
 * fields back to null.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.recycerview, "field 'recyclerView'"), com.apinpan.android.app.R.id.recycerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.recyclerView = null;
    }
}
