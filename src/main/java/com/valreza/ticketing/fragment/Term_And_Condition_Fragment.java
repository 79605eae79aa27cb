/*
 * Shows a terms-and-conditions screen with custom fonts. onCreateView inflates the layout and sets
 * the shared static flag Utils._ON_HOME_PAGE to false. It then binds eight TextViews with
 * ButterKnife, loads typefaces from the app's assets, and gives two of the views the bold serif
 * face and the rest the light face.
 */
package com.valreza.ticketing.fragment;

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

public class Term_And_Condition_Fragment extends Fragment {
    @BindView(R.id.text1)
    TextView _text1;

    @BindView(R.id.text2)
    TextView _text2;

    @BindView(R.id.text3)
    TextView _text3;

    @BindView(R.id.text5)
    TextView _text5;

    @BindView(R.id.text6)
    TextView _text6;

    @BindView(R.id.text7)
    TextView _text7;

    @BindView(R.id.text8)
    TextView _text8;

    @BindView(R.id.text9)
    TextView _text9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root takes no layout parameters from
        // container.
        View _view = inflater.inflate(R.layout.fragment_term_and_condition, null);
        Utils._ON_HOME_PAGE = false;
        // Binding must come before the setTypeface calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this, _view);
        // Fonts are read from assets on every view creation; a missing asset file makes
        // createFromAsset throw.
        Typeface custom_font_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Bold.ttf");

        Typeface custom_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-B.ttf");

        Typeface custom_font_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");

        _text1.setTypeface(custom_font_light);
        _text2.setTypeface(custom_font_light);
        _text3.setTypeface(custom_font_light);
        // Only _text5 and _text7 use the bold face; every other bound view gets the light face.
        _text5.setTypeface(custom_font_bold);
        _text6.setTypeface(custom_font_light);
        _text7.setTypeface(custom_font_bold);
        _text8.setTypeface(custom_font_light);
        _text9.setTypeface(custom_font_light);
        return _view;
    }
}
