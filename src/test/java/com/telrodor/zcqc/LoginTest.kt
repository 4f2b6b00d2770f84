/*
 * Checks that choosing the Mine tab on a fresh start asks for login, and that after logging in
 * with a phone number Mine shows that number.
 */
package com.telrodor.zcqc

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun mineAsksForLoginThenShowsThePhone() {
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        logIn(next(main), "13812345678")
        waitUntil("Mine with the phone") { screenTexts(main).any { it.contains("138") } }
    }
}
