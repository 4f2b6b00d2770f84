/*
 * LoadSir error state that only supplies the error layout, keeping the base class's reload
 * handling.
 */
package com.telrodor.zcqc.frame.widget

import com.kingja.loadsir.callback.Callback
import com.telrodor.zcqc.R

class ErrorCallback : Callback() {
    
    override fun onCreateView(): Int {
        return R.layout.layout_error_callback
    }
    
    
}
