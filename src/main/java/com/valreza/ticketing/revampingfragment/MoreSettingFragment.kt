/*
 * Shows the stored user's name, phone number and photo above a menu of buttons, each of which
 * opens another screen or the logout dialog. The user is read from shared preferences once in
 * onCreate and kept in mDaewooUser. onViewCreated fills the text fields from it, and onResume and
 * setUserVisibleHint reload the photo. The binding is inflated once and reused, so a recreated
 * view returns the same root. The fragment is the only click listener, and onClick dispatches on
 * the view id. Confirming logout overwrites the stored user, receipt, history and card data with
 * fresh objects, clears the login flag, and restarts at the login screen with the task cleared.
 */
package com.valreza.ticketing.revampingfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.MoreSettingsFragmentBinding
import com.valreza.ticketing.model.Card_info_list
import com.valreza.ticketing.model.Receipt_History_Info
import com.valreza.ticketing.model.Receipt_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.revamping.ContactUsActivity
import com.valreza.ticketing.revamping.FaqsActivity
import com.valreza.ticketing.revamping.NewUserLoginActivity
import com.valreza.ticketing.revamping.NotificationSettingsActivity
import com.valreza.ticketing.revamping.TermsAndConditionsActivity
import com.valreza.ticketing.revamping.UserBookingHistoryActivity
import com.valreza.ticketing.revamping.UserProfileActivity
import com.valreza.ticketing.revamping.UserTicketsHistoryActivity
import com.valreza.ticketing.ui.Buy_Pre_Book_Seat_Activity
import com.valreza.ticketing.ui.NewComplainActivity
import com.valreza.ticketing.ui.WalletActivity
import com.valreza.ticketing.utils.DaewooUtils
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

class MoreSettingFragment : Fragment(), View.OnClickListener {

    /**
     * Created in the first onCreateView and reused after that; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : MoreSettingsFragmentBinding
    /**
     * This class assigns it only in onCreate, so the name and phone shown come from that snapshot;
     * every use goes through safe calls, so a null user shows N/A.
     */
    var mDaewooUser: User? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded here, before any view exists, so that onViewCreated, onResume and the visibility
        // hint can all read it.
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
       if (!::binding.isInitialized)
           binding= MoreSettingsFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Runs on visibility changes under a pager; on show it reloads the photo once the fragment
     * is attached and its view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onCreateView or while detached; the binding check prevents
        // the lateinit exception and isAdded guards requireContext.
        if (isVisibleToUser && isAdded && view != null && ::binding.isInitialized) {
            Utils.LoadServerImage(requireContext(),mDaewooUser?.iD_DEC,binding.iconUserPhoto)

        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All twelve views below share this fragment as their listener; a view registered here
        // without a matching branch in onClick does nothing when tapped.
        binding.btnViewHistory.setOnClickListener(this)
        binding.btnViewRefund.setOnClickListener(this)
        binding.btnViewWallet.setOnClickListener(this)
        binding.btnViewComplain.setOnClickListener(this)
        binding.btnContactUs.setOnClickListener(this)
        binding.btnViewNotification.setOnClickListener(this)
        binding.btnViewTermsConditions.setOnClickListener(this)
        binding.btnViewFaqs.setOnClickListener(this)
        binding.profileLayout.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.btnPreBook.setOnClickListener(this)
        binding.btnViewProfile.setOnClickListener(this)



        // When StringUtils.isEmpty reports the name empty, the literal N/A is shown instead.
        if (StringUtils.isEmpty(mDaewooUser?.get_User_Name()))
        {
            binding.txtUserName.text = "N/A"
        }
        else
        {
            val mName = mDaewooUser?.get_User_Name()
            // Line breaks become spaces and outer whitespace is trimmed before
            // DaewooUtils.getCapitalizeWords; for example, " ali\nkhan " becomes "ali khan" before
            // capitalising.
            binding.txtUserName.text = mName?.replace("\n", " ")?.trim()?.let { DaewooUtils.getCapitalizeWords(it) }
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_Cell_Number()))
        {
            binding.txtUserPhone.text = "N/A"
        }
        else
        {
            binding.txtUserPhone.text = mDaewooUser?.get_Cell_Number()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the photo is fetched again each time the user comes back from a
        // screen opened here; iD_DEC is the key passed to LoadServerImage.
        if (mDaewooUser!=null)
        {
            if (!StringUtils.isEmpty(mDaewooUser?.iD_DEC)) {
                Utils.LoadServerImage(requireContext(),mDaewooUser?.iD_DEC,binding.iconUserPhoto)

            }
        }
    }

