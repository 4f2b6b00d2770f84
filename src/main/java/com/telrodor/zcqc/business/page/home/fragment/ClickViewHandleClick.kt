package com.telrodor.zcqc.business.page.home.fragment

private class ClickViewHandleClick(
  private val fragment: BuyCarListFragmentNew
) : () -> Unit {
  fun handleClick() {
    BuyCarListFragmentNew.onLocationGranted(fragment)
  }

  override fun invoke() {
    handleClick()
  }


}
