/*
 * Builds the home screen from two bindings: the drawer layout set as content and the homepage
 * inflated into its dashboardContent frame. mDaewooUser is the state most methods share, since it
 * picks the menu entries, the header text, whether the wallet opens and whether the profile and
 * network checks run. onCreate queues the settings, slider, ads and user checks together. Each
 * callback updates its own field or opens its own dialog, so they may finish in any order. Drawer
 * fragments replace the same frame on the back stack, and the homepage is hidden while any of them
 * is stacked.
 */
package com.valreza.ticketing.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.AppUtils;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Show_Main_List_Adapter2;
import com.valreza.ticketing.databinding.AdsDialogViewBinding;
import com.valreza.ticketing.databinding.HomeBinding;
import com.valreza.ticketing.databinding.HomepageNew2Binding;
import com.valreza.ticketing.databinding.LogoutShowVideoDemoBinding;
import com.valreza.ticketing.fragment.Cargo_Fragment;
import com.valreza.ticketing.fragment.Company_Profile_Fragment;
import com.valreza.ticketing.fragment.SettingFragment;
import com.valreza.ticketing.fragment.Wallet_Info_Fragment;
import com.valreza.ticketing.interfaces.ItemClickListener;
import com.valreza.ticketing.model.Ads;
import com.valreza.ticketing.model.Item;
import com.valreza.ticketing.model.Setting;
import com.valreza.ticketing.model.SliderImage;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.UserBookingHistoryActivity;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import libs.mjn.prettydialog.PrettyDialog;

/**
 * The older dashboard: user header, image slider, menu grid, wallet, notifications and the demo
 * video, with a drawer hosting the settings, company profile, cargo and wallet fragments. On open it
 * loads the settings that gate the menu, the slider and the ads, then checks whether the stored
 * user's profile is complete and whether their telecom network is known.
 */
public class MainDashboardActivity extends AppCompatActivity implements ItemClickListener {

    /** The stored (signed-in) user, or null for a guest. */
    public User mDaewooUser;

    /**
     * This is the outer layout, holding the drawer and its navigation view.
     */
    HomeBinding homeBinding;
    /**
     * This is the homepage, attached inside the outer layout's dashboardContent frame.
     */
    HomepageNew2Binding binding;
    /**
     * These are the menu entries the grid adapter shows. The adapter keeps this same list, so it
     * is cleared and refilled rather than replaced.
     */
    final ArrayList<Item> items = new ArrayList<>();
    /**
     * This list is shared with the ads page listener. It is refilled in place, so the listener
     * sees the latest ads.
     */
    final ArrayList<Ads> newAdsArrayList = new ArrayList<>();
    /**
     * It stays empty until the slider answer gives a YouTube URL. Tapping the video button earlier
     * passes the empty value to the player listener.
     */
    String videoId = "";
    /**
     * It is kept as a field so the close button's lambda can dismiss the dialog built in the same
     * call.
     */
    Dialog adsDialog;
    Dialog videoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeBinding = HomeBinding.inflate(getLayoutInflater());
        setContentView(homeBinding.getRoot());
        // With attachToParent set to true, the homepage root is added into dashboardContent.
        // Fragments later placed in that frame sit beside it rather than replacing it.
        binding = HomepageNew2Binding.inflate(getLayoutInflater(), (FrameLayout) findViewById(R.id.dashboardContent), true);
        Utils._ON_HOME_PAGE = true;

