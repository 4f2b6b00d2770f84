/*
 * Change callback that opens city selection on the fragment, whatever the new checked state is.
 */
package com.telrodor.zcqc.business.page.home.fragment

private class ClickViewOnChanged(
  private val fragment: BuyCarListFragmentNew
) : (Boolean) -> Unit {
  fun onChanged(checked: Boolean) {
    fragment.navigateToCitySelect()
  }

  override fun invoke(p1: Boolean) {
    onChanged(p1)
  }


}
