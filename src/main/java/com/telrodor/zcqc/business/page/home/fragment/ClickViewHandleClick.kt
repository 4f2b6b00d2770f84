/*
 * Click callback that sends the given fragment to its city selection screen.
 */
package com.telrodor.zcqc.business.page.home.fragment

private class ClickViewHandleClick(
  private val fragment: BuyCarListFragmentNew
) : () -> Unit {
  fun handleClick() {
    fragment.navigateToCitySelect()
  }

  override fun invoke() {
    handleClick()
  }


}
