/*
 * Links FavouritesTeamGroupActivity's annotated view fields to views in its layout, the
 * ButterKnife binding that ButterKnife.bind(this) in onCreate relies on. The constructor looks up
 * each view by id and assigns it straight into the activity's package-visible fields. unbind()
 * sets them back to null and can run only once.
 */
package com.brarevan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class FavouritesTeamGroupActivity_ViewBinding implements Unbinder {
    private FavouritesTeamGroupActivity target;

    public FavouritesTeamGroupActivity_ViewBinding(FavouritesTeamGroupActivity target) {
        // Uses the window's decor view as the root, so the ids are found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public FavouritesTeamGroupActivity_ViewBinding(FavouritesTeamGroupActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view id is missing or has the wrong type, so a layout
        // change shows up at bind time and not as a later null field.
        target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
        target.mButtonSave = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'mButtonSave'", RelativeLayout.class);
        target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", RelativeLayout.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", AppCompatEditText.class);
        target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", AppCompatEditText.class);
        target.mTextCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'mTextCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FavouritesTeamGroupActivity target = this.target;
        // A second unbind fails at once instead of quietly clearing fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavSearchBar = null;
        target.mButtonSave = null;
        target.mButtonDelete = null;
        target.mTextName = null;
        target.mTextDescription = null;
        target.mTextCount = null;
    }
}
