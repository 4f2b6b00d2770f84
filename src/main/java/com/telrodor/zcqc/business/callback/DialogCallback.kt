/*
 * Receives a dialog's outcome: onConfirm on confirmation, onCancel on cancellation.
 */
package com.telrodor.zcqc.business.callback

interface DialogCallback {
    fun onConfirm()

    fun onCancel()
}
