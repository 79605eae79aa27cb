/*
 * Shows the contact page, with five text views styled with fonts from assets and a WebView that
 * displays an embedded map. The map markup is loaded only if a connection is detected when the
 * view is created, so without one the WebView stays blank.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

public class Contact_Us_Fragment extends Fragment {
    @BindView(R.id.text_c1)
    TextView text_c1;
    @BindView(R.id.text_c2)
    TextView text_c2;
    @BindView(R.id.text_c3)
    TextView text_c3;
    @BindView(R.id.text_c4)
    TextView text_c4;
    @BindView(R.id.text_c5)
    TextView text_c5;
    /**
     * Filled by ButterKnife from R.id.map and given the iframe markup below.
     */
    @BindView(R.id.map)
    WebView webview;
    /**
     * The iframe markup is passed straight to loadData. The &amp; entities in the src attribute
     * are decoded back to & when the HTML is parsed.
     */
    private final String html = "<iframe src=\"https://maps.google.com/maps?width=640&amp;height=480&amp;hl=en&amp;q=Daewoo%20Express%20Lahore+(Daewoo%20Express)&amp;ie=UTF8&amp;t=&amp;z=13&amp;iwloc=B&amp;output=embed\" width=\"100%\" height=\"99%\" style=\"border:0;\" ></iframe>";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact, null);
        // Clears the shared Utils home-page flag, as the other fragments here do when their view
        // is created.
        Utils._ON_HOME_PAGE = false;
        ButterKnife.bind(this, v);
        // The connection is checked once, at view creation; without one the WebView is left empty.
        if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
            // JavaScript is turned on before loading so scripts in the framed page can run.
            webview.getSettings().setJavaScriptEnabled(true);
            // The markup is passed as data rather than as a URL, and the iframe then fetches the
            // map page itself.
            webview.loadData(html, "text/html", null);
        }
        // The bold serif goes to the first text view and the light sans font to the other four.
        Typeface fromTextEnglish = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Bold.ttf");
        Typeface toTextEnglish = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
        text_c1.setTypeface(fromTextEnglish);
        text_c2.setTypeface(toTextEnglish);
        text_c3.setTypeface(toTextEnglish);
        text_c4.setTypeface(toTextEnglish);
        text_c5.setTypeface(toTextEnglish);
        return v;
    }
}
