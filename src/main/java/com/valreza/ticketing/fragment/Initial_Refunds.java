/*
 * First step of a refund request: shows the cached user's mobile number in a read-only field and
 * asks the user to confirm it. "No" makes the field editable. "Yes" stores the field's current
 * text as the "mobile_no" extra on the host activity's intent, then replaces the content container
 * with RefundRequestFragment and adds the change to the back stack.
 */
package com.valreza.ticketing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.daewoo.miles.R;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;

public class Initial_Refunds extends Fragment {
    @BindView(R.id.btn_no)Button _btn_no;
    @BindView(R.id.btn_yes)Button _btn_yes;
    @BindView(com.valreza.ticketing.R.id.input_mobile_number)EditText mobile_number;
    private User _User = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.valreza.ticketing.R.layout.activity_refund_1, null);
        Utils._ON_HOME_PAGE = false;
        ButterKnife.bind(this,view);
        _User = Utils.GET_USER_FROM_SHARED_PREFS(getActivity());
        // The number comes from the user cached in shared preferences, and the field is locked so
        // it stays unchanged unless "No" is pressed first.
        mobile_number.setText(_User.get_Cell_Number());
        mobile_number.setEnabled(false);
        mobile_number.setFocusable(false);
        return view;
    }

    @OnClick(R.id.btn_no)
    public void Submit_No()
    {
        // Each of these calls is needed to reopen the field, since setFocusable(false) also
        // cleared focus in touch mode and setFocusable(true) alone does not restore it.
        mobile_number.setEnabled(true);
        mobile_number.setFocusable(true);
        mobile_number.setCursorVisible(true);
        mobile_number.setFocusableInTouchMode(true);
        mobile_number.setClickable(true);
        mobile_number.setTextColor(getResources().getColor(com.valreza.ticketing.R.color.Navy));
    }


    @OnClick(R.id.btn_yes)
    public void Submit_Yes()
    {
        // The form reads the confirmed (or edited) number from the activity's extras.
        getActivity().getIntent().putExtra("mobile_no", mobile_number.getText().toString());
        MoveToFragment(new RefundRequestFragment(), com.valreza.ticketing.R.id.nav_cargo);

    }


    void MoveToFragment(Fragment fragment, int NAV_ADD) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // A fade transition is set and custom push-left animations then supply the enter and exit
        // animations.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.setCustomAnimations(com.valreza.ticketing.R.anim.push_left_in, com.valreza.ticketing.R.anim.push_left_out);
        // The new fragment replaces whatever occupies content_xx, and the back-stack entry tagged
        // with this class's name lets Back return to this screen.
        fragmentTransaction.replace(R.id.content_xx, fragment);
        fragmentTransaction.addToBackStack(getClass().getCanonicalName());
        fragmentTransaction.commit();
    }
}
