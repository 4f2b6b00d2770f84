/*
 * Inverts the activity's line-selected flag, then refreshes the selection view with the value read
 * back after setting it.
 */
package com.telrodor.zcqc.business.page.tryandbuy

internal class ToggleSelectionAction(private val activity:TryBuyCarDetailActivity) : () -> Unit {
    private fun toggleSelection(){
        activity.setLineSelected(!activity.isLineSelected())
        activity.updateSelectionView(activity.isLineSelected())
    }

    override fun invoke() {
        toggleSelection()
    }
}
