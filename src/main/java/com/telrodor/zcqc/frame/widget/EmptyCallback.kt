/*
 * Shows the shared empty layout as a LoadSir state without changes, so its text and button appear
 * exactly as the layout declares them.
 */
package com.telrodor.zcqc.frame.widget

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.telrodor.zcqc.R

class EmptyCallback : Callback() {
    
    override fun onCreateView(): Int {
        return R.layout.layout_empty_callback
    }
    
    override fun onViewCreate(context: Context?, view: View) {
        super.onViewCreate(context, view)
        
    }
    
}
