/*
 * Generated data binding for a layout with no variables. It resolves the views once, keeps the
 * root FrameLayout in its own field and passes every other view to the parent class. Binding state
 * is a single mDirtyFlags value: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. setVariable and onFieldChange have
 * nothing to act on.
 */
package com.valreza.ticketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EachConfirmedTicketItemBindingImpl extends EachConfirmedTicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 for the listed ids, plus slot 0 for the root, give the 18 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.daewoo.miles.R.id.ticketsViewPager, 1);
        sViewsWithIds.put(com.valreza.ticketing.R.id.btnShareTicket, 2);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtTicketCode, 3);
        sViewsWithIds.put(com.valreza.ticketing.R.id.btnCancelTickets, 4);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtDepartureTime, 5);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtArrivalTime, 6);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtDepartureName, 7);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtArrivalName, 8);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtDateTitle, 9);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtTravelingDate, 10);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtSeatNumber, 11);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtNameTitle, 12);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtPassengerName, 13);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtBusType, 14);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtTravelTimeTitle, 15);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtTravelTime, 16);
        sViewsWithIds.put(com.valreza.ticketing.R.id.qr_code, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EachConfirmedTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EachConfirmedTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are array slots cast to their widget types; for example, bindings[17] is the
        // ImageView found under qr_code and bindings[1] is the LinearLayout under
        // ticketsViewPager.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root FrameLayout. It is kept here and its tag cleared after mapBindings
        // has read it, while setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so a reader
        // sees either the set value or the cleared one.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, so callers are never told a variable was
     * rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because nothing observable is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
