/*
 * Butter Knife binding for Information_Fragment: the constructor assigns the fragment's fifteen
 * text views and its checkbox from the inflated layout, and unbind sets each of those sixteen
 * fields back to null. The target reference is the only state, and it is what makes unbind usable
 * once.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class Information_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so its being null marks that the bindings are already released.
   */
  private Information_Fragment target;

  /**
   * findRequiredViewAsType throws if an id is not found or the view is not of the given class; the
   * quoted field text names the field in that exception's message.
   */
  public Information_Fragment_ViewBinding(Information_Fragment target, View source) {
    this.target = target;

    target._Number_tv = Utils.findRequiredViewAsType(source, R.id.track_name_tv, "field '_Number_tv'", TextView.class);
    target._Number = Utils.findRequiredViewAsType(source, R.id.track_name, "field '_Number'", TextView.class);
    target._Date_tv = Utils.findRequiredViewAsType(source, R.id.track_date_tv, "field '_Date_tv'", TextView.class);
    target._Date = Utils.findRequiredViewAsType(source, R.id.track_date, "field '_Date'", TextView.class);
    target._Sender_tv = Utils.findRequiredViewAsType(source, R.id.track_sender_tv, "field '_Sender_tv'", TextView.class);
    target._Sender = Utils.findRequiredViewAsType(source, R.id.track_sender, "field '_Sender'", TextView.class);
    target._Receiver_tv = Utils.findRequiredViewAsType(source, R.id.track_reciever_tv, "field '_Receiver_tv'", TextView.class);
    target._Receiver = Utils.findRequiredViewAsType(source, R.id.track_receiver, "field '_Receiver'", TextView.class);
    target._Depart_tv = Utils.findRequiredViewAsType(source, R.id.track_depart_tv, "field '_Depart_tv'", TextView.class);
    target._Depart = Utils.findRequiredViewAsType(source, R.id.track_depart, "field '_Depart'", TextView.class);
    target._Arrival_tv = Utils.findRequiredViewAsType(source, R.id.track_arrival_tv, "field '_Arrival_tv'", TextView.class);
    target.deliveryType = Utils.findRequiredViewAsType(source, R.id.deliveryType, "field 'deliveryType'", TextView.class);
    target._Arrival = Utils.findRequiredViewAsType(source, R.id.track_arrival, "field '_Arrival'", TextView.class);
    target.tv_Type = Utils.findRequiredViewAsType(source, R.id.tv_Type, "field 'tv_Type'", TextView.class);
    target._Send_Notify_Text = Utils.findRequiredViewAsType(source, R.id.snd_notify_tv, "field '_Send_Notify_Text'", TextView.class);
    target._Check_Box = Utils.findRequiredViewAsType(source, R.id.chk_notify, "field '_Check_Box'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is read and then nulled before its fields are cleared, so a repeated call fails
    // on the null check instead of clearing fields a second time.
    Information_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment drop its references to the destroyed view
    // hierarchy.
    target._Number_tv = null;
    target._Number = null;
    target._Date_tv = null;
    target._Date = null;
    target._Sender_tv = null;
    target._Sender = null;
    target._Receiver_tv = null;
    target._Receiver = null;
    target._Depart_tv = null;
    target._Depart = null;
    target._Arrival_tv = null;
    target.deliveryType = null;
    target._Arrival = null;
    target.tv_Type = null;
    target._Send_Notify_Text = null;
    target._Check_Box = null;
  }
}