    override fun onClick(p0: View?) {
       // A null view or an id with no branch falls through silently; the profile row and the
       // profile button both open UserProfileActivity.
       when(p0?.id)
       {
           R.id.profileLayout -> {
               startActivity(Intent(requireContext(), UserProfileActivity::class.java))
           }

           R.id.btnViewProfile -> {
               startActivity(Intent(requireContext(), UserProfileActivity::class.java))
           }
           R.id.btnPreBook -> {
               startActivity(Intent(requireContext(), Buy_Pre_Book_Seat_Activity::class.java))
           }
           R.id.btnViewHistory -> {
               startActivity(Intent(requireContext(), UserTicketsHistoryActivity::class.java))
           }
           R.id.btnLogout -> {
               setLogout()
           }
           R.id.btnViewRefund -> {
               startActivity(Intent(requireContext(), UserBookingHistoryActivity::class.java))
           }
           R.id.btnViewWallet -> {

               startActivity(Intent(requireContext(), WalletActivity::class.java))
           }
           R.id.btnViewComplain -> {
               startActivity(Intent(requireContext(), NewComplainActivity::class.java))
           }
           R.id.btnContactUs -> {
               startActivity(Intent(requireContext(), ContactUsActivity::class.java))
           }

           R.id.btnViewNotification -> {
               startActivity(Intent(requireContext(), NotificationSettingsActivity::class.java))
           }
           R.id.btnViewTermsConditions -> {
               startActivity(Intent(requireContext(), TermsAndConditionsActivity::class.java))
           }
           R.id.btnViewFaqs -> {
               startActivity(Intent(requireContext(), FaqsActivity::class.java))
           }
       }
    }


    /**
     * Only shows a custom two-button dialog; nothing is cleared until Done is tapped.
     */
    fun setLogout() {
        val mLogoutDialog = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val mDialogView = inflater.inflate(R.layout.logout_option, null)
        mLogoutDialog.setView(mDialogView)
        // Ids come from com.app.daewoo.miles.R; the casts are nullable, so if a lookup returns
        // null the ?. calls below leave that button without a listener.
        val btnDone = mDialogView.findViewById<View>(com.app.daewoo.miles.R.id.btnDone) as TextView?
        val btnCancel = mDialogView.findViewById<View>(com.app.daewoo.miles.R.id.btnCancel) as TextView?
        val mAlertDialog = mLogoutDialog.create()
        // A transparent window background lets only the inflated layout's own drawing show around
        // the dialog content.
        mAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        mAlertDialog.show()

        btnDone?.setOnClickListener {

            // Logout overwrites the stored user with a blank User marked "Not Active" instead of
            // removing it, and the receipt, history and card stores are likewise overwritten with
            // fresh objects, all before the login screen starts.
            val mSignOut = User()
            mSignOut.setActive("Not Active")
            Utils.SAVE_USER_TO_SHAREDPREFS(requireContext(), mSignOut)
            Utils._IS_LOGIN_OR_NOT = false
            Utils.saveDependantsToLocal(activity, null)

            val mReceipt_Info = Receipt_Info()
            Utils.SAVE_RECEIPT_TO_SHAREDPREFS(requireContext(), mReceipt_Info)

            val mReceipt_History_Info = Receipt_History_Info()
            Utils.SAVE_HISTORY_TO_SHAREDPREFS(requireContext(), mReceipt_History_Info)


            val mCard_info_list = Card_info_list()
            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(requireContext(), mCard_info_list)
            val intent = Intent(requireContext(), NewUserLoginActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // from login cannot return to signed-in screens.
            activity?.finishAffinity()

        }
        // Cancel only closes the dialog; stored data is left untouched.
        btnCancel?.setOnClickListener { mAlertDialog.dismiss() }
    }


}
