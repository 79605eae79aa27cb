/*
 * Binds the show_payment_sheet_options layout to nine child views: a cancel text view, several
 * containers and images, and text views. inflate creates the view tree and hands it to bind. bind
 * resolves each view by id in a fixed order and returns a holder with final fields, or throws a
 * NullPointerException naming the first id it could not find. No field aliases the root, unlike
 * the dialog bindings, so the root is reached only through getRoot.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowPaymentSheetOptionsBinding implements ViewBinding {
    /**
     * Returned by getRoot; no public field points to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    /**
     * Typed as LinearLayout, so the layout element with this id must be a LinearLayout or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnDebitCard;

    @NonNull
    public final LinearLayout btnEasyPaisa;

    /**
     * Typed as an image view rather than a button; the element with this id in the layout must be
     * an AppCompatImageView or a subclass.
     */
    @NonNull
    public final AppCompatImageView btnJazz;

    /**
     * Typed as RelativeLayout; any other element type under this id makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnJazzCash;

    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final LinearLayout termConditionLayout;

    @NonNull
    public final TextView txtJazzMessage;

    @NonNull
    public final TextView txtJazzTitle;

    /**
     * Only bind calls this, after all nine lookups have succeeded; arguments follow the field
     * order.
     */
    private ShowPaymentSheetOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull LinearLayout btnDebitCard,
            @NonNull LinearLayout btnEasyPaisa, @NonNull AppCompatImageView btnJazz,
            @NonNull RelativeLayout btnJazzCash, @NonNull AppCompatImageView infoImage,
            @NonNull LinearLayout termConditionLayout, @NonNull TextView txtJazzMessage,
            @NonNull TextView txtJazzTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDebitCard = btnDebitCard;
        this.btnEasyPaisa = btnEasyPaisa;
        this.btnJazz = btnJazz;
        this.btnJazzCash = btnJazzCash;
        this.infoImage = infoImage;
        this.termConditionLayout = termConditionLayout;
        this.txtJazzMessage = txtJazzMessage;
        this.txtJazzTitle = txtJazzTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowPaymentSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root receives no container layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowPaymentSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root itself; the parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.show_payment_sheet_options, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView, so
        // attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a holder only when all nine lookups succeed; otherwise it throws before any holder
     * is built.
     */
    @NonNull
    public static ShowPaymentSheetOptionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup, so after a break it still holds the id of the view
        // that was missing.
        missingId: {
            id = com.app.daewoo.miles.R.id.btnCancel;
            // Searches the root's descendants; a match of the wrong class fails with
            // ClassCastException at this assignment, not at the null check.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnDebitCard;
            LinearLayout btnDebitCard = ViewBindings.findChildViewById(rootView, id);
            if (btnDebitCard == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnEasyPaisa;
            LinearLayout btnEasyPaisa = ViewBindings.findChildViewById(rootView, id);
            if (btnEasyPaisa == null) {
                break missingId;
            }

            // btnJazz, termConditionLayout and txtJazzTitle resolve through com.valreza.ticketing.R
            // while neighbouring ids use com.app.daewoo.miles.R; both must define matching ids in
            // the inflated layout.
            id = R.id.btnJazz;
            AppCompatImageView btnJazz = ViewBindings.findChildViewById(rootView, id);
            if (btnJazz == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnJazzCash;
            RelativeLayout btnJazzCash = ViewBindings.findChildViewById(rootView, id);
            if (btnJazzCash == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.infoImage;
            AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.termConditionLayout;
            LinearLayout termConditionLayout = ViewBindings.findChildViewById(rootView, id);
            if (termConditionLayout == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.txtJazzMessage;
            TextView txtJazzMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtJazzMessage == null) {
                break missingId;
            }

            id = R.id.txtJazzTitle;
            TextView txtJazzTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtJazzTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other root
            // type fails here after all the children were found.
            return new ShowPaymentSheetOptionsBinding((LinearLayout) rootView, btnCancel,
                    btnDebitCard, btnEasyPaisa, btnJazz, btnJazzCash, infoImage, termConditionLayout,
                    txtJazzMessage, txtJazzTitle);
        }
        // Example: if termConditionLayout is the first view missing, id still holds
        // R.id.termConditionLayout, and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
