/*
 * Shows a static company profile page. It inflates the layout, binds four text views and applies
 * fonts loaded from assets: a bold serif with underline for the heading, a regular serif for the
 * second paragraph and a light sans font for the last two.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

public class Company_Profile_Fragment extends Fragment {

    @BindView(R.id.text_p1)
    TextView text_p1;
    @BindView(R.id.text_p2)
    TextView text_p2;
    @BindView(R.id.text_p3)
    TextView text_p3;
    @BindView(R.id.text_p4)
    TextView text_p4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_company_profile, null);
        // Clears the shared Utils home-page flag, as the other fragments here do when their view
        // is created.
        Utils._ON_HOME_PAGE = false;
        ButterKnife.bind(this, v);

        Typeface fromTextHeaderEnglish=Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Bold.ttf");
        Typeface fromTextEnglish=Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Regular.ttf");
        Typeface toTextEnglish=Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
        text_p1.setTypeface(fromTextHeaderEnglish);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps whatever paint flags the view already has.
        text_p1.setPaintFlags(text_p1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_p2.setTypeface(fromTextEnglish);
        text_p3.setTypeface(toTextEnglish);
        text_p4.setTypeface(toTextEnglish);
        return v;
    }
}
