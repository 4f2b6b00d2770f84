package com.telrodor.zcqc.tools

import unnamed.DialogListener

/**
 * Runs the given action on confirm only; cancel does nothing.
 */
class DialogCallback(private val action: () -> Unit) : DialogListener {

    override fun onConfirm() {
       action.invoke()
    }

    override fun onCancel() {

    }

}
