/*
 * Binds the show_term_condition_options layout to a dismiss view and two text views under a
 * LinearLayout root. It has the same views and lookup order as
 * ShowRefundTermConditionOptionsBinding but inflates its own layout. bind returns a holder with
 * final fields, or throws a NullPointerException naming the first id it cannot find.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowTermConditionOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView; the layout element with this id must be a TextView or a subclass.
     */
    @NonNull
    public final TextView btnDismissDialog;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Private, so a holder exists only after bind has found all three views.
     */
    private ShowTermConditionOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDismissDialog, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.btnDismissDialog = btnDismissDialog;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return this layout's root, which bind expects.
        View root = inflater.inflate(R.layout.show_term_condition_options, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowTermConditionOptionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id is set to that view's id, so after a break it names the view that
        // failed.
        missingId: {
            id = com.app.daewoo.miles.R.id.btnDismissDialog;
            TextView btnDismissDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnDismissDialog == null) {
                break missingId;
            }

            // text1 and text2 resolve through com.valreza.ticketing.R, btnDismissDialog through
            // com.app.daewoo.miles.R.
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Assumes a LinearLayout root; any other root type throws ClassCastException here.
            return new ShowTermConditionOptionsBinding((LinearLayout) rootView, btnDismissDialog, text1, text2);
        }
        // Example: if btnDismissDialog is missing, the block breaks at once, and the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
