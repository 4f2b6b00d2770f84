package com.telrodor.zcqc.frame.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telrodor.zcqc.frame.ext.logD

/**
 * Logs the app going to the foreground and the background, as the process lifecycle reports it.
 */
object KtxAppLifeObserver : DefaultLifecycleObserver {
    /**
     * Both moves only go to the debug log; nothing else reacts here.
     */
    override fun onStart(owner: LifecycleOwner) = logD("App--> foreground")

    override fun onStop(owner: LifecycleOwner) = logD("App--> background")
}
