/*
 * Adapts a lambda to the dialog callback interface, so confirm runs the lambda and cancel does
 * nothing.
 */
package com.telrodor.zcqc.tools

class DialogCallback(private val action: () -> Unit) : com.telrodor.zcqc.business.callback.DialogCallback {

    override fun onConfirm() {
       action.invoke()
    }

    override fun onCancel() {

    }

}
