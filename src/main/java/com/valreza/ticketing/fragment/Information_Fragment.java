/*
 * Shows details of one consignment and lets the user toggle keeping it in a saved list stored in
 * shared preferences. On creation it reads the consignment number and track code from the host
 * activity's intent, the details from the static list in Utils2 and the saved list. It then fills
 * the views from the first detail entry. The checkbox listener alternates on the click field
 * between inserting an entry at index number and removing one, writing the list back each time;
 * once three or more entries are saved, taps only change the checkbox.
 */
package com.valreza.ticketing.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valreza.ticketing.R;
import com.valreza.ticketing.Utils2;
import com.valreza.ticketing.model.Cargo_Info;
import com.valreza.ticketing.model.Cargo_List;
import com.valreza.ticketing.model.Consignment_Info;
import com.valreza.ticketing.utils.Utils;

import java.util.ArrayList;

public class Information_Fragment extends Fragment {

    @BindView(R.id.track_name_tv)
    TextView _Number_tv;

    @BindView(R.id.track_name)
    TextView _Number;

    @BindView(R.id.track_date_tv)
    TextView _Date_tv;

    @BindView(R.id.tv_Type)
    TextView tv_Type;

    @BindView(R.id.deliveryType)
    TextView deliveryType;

    @BindView(R.id.track_date)
    TextView _Date;

    @BindView(R.id.track_sender_tv)
    TextView _Sender_tv;

    @BindView(R.id.track_sender)
    TextView _Sender;

    @BindView(R.id.track_reciever_tv)
    TextView _Receiver_tv;

    @BindView(R.id.track_receiver)
    TextView _Receiver;

    @BindView(R.id.track_depart_tv)
    TextView _Depart_tv;

    @BindView(R.id.track_depart)
    TextView _Depart;

    @BindView(R.id.track_arrival_tv)
    TextView _Arrival_tv;

    @BindView(R.id.track_arrival)
    TextView _Arrival;

    @BindView(R.id.snd_notify_tv)
    TextView _Send_Notify_Text;

    @BindView(R.id.chk_notify)
    CheckBox _Check_Box;

    private String Consignment_Number, Web_Track_Code;
    private Typeface custom_font = null;
    ArrayList<Consignment_Info> _Consignment_infos = null;
    /**
     * 0 means the next tap adds the entry and 1 means it removes it; it starts at 0 whether or not
     * this consignment was saved earlier.
     */
    int click = 0;
    /**
     * Insert position for the new entry, equal to the saved list's size at creation, so with two
     * saved entries the new one goes at index 2, the end.
     */
    int number = 0;
    Cargo_List cargo_list;
    /**
     * True when the saved list already holds three or more entries, which stops both adding and
     * removing.
     */
    Boolean Is_Greater_Or_Not = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, null);
        ButterKnife.bind(this, view);
        getData_From_Previes_Activity();

        _Check_Box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (click == 0) {
                        // The checkbox state is set explicitly from the click counter so it
                        // matches the add/remove action just taken.
                        _Check_Box.setChecked(true);
                        if (Is_Greater_Or_Not == false) {
                            Cargo_Info cargo_info = new Cargo_Info();
                            cargo_info.setConsignment_Number(Consignment_Number);
                            cargo_info.setWebTrack_Code(Web_Track_Code);
                            cargo_list.getCargo_infoArrayList().add(number, cargo_info);
                            Utils.SAVE_INFORMATION_TO_SHAREDPREFS(getActivity(), cargo_list);
                        }
                        click = 1;
                    } else {
                        if (Is_Greater_Or_Not == false) {
                            // The list is reloaded from storage before removing so the removal
                            // applies to what was last saved.
                            cargo_list = Utils.GET_INFORMATIION_FROM_SHARED_PREFS(getActivity());
                            if (cargo_list != null) {
                                // A one-entry list always loses index 0; otherwise the entry at
                                // number goes, for example after starting with two saved entries
                                // and adding one, remove(2) drops the entry just added.
                                if (cargo_list.getCargo_infoArrayList().size() == 1) {
                                    cargo_list.getCargo_infoArrayList().remove(0);
                                } else {
                                    cargo_list.getCargo_infoArrayList().remove(number);
                                }
                                Utils.SAVE_INFORMATION_TO_SHAREDPREFS(getActivity(), cargo_list);
                            }

                        }
                        _Check_Box.setChecked(false);
                        click = 0;
                    }
                } catch (Exception ignored) {}
            }
        });

        return view;
    }


    /**
     * Walks every running service reported by ActivityManager and returns true on the first whose
     * class name equals serviceClass's name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void getData_From_Previes_Activity() {
        // The values come from the host activity's intent extras, not from fragment arguments.
        Intent intent = getActivity().getIntent();
        _Consignment_infos = Utils2.infos;
        Consignment_Number = intent.getStringExtra("consignment_number");
        Web_Track_Code = intent.getStringExtra("web_track_number");
        cargo_list = Utils.GET_INFORMATIION_FROM_SHARED_PREFS(getActivity());
        if (cargo_list != null) {
            // Three saved entries is the limit; at or above it number stays 0 and nothing is
            // inserted.
            if (cargo_list.getCargo_infoArrayList().size() >= 3) {
                Is_Greater_Or_Not = true;
            } else {
                number = cargo_list.getCargo_infoArrayList().size();
            }
        } else {
            // Nothing saved yet, so an empty list is created and the first entry will be inserted
            // at index 0.
            cargo_list = new Cargo_List();
        }
        call_Data_Set_InFields(_Consignment_infos);
    }

    private void call_Data_Set_InFields(ArrayList<Consignment_Info> _Consignment_informations) {
        try {
            // Only the first consignment entry is displayed; a null or empty list leaves every
            // field blank.
            if (_Consignment_informations != null && _Consignment_informations.size() > 0) {
                _Number.setText("" + _Consignment_informations.get(0).getConsignmentNumber());
                _Date.setText("" + _Consignment_informations.get(0).getBookingDateTime());
                _Sender.setText("" + _Consignment_informations.get(0).getSenderName());
                _Depart.setText("" + _Consignment_informations.get(0).getDepart_terminal());
                _Arrival.setText("" + _Consignment_informations.get(0).getArrival_terminal());
                tv_Type.setText(""+_Consignment_informations.get(0).getCustomerGroup());
                // receiver name is masked with stars between its first and last character
                String Start_digit = _Consignment_informations.get(0).getReceiverName().substring(0, 1);
                String End_Digits = _Consignment_informations.get(0).getReceiverName().substring(_Consignment_informations.get(0).getReceiverName().length() - 1);
                String Star_Digit_Const = "";
                for (int i = 0; i < _Consignment_informations.get(0).getReceiverName().length(); i++) {
                    Star_Digit_Const = Star_Digit_Const.concat("*");
                }
                // Replacing the whole name inside itself yields one star per character, so "Ali"
                // becomes "A" + "***" + "i" = "A***i", and a one-letter name "A" becomes "A*A".
                _Receiver.setText(Start_digit + _Consignment_informations.get(0).getReceiverName().replace(_Consignment_informations.get(0).getReceiverName(), Star_Digit_Const) + End_Digits);

            }
        } catch (IndexOutOfBoundsException e) {
            e.getMessage();
        }

    }
}
