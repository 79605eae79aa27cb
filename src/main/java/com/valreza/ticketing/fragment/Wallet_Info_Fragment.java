/*
 * Wallet page that inflates fragment_wallet_info, binds its views with ButterKnife and shows the
 * saved user's points as a rupee amount. Top_Up_Amount opens WalletActivity.
 */
package com.valreza.ticketing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.ui.WalletActivity;
import com.valreza.ticketing.utils.Utils;

/**
 * The drawer's wallet page: the stored user's points, and a top-up button that opens the wallet.
 */
public class Wallet_Info_Fragment extends Fragment {

    TextView balance_Info;
    Button _Top_Up;
    LinearLayout _Wallet_List_Ui;
    ListView listView;
    LinearLayout _Wallet_View_Ui;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_info, container, false);
        ButterKnife.bind(this, view);
        // The user is read from shared preferences. When none is stored the label shows Rs. 0;
        // otherwise, for example, 150 points show as Rs. 150.
        User user = Utils.GET_USER_FROM_SHARED_PREFS(getActivity());
        balance_Info.setText(user != null ? "Rs. " + user.get_points() : "Rs. 0");
        return view;
    }

    void Top_Up_Amount() {
        // getActivity supplies the Intent's context, so this must run while the fragment is
        // attached.
        startActivity(new Intent(getActivity(), WalletActivity.class));
    }
}
