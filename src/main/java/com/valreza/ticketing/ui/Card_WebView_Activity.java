/*
 * Shows a web page whose URL comes from the "web_url" intent extra, with JavaScript, DOM storage
 * and third-party cookies enabled and a progress bar that follows load progress. When each page
 * finishes, its HTML is sent back through the "HtmlViewer" JavaScript interface to showHTML, which
 * looks for a JSON body with Success and a Response array. The system back key and the btnBack
 * icon both ask for confirmation before the activity finishes with a slide transition.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valreza.ticketing.R;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class Card_WebView_Activity extends AppCompatActivity {

    @BindView(R.id.web_View_Relative_layout)
    RelativeLayout _Web_View_Relative_Layout;


    @BindView(R.id.help_fragment_Web_View)
    WebView _Web_View_Activity_WebView;


    @BindView(com.app.daewoo.miles.R.id.btnBack)
    ImageView btnBack;

    @BindView(com.app.daewoo.miles.R.id.txtTime)
    TextView txtTime;

    @BindView(R.id.progressBar_WebView)
    ProgressBar web_Progress;

    String web_Url;

    /**
     * Holds the last progress value reported by the chrome client. onPageStarted reuses it as the
     * bar's starting value, so a page started after one that reached 100 shows 100 until new
     * progress arrives.
     */
    private int start_Progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        // Must come before the WebView setup below, since the bound WebView is null until this
        // runs.
        ButterKnife.bind(this);
        txtTime.setVisibility(View.GONE);
        _Web_View_Activity_WebView.getSettings().setJavaScriptEnabled(true);
        // Registered before the first loadUrl, so the javascript: call injected in onPageFinished
        // can reach window.HtmlViewer.
        _Web_View_Activity_WebView.addJavascriptInterface(new MyJavaScriptInterface(this), "HtmlViewer");


        // get_Web_Url must run before create_Web_View, because that method loads web_Url. Without
        // the extra, web_Url is null.
        get_Web_Url();
        create_Web_View();


    }


    private void get_Web_Url() {
        this.web_Url = getIntent().getStringExtra("web_url");
    }


    private void create_Web_View() {

        // MyWebViewClient is a WebChromeClient here. It only forwards load progress to setValue.
        _Web_View_Activity_WebView.setWebChromeClient(new Card_WebView_Activity.MyWebViewClient());

        _Web_View_Activity_WebView.setWebViewClient(new ChildBrowserClient());
        WebSettings settings = _Web_View_Activity_WebView.getSettings();
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(_Web_View_Activity_WebView, true);
        this._Web_View_Activity_WebView.loadUrl(web_Url);


    }


    /**
     * Receives WebView progress in the range 0 to 100, and also records it for the next
     * onPageStarted.
     */
    public void setValue(int progress) {
        this.start_Progress = progress;
        web_Progress.setProgress(progress);

    }


    /**
     * Overrides the default, so back never finishes at once. Only the dialog's OK button finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {

        SHOW_CONFIRMATION_DIALOG();


    }

    @OnClick(com.app.daewoo.miles.R.id.btnBack)
    public void onBackClick(View view) {
        onBackPressed();
    }

    public void SHOW_CONFIRMATION_DIALOG() {
        // Final so both button listeners can dismiss this same dialog.
        final MaterialDialog mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setTitle(getResources().getString(R.string.confirmation));
        mMaterialDialog.setMessage("Are you sure you want to go back ?");
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
                finish();
                // Called right after finish so the exit uses the push-right animations instead of
                // the default.
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });

        mMaterialDialog.setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }


    /**
     * Exposed to page scripts as window.HtmlViewer.
     */
    class MyJavaScriptInterface {
        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }


        /**
         * Only annotated methods are callable from JavaScript. WebView calls them on its own
         * background thread, not the UI thread.
         */
        @JavascriptInterface
        public void showHTML(String html) {
            String htmlEnd;

            // Goes on only when the HTML is the WebView's plain-text wrapper around a JSON body
            // that starts with Success and contains the CMobile and CCNIC keys.
            if (html.contains("<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">{\"Success\"") &&
                    html.contains("CMobile") && html.contains("CCNIC") && html.contains("CMobile")) {
                final String htmlStart = "<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">";
                htmlEnd = "</pre></body></html>";


                // Stripping the wrapper leaves only the JSON text. For example, wrapper +
                // {"Success":true,...} + closing tags becomes {"Success":true,...}.
                String organizeText = html.replace(htmlStart, "").replace(htmlEnd, "");
                // Malformed JSON, a missing key or an empty Response array throws. The exception
                // is caught here, and the bridge call just returns.
                try {
                    JSONObject json = new JSONObject(organizeText);
                    if (json.getBoolean("Success")) {
                        JSONArray array_array = json.getJSONArray("Response");
                        JSONObject user_data = array_array.getJSONObject(0);
                    }
                } catch (Exception e) {

                }
            }
        }
    }


    public class ChildBrowserClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The base method returns false, so the WebView loads the link itself.
            return super.shouldOverrideUrlLoading(webView, url);
        }


        @Override
        public void onPageFinished(WebView webView, String s) {
            web_Progress.setVisibility(View.GONE);
            web_Progress.setProgress(100);
            // Runs after every finished page. It injects a script that wraps the document's inner
            // HTML in html tags and passes it to showHTML.
            _Web_View_Activity_WebView.loadUrl("javascript:window.HtmlViewer.showHTML" + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            super.onPageFinished(webView, s);
        }


        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // Shows the bar again and starts it at the last recorded progress.
            web_Progress.setVisibility(View.VISIBLE);
            web_Progress.setProgress(start_Progress);

            super.onPageStarted(webView, s, bitmap);
        }


    }


    private class MyWebViewClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Forwards each update so the bar and start_Progress stay in step.
            setValue(newProgress);
            super.onProgressChanged(view, newProgress);
        }


    }


}
