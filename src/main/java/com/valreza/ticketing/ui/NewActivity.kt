package com.valreza.ticketing.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.fragment.Update_Fragment

/**
 * Hosts Update_Fragment (whose view is the activity_new layout) under the title it is started
 * with: "Update User Name" (with flg=true) or "Update Mobile Numer" from SettingFragment.
 */
class NewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        // Looking up the content view first installs AppCompat's own content frame, which the
        // fragment then goes into.
        findViewById<android.view.View>(android.R.id.content)
        // Only on first creation. After recreation the fragment manager restores Update_Fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, Update_Fragment())
                .commitNow()
        }
        setTitle(title)
    }

    // The fragment's view exists once the activity has started.
    override fun onStart() {
        super.onStart()
        // Null-safe because txtNewTitle belongs to the fragment's view, not to this activity's own
        // layout.
        findViewById<TextView>(R.id.txtNewTitle)?.text = intent.getStringExtra("title")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The slide-right pair is given after finish so it applies to this screen's closing.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
