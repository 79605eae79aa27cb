/*
 * Binds the show_done_dialog layout to typed view references. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id in a fixed order and wraps them in
 * one holder whose fields are final. If any lookup fails, bind throws a NullPointerException
 * naming that id, so a caller gets either every view or an exception. The root is exposed twice:
 * through getRoot and as llDialog.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowDoneDialogBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; bind sets llDialog to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView alertCard;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnDone;

    @NonNull
    public final AppCompatImageView dialogImage;

    /**
     * Not found by id: bind assigns the root view itself here, so this field and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final AppCompatTextView txtDialogMessage;

    @NonNull
    public final AppCompatTextView txtDialogTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * references and checks nothing.
     */
    private ShowDoneDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView alertCard,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
            @NonNull AppCompatImageView dialogImage, @NonNull LinearLayout llDialog,
            @NonNull AppCompatTextView txtDialogMessage, @NonNull AppCompatTextView txtDialogTitle) {
        this.rootView = rootView;
        this.alertCard = alertCard;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.dialogImage = dialogImage;
        this.llDialog = llDialog;
        this.txtDialogMessage = txtDialogMessage;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no layout params from a container
     * and stays detached until the caller adds it.
     */
    @NonNull
    public static ShowDoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than the parent, which
        // bind needs; the parent is still passed so layout params are generated for it.
        View root = inflater.inflate(R.layout.show_done_dialog, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, so a
        // caller asking to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view found missing ends the search, so the error names that view even if later
     * ones are absent too.
     */
    @NonNull
    public static ShowDoneDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id in the shared local before its lookup, so a break leaves id
        // holding the view that was not found.
        missingId: {
            id = R.id.alert_card;
            // findChildViewById searches below rootView, not rootView itself; a view with this id
            // but of another type throws ClassCastException here instead of reaching the null
            // check.
            CardView alertCard = ViewBindings.findChildViewById(rootView, id);
            if (alertCard == null) {
                break missingId;
            }

            // Some ids come from the com.app.daewoo.miles R class and others from
            // com.valreza.ticketing.R; changing a view id means checking which package declares it.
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

            id = R.id.dialogImage;
            AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogImage == null) {
                break missingId;
            }

            // The root is used as llDialog directly; a layout whose root is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout llDialog = (LinearLayout) rootView;

            id = R.id.txtDialogMessage;
            AppCompatTextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogMessage == null) {
                break missingId;
            }

            id = R.id.txtDialogTitle;
            AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogTitle == null) {
                break missingId;
            }

            return new ShowDoneDialogBinding((LinearLayout) rootView, alertCard, btnCancel, btnDone,
                    dialogImage, llDialog, txtDialogMessage, txtDialogTitle);
        }
        // Example: if btnDone is absent, the break leaves id equal to btnDone's id,
        // getResourceName returns a name ending in id/btnDone, and that name follows the fixed
        // prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
