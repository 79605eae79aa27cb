/*
 * Binds the show_success_dialog layout. bind finds a text view, a card and two text views used as
 * buttons under the root, exposes the root itself as llDialog, and returns them in one holder with
 * final fields. inflate builds the tree and passes it to bind. Any absent child makes bind throw a
 * NullPointerException naming the first missing id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowSuccessDialogBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is the same object as llDialog.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView alertBottomtext;

    @NonNull
    public final CardView alertCard;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnDone;

    /**
     * Assigned from the root view, not from an id lookup, so it always equals getRoot.
     */
    @NonNull
    public final LinearLayout llDialog;

    /**
     * Private; reached only from bind once the four lookups have succeeded.
     */
    private ShowSuccessDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
            @NonNull LinearLayout llDialog) {
        this.rootView = rootView;
        this.alertBottomtext = alertBottomtext;
        this.alertCard = alertCard;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.llDialog = llDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the dialog root rather than the parent.
        View root = inflater.inflate(R.layout.show_success_dialog, parent, false);
        // Asking to attach with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowSuccessDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order below decides which id the error names when several views are missing; the
        // first missing one wins.
        missingId: {
            // alert_bottomtext and alert_card come from com.valreza.ticketing.R, while the buttons
            // use com.app.daewoo.miles.R.
            id = R.id.alert_bottomtext;
            AppCompatTextView alertBottomtext = ViewBindings.findChildViewById(rootView, id);
            if (alertBottomtext == null) {
                break missingId;
            }

            id = R.id.alert_card;
            // The element with this id must be a CardView or a subclass; another type throws
            // ClassCastException at this assignment.
            CardView alertCard = ViewBindings.findChildViewById(rootView, id);
            if (alertCard == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnCancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnDone;
            AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            // Reuses the root as llDialog; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout llDialog = (LinearLayout) rootView;

            return new ShowSuccessDialogBinding((LinearLayout) rootView, alertBottomtext, alertCard, btnCancel,
                    btnDone, llDialog);
        }
        // Example: if btnCancel is absent, id holds its value from the last assignment, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
