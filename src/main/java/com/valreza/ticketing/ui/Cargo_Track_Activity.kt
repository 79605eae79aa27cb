package com.valreza.ticketing.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.Utils2
import com.valreza.ticketing.fragment.Information_Fragment
import com.valreza.ticketing.fragment.Tracking_Fragment
import com.valreza.ticketing.model.Consignment_Info
import com.valreza.ticketing.model.ItemDetails_Info
import com.valreza.ticketing.model.TrackInfo

/**
 * Shows a tracked consignment: its details (Information_Fragment) above its tracking events
 * (Tracking_Fragment). Both read the lists in Utils2 and this activity's extras
 * (consignment_number, web_track_number, item_detail, track_info). CargoActivity fills Utils2
 * itself; Cargo_Fragment sends the consignment details and the lists as the extras
 * consignmentinfo/itemdetailinfo/trackinfo, which are put into Utils2 here.
 */
class Cargo_Track_Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cargo_track)

        // Each extra replaces a Utils2 list only when present, so a launch from CargoActivity
        // keeps the lists it filled. Note the crossing: trackinfo goes to ActivityTableList and
        // itemdetailinfo to TrackingTableList.
        intent.getParcelableArrayListExtra<TrackInfo>("trackinfo")?.let { Utils2.ActivityTableList = it }
        intent.getParcelableArrayListExtra<ItemDetails_Info>("itemdetailinfo")?.let { Utils2.TrackingTableList = it }
        (intent.getSerializableExtra("consignmentinfo") as? ArrayList<Consignment_Info>)?.let { Utils2.infos = it }

        // On recreation the fragment manager restores both fragments itself. Replacing them again
        // would discard their restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.information_container, Information_Fragment())
                .replace(R.id.tracking_container, Tracking_Fragment())
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The slide-out animation is applied after finish.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
