/*
 * LoadSir loading state showing the loading layout.
 */
package com.telrodor.zcqc.frame.widget

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.telrodor.zcqc.R

class LoadCallback : Callback() {
    
    override fun onCreateView(): Int {
        return R.layout.layout_loading_callback
    }
    
    /**
     * Returning true consumes taps on this view, so LoadSir does not fire the reload listener
     * while loading.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
    
    
}
