/*
 * Binds the show_seat_confirmation_dialog_sheet layout to twelve child views: two radio buttons,
 * two RecyclerViews, several containers and buttons, and two text views. inflate builds the tree
 * and passes it to bind. bind resolves each view by id in field order and returns a holder with
 * final fields, or throws a NullPointerException naming the first absent id. Every view id here
 * comes from the fully qualified R class, while the layout id comes from the imported R.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class ShowSeatConfirmationDialogSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnConfirmSelection;

    /**
     * Bound on its own along with btnSelf; this class sets no checked state and no grouping for
     * either radio button.
     */
    @NonNull
    public final AppCompatRadioButton btnFamily;

    @NonNull
    public final LinearLayout btnFemaleSelection;

    @NonNull
    public final LinearLayout btnMaleSelection;

    @NonNull
    public final AppCompatRadioButton btnSelf;

    /**
     * Only the RecyclerView is held here; it shows no items until the caller sets an adapter and a
     * layout manager.
     */
    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final FrameLayout dependentsLayout;

    @NonNull
    public final LinearLayout genderSelectionLayout;

    /**
     * Like categoryRecycler, this starts with no adapter or layout manager from this class.
     */
    @NonNull
    public final RecyclerView rvDependants;

    /**
     * Typed as AppCompatButton; the layout element with this id must be one or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton txtAddMpw;

    @NonNull
    public final TextView txtSeatNo;

    @NonNull
    public final TextView txtSheetTitle;

    /**
     * Private; bind calls it only after all twelve lookups return non-null.
     */
    private ShowSeatConfirmationDialogSheetBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnConfirmSelection, @NonNull AppCompatRadioButton btnFamily,
            @NonNull LinearLayout btnFemaleSelection, @NonNull LinearLayout btnMaleSelection,
            @NonNull AppCompatRadioButton btnSelf, @NonNull RecyclerView categoryRecycler,
            @NonNull FrameLayout dependentsLayout, @NonNull LinearLayout genderSelectionLayout,
            @NonNull RecyclerView rvDependants, @NonNull AppCompatButton txtAddMpw,
            @NonNull TextView txtSeatNo, @NonNull TextView txtSheetTitle) {
        this.rootView = rootView;
        this.btnConfirmSelection = btnConfirmSelection;
        this.btnFamily = btnFamily;
        this.btnFemaleSelection = btnFemaleSelection;
        this.btnMaleSelection = btnMaleSelection;
        this.btnSelf = btnSelf;
        this.categoryRecycler = categoryRecycler;
        this.dependentsLayout = dependentsLayout;
        this.genderSelectionLayout = genderSelectionLayout;
        this.rvDependants = rvDependants;
        this.txtAddMpw = txtAddMpw;
        this.txtSeatNo = txtSeatNo;
        this.txtSheetTitle = txtSheetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowSeatConfirmationDialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowSeatConfirmationDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the sheet's own root; any attaching is
        // done by the next step.
        View root = inflater.inflate(R.layout.show_seat_confirmation_dialog_sheet, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs all twelve lookups in field order; a view missing late in the list is reported only
     * after every earlier one was found.
     */
    @NonNull
    public static ShowSeatConfirmationDialogSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so a break leaves it holding the id whose view was
        // not found.
        missingId: {
            // Each constant used here must exist in the fully qualified R class or this class does
            // not compile, even if the layout defines the id.
            id = com.app.daewoo.miles.R.id.btnConfirmSelection;
            MaterialButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmSelection == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnFamily;
            AppCompatRadioButton btnFamily = ViewBindings.findChildViewById(rootView, id);
            if (btnFamily == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnFemaleSelection;
            LinearLayout btnFemaleSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnFemaleSelection == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnMaleSelection;
            LinearLayout btnMaleSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnMaleSelection == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.btnSelf;
            AppCompatRadioButton btnSelf = ViewBindings.findChildViewById(rootView, id);
            if (btnSelf == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.categoryRecycler;
            // A view with this id that is not a RecyclerView fails with ClassCastException at this
            // assignment instead of reaching the null check.
            RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecycler == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.dependentsLayout;
            FrameLayout dependentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dependentsLayout == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.genderSelectionLayout;
            LinearLayout genderSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderSelectionLayout == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.rvDependants;
            RecyclerView rvDependants = ViewBindings.findChildViewById(rootView, id);
            if (rvDependants == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.txtAddMpw;
            AppCompatButton txtAddMpw = ViewBindings.findChildViewById(rootView, id);
            if (txtAddMpw == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.txtSeatNo;
            TextView txtSeatNo = ViewBindings.findChildViewById(rootView, id);
            if (txtSeatNo == null) {
                break missingId;
            }

            id = com.app.daewoo.miles.R.id.txtSheetTitle;
            TextView txtSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSheetTitle == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout; any other type fails
            // here after every child was found.
            return new ShowSeatConfirmationDialogSheetBinding((LinearLayout) rootView,
                    btnConfirmSelection, btnFamily, btnFemaleSelection, btnMaleSelection, btnSelf,
                    categoryRecycler, dependentsLayout, genderSelectionLayout, rvDependants,
                    txtAddMpw, txtSeatNo, txtSheetTitle);
        }
        // Example: a layout without txtSeatNo passes the first ten lookups and breaks at the
        // eleventh with id holding its value, so the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
