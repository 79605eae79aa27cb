/*
 * Counts how often each ad is viewed by incrementing a persisted per-ad counter the first time
 * that ad's page is selected in the dashboard's ViewPager. The counter is read and written through
 * Utils, keyed by the ad's name.
 */
package com.valreza.ticketing.ui

import androidx.viewpager.widget.ViewPager

import com.valreza.ticketing.model.Ads
import com.valreza.ticketing.utils.Utils

class AdsPageChangeListener(private val newAdsArrayList: ArrayList<Ads>, private val activity: MainDashboardActivity) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        val ads = newAdsArrayList[position]
        // The shown flag is stored on the Ads object, so selecting the same page again while this
        // list is in use never increments a second time.
        if (!ads.shown) {
            ads.shown = true
            // A counter of -1 excludes the ad from counting, but the ad is still marked shown.
            if (ads.counter != -1) {
                // Read, add one, write back: a stored 4 becomes 5.
                var counterCurrent = Utils.GetNewAdsCounter(ads.name, activity)
                counterCurrent += 1
                Utils.SaveNewAdsCounter(activity, ads.name, counterCurrent)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
