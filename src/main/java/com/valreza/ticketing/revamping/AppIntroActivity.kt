/*
 * Shows a full-screen intro carousel of three hard-coded slides, fed through AppIntroAdapter into
 * the ViewPager. A page-change listener swaps the controls: the last page shows only
 * btnGetStarted, while earlier pages show txtSkip and txtDone. txtDone moves forward one page.
 * Skip and get-started both open LoginOptionsActivity and close this screen.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.AppIntroAdapter
import com.valreza.ticketing.model.AppIntroSlide
import com.google.android.material.button.MaterialButton

class AppIntroActivity : AppCompatActivity() {

    val slideArray = ArrayList<AppIntroSlide>()

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_intro_activity)

        var slide = AppIntroSlide()
        slide.text = "Online Ticketing Booking"
        slide.body = "Streamlined processes from seat selection to payment"
        slide.image = R.drawable.ic_demo_1_image

        var slide2 = AppIntroSlide()
        slide2.text = "Track Journey"
        slide2.body = "Track your bus route and share your location for peace of mind"
        slide2.image = R.drawable.ic_demo_2_image

        var slide3 = AppIntroSlide()
        slide3.text = "Refund Ticket"
        slide3.body = "Experience effortless reimbursements"
        slide3.image = R.drawable.ic_demo_3_image

        // The order of adding sets the page order; slide3 ends up at index 2, which the listener
        // below treats as the last page.
        slideArray.add(slide)
        slideArray.add(slide2)
        slideArray.add(slide3)

        val adapter = AppIntroAdapter(this, slideArray)
        findViewById<ViewPager>(R.id.imageViewPager).adapter = adapter
        // The listener is registered after this, so onPageSelected does not run for page 0; the
        // first page's control visibility comes from the layout.
        findViewById<ViewPager>(R.id.imageViewPager).setCurrentItem(0, true)

        findViewById<ViewPager>(R.id.imageViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Index 2 is hard-coded to match the three slides. Adding or removing a slide
                // means changing this check.
                if (position == 2){
                    findViewById<MaterialButton>(R.id.btnGetStarted).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtSkip).visibility = View.GONE
                    findViewById<TextView>(R.id.txtDone).visibility = View.GONE
                }else{
                    findViewById<MaterialButton>(R.id.btnGetStarted).visibility = View.GONE
                    findViewById<TextView>(R.id.txtSkip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtDone).visibility = View.VISIBLE
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        findViewById<TextView>(R.id.txtDone).setOnClickListener {
            // From page 0 this gives 1. On page 2 txtDone is hidden, so the pager is not asked to
            // go past the last index.
            val i = findViewById<ViewPager>(R.id.imageViewPager).currentItem + 1
            findViewById<ViewPager>(R.id.imageViewPager).setCurrentItem(i)
        }

        findViewById<TextView>(R.id.txtSkip).setOnClickListener {
            moveToNextActivity()
        }

        findViewById<MaterialButton>(R.id.btnGetStarted).setOnClickListener {
            moveToNextActivity()
        }

    }

    /**
     * Calling finish after startActivity removes the intro from the back stack, so pressing back
     * on the login screen does not return here.
     */
    fun moveToNextActivity(){
        val intent = Intent(this, LoginOptionsActivity::class.java)
        startActivity(intent)
        finish()
    }
}
