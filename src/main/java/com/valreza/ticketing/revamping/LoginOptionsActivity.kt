/*
 * Offers the two ways in: each button starts its screen with a left-push animation and keeps this
 * one on the back stack, so back returns here.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.LoginOptionsActivityBinding

/** After the intro: choose between logging in and signing up. */
class LoginOptionsActivity : AppCompatActivity() {

    private lateinit var binding: LoginOptionsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginOptionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, NewUserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        // Sign-up opens the first registration step, the same screen that the login screen's
        // register link opens.
        binding.btnSignUp.setOnClickListener {
            startActivity(Intent(this, NewUserRegistrationPhase1Activity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }
}
