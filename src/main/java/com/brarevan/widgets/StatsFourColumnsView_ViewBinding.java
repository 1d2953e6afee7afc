/*
 * Binds the sixteen child views of a StatsFourColumnsView, four logo or icon images and twelve
 * title and value texts, to that view's fields, and clears those fields again. The constructor
 * looks up each view by id under a source view and assigns it straight into the target's
 * package-visible fields, so the layout must already be inflated when the binding is created.
 * unbind() nulls the same sixteen fields and can run only once, because it drops its own target
 * reference first.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StatsFourColumnsView_ViewBinding implements Unbinder {
    /**
     * The view whose fields are filled; unbind() sets it to null, which is how a second unbind()
     * is detected.
     */
    private StatsFourColumnsView target;

    public StatsFourColumnsView_ViewBinding(StatsFourColumnsView target) {
        // Uses the target itself as the search root, so the layout's children must already be
        // attached to it.
        this(target, target);
    }

    public StatsFourColumnsView_ViewBinding(StatsFourColumnsView target, View source) {
        this.target = target;

        // ButterKnife's lookup finds the view by id under source and casts it to the given class;
        // if the id is missing or has another type it throws, naming the field from the
        // description string. Fields assigned before the failing lookup stay set.
        target.mImageTeamLocal = Utils.findRequiredViewAsType(source, R.id.image_match_home, "field 'mImageTeamLocal'", ImageView.class);
        target.mImageTeamAway = Utils.findRequiredViewAsType(source, R.id.image_match_away, "field 'mImageTeamAway'", ImageView.class);
        target.mImageTitleColumn1 = Utils.findRequiredViewAsType(source, R.id.image_title_column_1, "field 'mImageTitleColumn1'", ImageView.class);
        target.mImageTitleColumn3 = Utils.findRequiredViewAsType(source, R.id.image_title_column_3, "field 'mImageTitleColumn3'", ImageView.class);

        target.mTextTitleColumn1 = Utils.findRequiredViewAsType(source, R.id.text_title_column_1, "field 'mTextTitleColumn1'", TextView.class);
        target.mTextColumn1Home = Utils.findRequiredViewAsType(source, R.id.text_column_1_home, "field 'mTextColumn1Home'", TextView.class);
        target.mTextColumn1Away = Utils.findRequiredViewAsType(source, R.id.text_column_1_away, "field 'mTextColumn1Away'", TextView.class);

        target.mTextTitleColumn2 = Utils.findRequiredViewAsType(source, R.id.text_title_column_2, "field 'mTextTitleColumn2'", TextView.class);
        target.mTextColumn2Home = Utils.findRequiredViewAsType(source, R.id.text_column_2_home, "field 'mTextColumn2Home'", TextView.class);
        target.mTextColumn2Away = Utils.findRequiredViewAsType(source, R.id.text_column_2_away, "field 'mTextColumn2Away'", TextView.class);

        target.mTextTitleColumn3 = Utils.findRequiredViewAsType(source, R.id.text_title_column_3, "field 'mTextTitleColumn3'", TextView.class);
        target.mTextColumn3Home = Utils.findRequiredViewAsType(source, R.id.text_column_3_home, "field 'mTextColumn3Home'", TextView.class);
        target.mTextColumn3Away = Utils.findRequiredViewAsType(source, R.id.text_column_3_away, "field 'mTextColumn3Away'", TextView.class);

        target.mTextTitleColumn4 = Utils.findRequiredViewAsType(source, R.id.text_title_column_4, "field 'mTextTitleColumn4'", TextView.class);
        target.mTextColumn4Home = Utils.findRequiredViewAsType(source, R.id.text_column_4_home, "field 'mTextColumn4Home'", TextView.class);
        target.mTextColumn4Away = Utils.findRequiredViewAsType(source, R.id.text_column_4_away, "field 'mTextColumn4Away'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy before clearing the field, so the rest of the method still reaches
        // the view after this.target is null.
        StatsFourColumnsView target = this.target;
        // A second call fails here instead of silently nulling the fields of a view that may have
        // been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops this view's references to its child views; after this
        // any setter on the target that touches them would throw a NullPointerException.
        target.mImageTeamLocal = null;
        target.mImageTeamAway = null;
        target.mImageTitleColumn1 = null;
        target.mImageTitleColumn3 = null;

        target.mTextTitleColumn1 = null;
        target.mTextColumn1Home = null;
        target.mTextColumn1Away = null;

        target.mTextTitleColumn2 = null;
        target.mTextColumn2Home = null;
        target.mTextColumn2Away = null;

        target.mTextTitleColumn3 = null;
        target.mTextColumn3Home = null;
        target.mTextColumn3Away = null;

        target.mTextTitleColumn4 = null;
        target.mTextColumn4Home = null;
        target.mTextColumn4Away = null;
    }
}
