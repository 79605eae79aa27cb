package com.valreza.ticketing.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.valreza.ticketing.R
import java.net.URL

/**
 * Slider pages from the server's image URLs. Each image is fetched on a background thread and set
 * on the main thread; until then (or if it fails) the page shows the bundled placeholder.
 */
class CardAdapter2(private val mContext: FragmentActivity?, private val imageUrls: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = imageUrls.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.slider_card_item, container, false)
        val imageView = view.findViewById<ImageView>(R.id.sliderImage)
        // The placeholder is set first and stays if the fetch throws or decodes to null.
        imageView.setImageResource(R.drawable.new_daewoo_express)
        val url = imageUrls[position]
        // Each instantiated page starts its own thread. Nothing is cached, so a page created again
        // fetches its image again.
        Thread {
            try {
                val bitmap: Bitmap? = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                // The bitmap is posted because the ImageView may only be changed on the main
                // thread.
                if (bitmap != null) Handler(Looper.getMainLooper()).post { imageView.setImageBitmap(bitmap) }
            } catch (e: Exception) {
            }
        }.start()
        setTouch(mContext, view, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
