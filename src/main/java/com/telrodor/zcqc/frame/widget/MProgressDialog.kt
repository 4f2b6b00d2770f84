package com.telrodor.zcqc.frame.widget

import android.app.Activity
import android.app.Dialog
import com.telrodor.zcqc.R

/**
 * The loading dialog a screen shows while its requests run.
 */
class MProgressDialog(activity: Activity) : Dialog(activity, R.style.AppTheme_Dialog) {
    init {
        setContentView(R.layout.layout_loading)
        // Only taps outside are ignored; the back key still cancels the dialog.
        setCanceledOnTouchOutside(false)
    }
}
