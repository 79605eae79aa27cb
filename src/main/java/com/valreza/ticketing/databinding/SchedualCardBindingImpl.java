/*
 * Concrete binding for the schedual_card layout; it finds its views in one pass and tracks whether
 * a rebind is pending. A static table maps each view ID to a slot in the array that mapBindings
 * fills. The private constructor hands those slots to the parent's fields. A dirty-flag word,
 * guarded by synchronized blocks, marks pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. No variables or observable fields are bound, so setVariable and
 * onFieldChange store nothing.
 */
package com.valreza.ticketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class SchedualCardBindingImpl extends SchedualCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes for mapBindings; slot 0 is kept for the root, so IDs
        // start at 1 and the array size passed below is 16 (the root plus fifteen views).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.dbdAmount, 2);
        sViewsWithIds.put(R.id.dbdSeats, 3);
        sViewsWithIds.put(R.id.bus_status, 4);
        sViewsWithIds.put(R.id.dis_c, 5);
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.comfort, 7);
        sViewsWithIds.put(R.id.departure_name, 8);
        sViewsWithIds.put(R.id.departure_time, 9);
        sViewsWithIds.put(R.id.eta, 10);
        sViewsWithIds.put(R.id.via, 11);
        sViewsWithIds.put(R.id.rupees, 12);
        sViewsWithIds.put(R.id.arrival_name, 13);
        sViewsWithIds.put(R.id.arrival_time, 14);
        sViewsWithIds.put(R.id.via2, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SchedualCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view whose ID is in the table into its slot;
        // for example, the view with ID arrival_name lands in bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SchedualCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.tomer.fadingtextview.FadingTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root, cast here to RelativeLayout; its tag is cleared once mapping is
        // done.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag this class sets; it replaces the all-ones value the
                // field holds when the constructor body starts.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and no field stores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag: a pass writes no view values, so a rebind just makes
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
