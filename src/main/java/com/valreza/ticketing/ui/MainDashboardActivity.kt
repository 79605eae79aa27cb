package com.valreza.ticketing.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The old dashboard, missing from the first commit. Only its name is needed so far (the unused
 * authenticateDaewooUser of revamping/ForgetPassowodActivity starts it); its members come with the
 * screens that use them.
 */
class MainDashboardActivity : AppCompatActivity()
