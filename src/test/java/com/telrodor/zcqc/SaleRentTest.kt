package com.telrodor.zcqc

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrodor.zcqc.business.page.user.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the sale and rent tests share: a fresh start, activities closed once finished, rows and toasts. */
abstract class SaleRentTest : AppTest() {
    /**
     * Every activity opened through `open`, so that `idle` can take finished ones through their
     * end.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Runs the main looper and destroys the activities that finished, as Android does. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // The `isDestroyed` check keeps an activity from being destroyed twice on later calls.
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /** The activity that [from] started last, created and shown (and later destroyed by [idle] once it finishes). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(from: Activity): T {
        // Taking the intent consumes it. A second call returns the activity started after it, or
        // fails.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** The app from its start, logged in through Mine with the phone, on the tab of the menu item. */
    fun openTab(phone: String, menu: Int): MainActivity {
        val main = openMain()
        val bnv = main.findViewById<BottomNavigationView>(R.id.bnv)
        bnv.selectedItemId = R.id.menu5
        logIn(open<LoginActivity>(main), phone)
        idle()
        bnv.selectedItemId = menu
        idle()
        return main
    }

    /**
     * Only toasts with the app's own layout count; a toast without a `toast_message` view is left
     * out.
     */
    fun toasts(): List<String> =
        shadowOf(app).shownToasts.mapNotNull { it.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString() }

    /** Taps the text as a finger does: the tap goes to the first view from the text up that takes clicks. */
    fun View.tapText(text: String) {
        var view = findText(this, text) ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts(this)}")
        // The tap goes to the nearest clickable ancestor, as a touch on the text would.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Taps the row of a list that shows the text, as a finger on that row does (a title that reads the same is no row). */
    fun View.tapRow(text: String) {
        waitUntil("a row \"$text\"") { row(this, text) != null }
        row(this, text)!!.performClick()
        idle()
    }
}
