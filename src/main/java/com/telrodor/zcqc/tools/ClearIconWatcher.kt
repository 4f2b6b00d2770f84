/*
 * Shows a clear icon only while the watched text is non-empty, and rechecks after every edit.
 */
package com.telrodor.zcqc.tools

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ClearIconWatcher(private val clearIcon: View) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the icon as it was, and GONE also frees the icon's layout space.
        if (s != null) {
            clearIcon.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
