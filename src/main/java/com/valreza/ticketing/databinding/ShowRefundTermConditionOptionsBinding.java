/*
 * Binds the show_refund_term_condition_options layout to three text views under a LinearLayout
 * root. inflate creates the view tree and passes it to bind. bind resolves the views in order and
 * either returns a holder with final fields or throws a NullPointerException naming the first
 * missing id.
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

public final class ShowRefundTermConditionOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so any TextView subclass in the layout satisfies the lookup.
     */
    @NonNull
    public final TextView btnDismissDialog;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Private; bind calls it only once all three views are found.
     */
    private ShowRefundTermConditionOptionsBinding(@NonNull LinearLayout rootView,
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
    public static ShowRefundTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowRefundTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root, which is what bind needs;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.show_refund_term_condition_options, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowRefundTermConditionOptionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return, and id keeps the last value assigned, which
        // is the missing view's id.
        missingId: {
            id = com.app.daewoo.miles.R.id.btnDismissDialog;
            TextView btnDismissDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnDismissDialog == null) {
                break missingId;
            }

            // text1 and text2 resolve from com.valreza.ticketing.R while btnDismissDialog uses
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

            // Casts the root, so a layout whose top element is not a LinearLayout throws
            // ClassCastException here.
            return new ShowRefundTermConditionOptionsBinding((LinearLayout) rootView, btnDismissDialog, text1, text2);
        }
        // Example: if text2 is absent, id holds R.id.text2 and the message ends with its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
