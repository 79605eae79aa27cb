package com.valreza.ticketing.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.EnableScrolling

/**
 * Slider pages from bundled drawables (shown until the server's slides arrive). Holding a page
 * reports onTouch and lifting reports onRelease through the activity's EnableScrolling.
 */
class CardAdapter(private val mContext: FragmentActivity?, private val images: ArrayList<Int>?) : PagerAdapter() {

    /**
     * A null image list gives zero pages instead of failing.
     */
    override fun getCount(): Int = images?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.slider_card_item, container, false)
        // The pager only asks for positions below getCount, and getCount is zero for a null list,
        // so images is non-null here.
        view.findViewById<ImageView>(R.id.sliderImage).setImageResource(images!![position])
        setTouch(mContext, view, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

/** Shared by both slider adapters: DOWN pauses the slider, UP (or CANCEL) resumes it. */
internal fun setTouch(context: FragmentActivity?, view: View, position: Int) {
    view.setOnTouchListener { _, event ->
        val listener = context as? EnableScrolling
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.onTouch(position)
            MotionEvent.ACTION_UP -> listener?.onRelease(position)
            // A cancelled touch reports onRelease(-1) instead of a page, so listeners must accept
            // -1.
            MotionEvent.ACTION_CANCEL -> listener?.onRelease(-1)
        }
        true
    }
}
