/*
 * Looks up the root layout and the four image slots by id in the given source and stores them in
 * the target's fields. A missing view makes the lookup fail with a message naming the field.
 * unbind sets all five fields back to null, so the target keeps no reference to the views after
 * that call, and any later use of a slot fails until bind runs again.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import butterknife.ButterKnife;

import com.umeng.R;

public class JigsawPuzzleStyle4View$$ViewBinder<T extends JigsawPuzzleStyle4View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.img1 = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.img1, "field 'img1'"), com.apinpan.android.app.R.id.img1, "field 'img1'");
        target.img2 = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.img2, "field 'img2'"), com.apinpan.android.app.R.id.img2, "field 'img2'");
        target.img3 = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.img3, "field 'img3'"), com.apinpan.android.app.R.id.img3, "field 'img3'");
        target.img4 = finder.castView(finder.findRequiredView(source, com.apinpan.android.app.R.id.img4, "field 'img4'"), com.apinpan.android.app.R.id.img4, "field 'img4'");
    }

    @Override
    public void unbind(T target) {
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
    }
}
