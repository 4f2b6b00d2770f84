package com.telrodor.zcqc.frame.lifecycle

import android.app.Activity
import com.telrodor.zcqc.MainActivity

/**
 * The app's open activities, oldest first, as KtxLifeCycleCallBack pushes and pops them.
 */
object KtxActivityManger {
    /**
     * Push order: the last entry is the newest.
     */
    private val activities = mutableListOf<Activity>()

    fun pushActivity(activity: Activity) {
        activities.add(activity)
    }

    fun popActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** The activity on top, or null when none is open. */
    fun currentActivity(): Activity? = activities.lastOrNull()

    /**
     * The class must match exactly; subclasses do not count.
     */
    fun containsActivity(clz: Class<*>): Boolean = activities.any { it.javaClass == clz }

    fun finishCurrentActivity() {
        currentActivity()?.finish()
    }

    /** Finishes every open activity of that class. */
    fun finishActivity(clz: Class<*>) {
        // filter copies first, so pops during finishing do not disturb the loop.
        activities.filter { it.javaClass == clz }.forEach { it.finish() }
    }

    /** Finishes the activities above the newest one of that class, so it comes back on top. */
    fun finishToActivity(clz: Class<*>) {
        val index = activities.indexOfLast { it.javaClass == clz }
        // drop copies too; the newest match itself is kept, and with no match nothing is finished.
        if (index >= 0) activities.drop(index + 1).forEach { it.finish() }
    }

    fun finishActivities() {
        // Iterates over a copy, so pops during the loop are safe.
        activities.toList().forEach { it.finish() }
    }

    /** Finishes everything but the home screen. */
    fun clearOnlyHome() {
        // An is check, so subclasses of MainActivity are kept as well.
        activities.filter { it !is MainActivity }.forEach { it.finish() }
    }
}
