/*
 * Looks up the root layout and the three image slots by id in the given source and stores them in
 * the target's fields. A missing view makes the lookup fail with a message naming the field.
 * unbind sets all four fields back to null, so the target keeps no reference to the views after
 * that call.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle3View$$ViewBinder<T extends JigsawPuzzleStyle3View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.img1 = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.img1, "field 'img1'"), com.apinpan.android.app.R.id.img1, "field 'img1'");
        target.img2 = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.img2, "field 'img2'"), com.apinpan.android.app.R.id.img2, "field 'img2'");
        target.img3 = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.img3, "field 'img3'"), com.apinpan.android.app.R.id.img3, "field 'img3'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
