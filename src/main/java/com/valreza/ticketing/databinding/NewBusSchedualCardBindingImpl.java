/*
 * Supplies the concrete binding for the bus schedule card. A static table assigns each id-bearing
 * view a slot, and mapBindings fills an 18-slot array from the view tree. The private constructor
 * then hands slots 1 to 17 to the abstract parent's fields and keeps slot 0 as the RelativeLayout
 * root. The card declares no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind is still pending.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;
import com.tomer.fadingtextview.FadingTextView;

public class NewBusSchedualCardBindingImpl extends NewBusSchedualCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers, not declaration order, decide which array entry feeds which field; for
    // example, arrival_name is stored at 5 and read back as bindings[5] for arrivalName.
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.departure_time, 2);
    sViewsWithIds.put(R.id.arrival_time, 3);
    sViewsWithIds.put(R.id.departure_name, 4);
    sViewsWithIds.put(R.id.arrival_name, 5);
    sViewsWithIds.put(R.id.rupees, 6);
    sViewsWithIds.put(R.id.txtAvailableSeats, 7);
    sViewsWithIds.put(R.id.via2, 8);
    sViewsWithIds.put(R.id.dbdAmount, 9);
    sViewsWithIds.put(R.id.dbdSeats, 10);
    sViewsWithIds.put(R.id.bus_status, 11);
    sViewsWithIds.put(R.id.dis_c, 12);
    sViewsWithIds.put(R.id.ll_header, 13);
    sViewsWithIds.put(R.id.comfort, 14);
    sViewsWithIds.put(R.id.via, 15);
    sViewsWithIds.put(R.id.txtDistance, 16);
    sViewsWithIds.put(R.id.eta, 17);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits are set until invalidateAll in the constructor leaves the value 1, which
   * executeBindings later clears to 0.
   */
  private long mDirtyFlags = -1L;

  public NewBusSchedualCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private NewBusSchedualCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so each cast picks the slot the
    // table assigned to that view; the 0 tells the base class there are no observed fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (FadingTextView) bindings[11]
        , (CardView) bindings[1]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
