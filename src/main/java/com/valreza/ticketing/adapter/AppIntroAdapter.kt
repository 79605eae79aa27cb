/*
 * Supplies the intro pager with one inflated card per slide, filling its title, body and logo from
 * the slide list and highlighting one of three indicator dots by position. The ViewPager calls
 * instantiateItem to build and attach a page, and destroyItem to detach it. isViewFromObject pairs
 * the two because the page view itself serves as the key object. The view fields are reassigned on
 * every instantiateItem, so they only ever reference the most recently built page.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.valreza.ticketing.R
import com.valreza.ticketing.model.AppIntroSlide

import java.util.ArrayList

class AppIntroAdapter(mContext: Context, private val appIntroSlides: ArrayList<AppIntroSlide>) :
    PagerAdapter() {
    /**
     * Resolved once from the constructor context and reused for every page inflation.
     */
    private val mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var txtTitle: TextView? = null
    private var txtBody: TextView? = null
    private var imageView: ImageView? = null
    private var img1: ImageView? = null
    private var img2: ImageView? = null
    private var img3: ImageView? = null

    override fun getCount(): Int {
        return appIntroSlides.size
    }

    /**
     * The key returned by instantiateItem is the page view itself, so an identity comparison
     * decides whether a view belongs to a page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // attachToRoot is false because the view is added explicitly further down; the container
        // only supplies layout params here.
        val itemView = mLayoutInflater.inflate(R.layout.app_intro_card, container, false)

        val slide = appIntroSlides[position]

        imageView = itemView.findViewById<View>(R.id.logo) as ImageView?
        img1 = itemView.findViewById<View>(R.id.img1) as ImageView?
        img2 = itemView.findViewById<View>(R.id.img2) as ImageView?
        img3 = itemView.findViewById<View>(R.id.img3) as ImageView?
        txtTitle = itemView.findViewById(R.id.txtTitle)
        txtBody = itemView.findViewById(R.id.txtBody)

        txtTitle?.text = slide.text
        txtBody?.text = slide.body
        imageView?.setImageResource(slide.image)


        // Highlight the page indicator dot for the current slide
        when (position) {
            0 ->{
                img1?.setImageResource(R.drawable.ic_dot_selected)
                img2?.setImageResource(R.drawable.ic_dot_unselected)
                img3?.setImageResource(R.drawable.ic_dot_unselected)
            }
            1 ->{
                img1?.setImageResource(R.drawable.ic_dot_unselected)
                img2?.setImageResource(R.drawable.ic_dot_selected)
                img3?.setImageResource(R.drawable.ic_dot_unselected)
            }
            else ->{
                img1?.setImageResource(R.drawable.ic_dot_unselected)
                img2?.setImageResource(R.drawable.ic_dot_unselected)
                img3?.setImageResource(R.drawable.ic_dot_selected)
            }
        }
        // The page must be in the container before it is returned, because destroyItem later
        // removes this same view.
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the exact view that instantiateItem added and returned for this position.
        container.removeView(`object` as RelativeLayout)
    }
}
