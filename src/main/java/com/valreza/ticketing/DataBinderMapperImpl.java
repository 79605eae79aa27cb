package com.valreza.ticketing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.databinding.EachBookingHistoryItemBindingImpl;
import com.valreza.ticketing.databinding.EachConfirmedTicketItemBindingImpl;
import com.valreza.ticketing.databinding.NewAddOnSeatItemBindingImpl;
import com.valreza.ticketing.databinding.NewBusSchedualCardBindingImpl;
import com.valreza.ticketing.databinding.SchedualCardBindingImpl;

import java.util.HashMap;

/**
 * What the data-binding compiler would generate for the app's five data-binding layouts, written
 * by hand. The layouts are plain (no "layout/x_0" root tag), so the binding is picked by layout id
 * alone, without the tag check the generated mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the five layouts below.
   */
  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

  static {
    // The tags a data-binding layout root would carry; none of the current layouts sets one.
    sKeys.put("layout/each_booking_history_item_0", R.layout.each_booking_history_item);
    sKeys.put("layout/each_confirmed_ticket_item_0", R.layout.each_confirmed_ticket_item);
    sKeys.put("layout/new_add_on_seat_item_0", R.layout.new_add_on_seat_item);
    sKeys.put("layout/new_bus_schedual_card_0", R.layout.new_bus_schedual_card);
    sKeys.put("layout/schedual_card_0", R.layout.schedual_card);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Matched on layout id alone. Any layout id not listed falls through to null.
    if (layoutId == R.layout.schedual_card) {
      return new SchedualCardBindingImpl(component, view);
    }
    if (layoutId == R.layout.new_bus_schedual_card) {
      return new NewBusSchedualCardBindingImpl(component, view);
    }
    if (layoutId == R.layout.each_booking_history_item) {
      return new EachBookingHistoryItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.each_confirmed_ticket_item) {
      return new EachConfirmedTicketItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.new_add_on_seat_item) {
      return new NewAddOnSeatItemBindingImpl(component, view);
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so there is no multi-root binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app has no binding variables, so no BR ids to name.
    return null;
  }
}
