/*
 * Generated data binding for a layout that declares no variables or expressions, so it only maps
 * views and tracks a dirty flag. The public constructor has mapBindings collect the views into an
 * array, and the private constructor hands typed slots to the parent class. invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear mDirtyFlags under the instance lock.
 */
package com.valreza.ticketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EachBookingHistoryItemBindingImpl extends EachBookingHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root element and is
        // not listed, so 18 ids plus the root give the 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valreza.ticketing.R.id.card, 1);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtDate, 2);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtMonthYear, 3);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtBookingTime, 4);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtBookingName, 5);
        sViewsWithIds.put(com.valreza.ticketing.R.id.departure_name, 6);
        sViewsWithIds.put(com.valreza.ticketing.R.id.arrival_name, 7);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtSeatNumber, 8);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtTicketFare, 9);
        sViewsWithIds.put(com.valreza.ticketing.R.id.ll_header, 10);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtBusType, 11);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtTravelTime, 12);
        sViewsWithIds.put(com.valreza.ticketing.R.id.via, 13);
        sViewsWithIds.put(com.app.daewoo.miles.R.id.txtBookingNo, 14);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtRefundTitle, 15);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtRefundStatus, 16);
        sViewsWithIds.put(com.valreza.ticketing.R.id.txtRefundStatusDetail, 17);
        sViewsWithIds.put(com.valreza.ticketing.R.id.deletePlaceLayout, 18);
    }

    public EachBookingHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EachBookingHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot sViewsWithIds assigned, cast to that view's type; for example,
        // bindings[7] is the view found under arrival_name and bindings[0] is the RelativeLayout
        // root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag the data binding layout puts on the root element once mapBindings has
        // read it; setRootTag then stores this binding on the root view.
        this.mParentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Field initializers run only after super returns, so the all-ones starting value is
        // already in place here and is replaced by 1 before requestRebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the constructor's
        // invalidateAll leaves the flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and reports success without storing anything, since this class holds
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no views are updated because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