        // The user is read once here. onResume refreshes it only when it was already non-null, so
        // a guest stays a guest until the activity is recreated.
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this);
        showUser();
        // The items must be in place before the adapter is made, so the grid's first layout shows
        // them. The menu is not rebuilt on resume.
        fillMenu();
        binding.mainGridView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.mainGridView.setAdapter(new Show_Main_List_Adapter2(this, items));

        binding.btnCheckWallet.setOnClickListener(v -> {
            // This checks the user at click time. A user stored later by handleDialogClick counts
            // too.
            if (mDaewooUser != null) {
                startActivity(new Intent(this, WalletActivity.class));
            } else {
                Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.guest_user_login));
            }
        });
        binding.btnNotificationLayout.setOnClickListener(v -> startActivity(new Intent(this, NotificationActivity.class)));
        binding.btnVideoPlay.setOnClickListener(v -> showVideoDemo());
        binding.btnDot.setOnClickListener(v -> homeBinding.drawerLayout.openDrawer(GravityCompat.START));
        // A fragment replace leaves the homepage root in the frame, so it is hidden while any
        // fragment is stacked. It is shown again once the stack is empty.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> binding.getRoot().setVisibility(
                getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));

        homeBinding.navigationView.inflateMenu(R.menu.dashboard_drawer);
        homeBinding.navigationView.setNavigationItemSelectedListener(this::onDrawerItem);

        // All requests are queued at once and none waits for another. Offline, nothing is queued,
        // so the slider, ads and video id stay empty.
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            loadSettings();
            loadSlider();
            loadAds();
            // Both checks send the PD number, so a guest cannot make them.
            if (mDaewooUser != null) {
                checkProfileUpdated();
                checkTelecomNetwork();
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, getResources().getString(R.string.no_internet));
        }
    }

    /** Shows the wallet figure as last stored (WalletActivity stores it after a top-up). */
    @Override
    protected void onResume() {
        super.onResume();
        if (mDaewooUser != null) mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this);
        showUser();
    }

    /**
     * Points are shown after a "Rs. " prefix, so 1500 points reads "Rs. 1500". A guest gets blank
     * number and balance fields.
     */
    private void showUser() {
        if (mDaewooUser != null) {
            binding.txtUserName.setText(mDaewooUser.get_User_Name());
            binding.txtMobileNo.setText(mDaewooUser.get_Cell_Number());
            binding.txtTotalBalance.setText("Rs. " + mDaewooUser.get_points());
        } else {
            binding.txtUserName.setText("Guest");
            binding.txtMobileNo.setText("");
            binding.txtTotalBalance.setText("");
        }
    }

    /** Active users get the full menu; everyone else the guest entries the adapter knows. */
    private void fillMenu() {
        // Clearing first keeps a second call from doubling the entries.
        items.clear();
        // Only a signed-in user whose status is exactly "Active" gets the twelve entries. A
        // signed-in user with any other status gets the four guest entries. Every entry uses the
        // same drawable.
        if (mDaewooUser != null && "Active".equals(mDaewooUser.getActive())) {
            String[] titles = {"Book Seats", "Buy Tickets", "My Tickets", "My Bookings", "Buy Pre-Booked",
                    "Traveling History", "Refund", "Refund Status", "Wallet (Miles)", "Daewoo Fastex",
                    "Complaint", "Payment Options"};
            for (String title : titles) items.add(new Item(title, R.drawable.new_daewoo_express));
        } else {
            String[] titles = {"Book-Buy Seats", "Buy Pre-Booked Seats", "My Tickets", "My Bookings"};
            for (String title : titles) items.add(new Item(title, R.drawable.new_daewoo_express));
        }
    }

    /** Loads the feature settings the menu is gated by, in the server's order. */
    private void loadSettings() {
        // On success the settings list replaces AppController.arraylist. If Success is false, the
        // old settings stay. A missing Success key throws JSONException, which is only printed.
        AppController.getInstance().addToRequestQueue(new LoadAdsStringRequest(AppUtils.settingUrl, response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getBoolean("Success")) {
                    ArrayList<Setting> list = new Gson().fromJson(json.getJSONArray("Response").toString(),
                            new TypeToken<ArrayList<Setting>>() {}.getType());
                    AppController.arraylist = list;
                    // The booking message is overwritten only when the key holds a non-null value.
                    // Otherwise the earlier Config.BK_MSG is kept.
                    if (!json.isNull("BookingMessage")) Config.BK_MSG = json.getString("BookingMessage");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, this::onRequestError));
    }

    private void loadSlider() {
        AppController.getInstance().addToRequestQueue(new ImageSliderStringRequest(
                Config.Base_Url_Phone_API_2 + "api/platform/getSlider", this, response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (!json.getBoolean("Success")) return;
                SliderImage slider = new Gson().fromJson(json.getJSONObject("Response").toString(), SliderImage.class);
                // Only the first YouTube URL is kept. With none, videoId keeps its earlier value.
                if (!slider.getYouTubeUrls().isEmpty()) videoId = slider.getYouTubeUrls().get(0);
                // The pager is sized by the image URL count. Each page shows the placeholder
                // drawable.
                binding.imageViewPager.setAdapter(new ImagePagerAdapter(slider.getImageUrls().size()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, this::onRequestError));
    }

    private void loadAds() {
        AppController.getInstance().addToRequestQueue(new LoadAdsStringRequest(
                Config.Base_Url_Phone_API_2 + "api/platform/getAds", response -> {
            try {
                JSONObject json = new JSONObject(response);
                // If Success is false, the method returns and the ads list is left untouched.
                if (!json.getBoolean("Success")) return;
                ArrayList<Ads> ads = new Gson().fromJson(json.getJSONArray("Response").toString(),
                        new TypeToken<ArrayList<Ads>>() {}.getType());
                newAdsArrayList.clear();
                newAdsArrayList.addAll(ads);
                // An empty answer opens no dialog.
                if (!newAdsArrayList.isEmpty()) showAds();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, this::onRequestError));
    }

    private void showAds() {
        AdsDialogViewBinding adsBinding = AdsDialogViewBinding.inflate(getLayoutInflater());
        adsDialog = new Dialog(this);
        adsDialog.setContentView(adsBinding.getRoot());
        // The listener gets the shared list itself, not a copy of the current entries.
        AdsPageChangeListener listener = new AdsPageChangeListener(newAdsArrayList, this);
        adsBinding.viewPager.setAdapter(new ImagePagerAdapter(newAdsArrayList.size()));
        adsBinding.viewPager.addOnPageChangeListener(listener);
        // The pager does not report its first page as selected, so it is counted here.
        listener.onPageSelected(0);
        adsBinding.btnCloseDialog.setOnClickListener(v -> adsDialog.dismiss());
        adsDialog.show();
    }

    private void showVideoDemo() {
        LogoutShowVideoDemoBinding videoBinding = LogoutShowVideoDemoBinding.inflate(getLayoutInflater());
        videoDialog = new Dialog(this);
        videoDialog.setContentView(videoBinding.getRoot());
        // The video id is captured when the dialog opens. A slider answer that arrives later does
        // not reach this player.
        videoBinding.youtubePlayerView.addYouTubePlayerListener(new VideoDemoPlayerListener(videoId, this));
        videoBinding.btnClose.setOnClickListener(v -> videoDialog.dismiss());
        videoBinding.btnCancel.setOnClickListener(v -> videoDialog.dismiss());
        videoBinding.btnDone.setOnClickListener(v -> videoDialog.dismiss());
        videoDialog.show();
    }

    /** A profile missing education, profession or residence is offered the update sheet. */
    private void checkProfileUpdated() {
        String url = Config.Base_Url_User_2 + "api/daewooauth/checkProfileUpdated?pdmNo=" + mDaewooUser.getPD_Number();
        AppController.getInstance().addToRequestQueue(new CheckUserProfileUpdatedRequest(url, response -> {
            // Success defaults to false and ProfileUpdated defaults to true, so the sheet opens
            // only when the server says true and false explicitly. A missing key never triggers
            // it.
            if (response != null && response.optBoolean("Success") && !response.optBoolean("ProfileUpdated", true)) {
                new OrderDetailBottomSheet().show(getSupportFragmentManager(), OrderDetailBottomSheet.TAG);
            }
        }, this::onRequestError));
    }

    /** A user whose network is not known ("0") is asked to pick one. */
    private void checkTelecomNetwork() {
        String url = Config.Base_Url_User_2 + "api/daewooauth/checkNetwork?pdmNo=" + mDaewooUser.getPD_Number();
        AppController.getInstance().addToRequestQueue(new CheckUserTelecomNetworkRequest(url, response -> {
            // optString returns an empty string for a missing key. So only an explicit "0" opens
            // the prompt.
            if (response != null && response.optBoolean("Success") && "0".equals(response.optString("NetworkCode"))) {
                showNetworkPrompt();
            }
        }, this::onRequestError));
    }

    private void showNetworkPrompt() {
        PrettyDialog dialog = new PrettyDialog(this)
                .setTitle("Dear " + mDaewooUser.get_User_Name())
                .setMessage("Please select your mobile network.");
        // Each pair is a button label and the code sent for it. Tapping "Zong", for example,
        // passes code "3" and name "Zong".
        String[][] networks = {{"Jazz", "1"}, {"Telenor", "2"}, {"Zong", "3"}, {"Ufone", "4"}};
        for (String[] network : networks) {
            dialog.addButton(network[0], R.color.pdlg_color_white, R.color.colorPrimary,
                    new MainDashboardDialogCallback(dialog, this, network[1], network[0],
                            mDaewooUser.getPD_Number(), mDaewooUser.get_Cell_Number(), mDaewooUser.get_User_Name(),
                            "" + mDaewooUser.getUSER_TYPE(), "Android"));
        }
        // The user cannot dismiss the prompt by Back or an outside tap. It closes only when a
        // network button is chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * A network button of the prompt: posts the chosen network code for the user and, on success,
     * stores it on the saved user. text2 is the code, text3 its name, text4 the PD number, text5 the
     * mobile number, text6 the name, text7 the user type and text8 the platform.
     */
    public static void handleDialogClick(PrettyDialog dialog, MainDashboardActivity activity, String text2, String text3,
                                         String text4, String text5, String text6, String text7, String text8) {
        // The prompt closes before the request is made, so the dialog stays shut whatever the
        // request does.
        dialog.dismiss();
        JSONObject param = new JSONObject();
        try {
            param.put("pdmNo", text4);
            param.put("networkCode", text2);
            param.put("networkName", text3);
            param.put("mobile", text5);
            param.put("name", text6);
            param.put("userType", text7);
            param.put("platform", text8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(new PostNetworkCodeRequest(
                Config.Base_Url_User_2 + "api/daewooauth/postNetworkCode", param, response -> {
            if (response != null && response.optBoolean("Success")) {
                // The saved copy is re-read and updated, then put on the activity, so later reads
                // on either side see the new code. If nothing is saved, only the toast is shown.
                User user = Utils.GET_USER_FROM_SHARED_PREFS(activity);
                if (user != null) {
                    user.setNetworkCode(text2);
                    user.setNetworkRegistered(true);
                    Utils.SAVE_USER_TO_SHAREDPREFS(activity, user);
                    activity.mDaewooUser = user;
                }
                // "Saved." is shown when the server sends no Message.
                Utils.TOAST_ERROR_RESPONSE(activity, response.optString("Message", "Saved."));
            } else {
                Utils.TOAST_ERROR_RESPONSE(activity, activity.getResources().getString(R.string.slow_internet));
            }
        }, activity::onRequestError));
    }

    private void showSuggestionDialog() {
        EditText input = new EditText(this);
        // The input is read only when OK is pressed. Cancel drops the text.
        new AlertDialog.Builder(this)
                .setTitle("Suggestion")
                .setView(input)
                .setPositiveButton(getResources().getString(R.string.ok), (d, w) -> postSuggestion(input.getText().toString()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void postSuggestion(String text) {
        // Empty or whitespace-only text stops here, before any request is made.
        if (text.trim().isEmpty()) {
            Utils.TOAST_ERROR(this, "Please enter your suggestion.");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            // A guest has no PD number, so "guest" is sent in its place.
            param.put("pdmNo", mDaewooUser != null ? mDaewooUser.getPD_Number() : "guest");
            param.put("suggestion", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(new PostSuggestionRequest(
                Config.Complain_Base_Url + "api/complain/postSuggestion", param, response -> {
            if (response != null && response.optBoolean("Success")) {
                Utils.TOAST_ERROR_RESPONSE(this, "Thank you for your suggestion.");
            } else {
                Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.slow_internet));
            }
        }, this::onRequestError));
    }

    private boolean onDrawerItem(@NonNull MenuItem item) {
        int id = item.getItemId();
        Fragment fragment = null;
        // Only the suggestion item opens a dialog instead of a fragment, so it adds nothing to the
        // back stack.
        if (id == R.id.nav_setting) fragment = new SettingFragment();
        else if (id == R.id.nav_company_profile) fragment = new Company_Profile_Fragment();
        else if (id == R.id.nav_cargo) fragment = new Cargo_Fragment();
        else if (id == R.id.nav_wallet) fragment = new Wallet_Info_Fragment();
        else if (id == R.id.nav_suggestion) showSuggestionDialog();
        if (fragment != null) {
            // Each selection adds a new back-stack entry, even for the fragment already shown.
            // Back pops them one at a time.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboardContent, fragment).addToBackStack(null).commit();
        }
        homeBinding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true shows the tapped item as selected in the navigation view.
        return true;
    }

    /** "Refund Status": the user's refund requests, with the refund status check. */
    @Override
    public void onItemClick(int position) {
        // The position is not read. Every grid entry starts this same screen.
        startActivity(new Intent(this, UserBookingHistoryActivity.class));
    }

    private void onRequestError(VolleyError error) {
        // Only timeouts give the user a message. Other Volley errors, such as a lost connection,
        // pass silently.
        if (error.toString().contains("TimeoutError")) {
            Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.no_response_from_server));
        }
    }

    /** Pages of placeholder images, one per slide or ad. */
    private class ImagePagerAdapter extends PagerAdapter {
        /**
         * The count is fixed when the adapter is built. New data means building a new adapter.
         */
        private final int count;

        ImagePagerAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new ImageView and is itself the key returned to the pager. This is
            // why isViewFromObject compares by identity and destroyItem removes the same view.
            ImageView image = new ImageView(MainDashboardActivity.this);
            image.setImageResource(R.drawable.new_daewoo_express);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
