/*
 * Inflates a layout for this fragment, clears the shared Utils._ON_HOME_PAGE flag and binds views.
 * It also prepares a progress dialog that cannot be cancelled, kept in pDialog but not shown here.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

public class Update_Fragment extends Fragment {


    private SweetAlertDialog pDialog;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // With a null parent, the root's layout parameters are not resolved against the container.
        View root_view = inflater.inflate(R.layout.activity_new, null);

        // Reset on every onCreateView call, not only the first.
        Utils._ON_HOME_PAGE = false;


        ButterKnife.bind(this, root_view);

        // getActivity() supplies the dialog's context, so this must run while the fragment is
        // attached.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);        //attach a sweet alert dialogue


        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);


        return root_view;
    }


}
