/*
 * Maps any item and position to one fixed layout resource, ignoring both.
 */
package com.telrodor.zcqc.business.page.home.fragment

private class AddTypeLayout1(
  private val layout: Int
) : (Any, Int) -> Int {
  fun getLayout(data: Any, position: Int) = layout
  override fun invoke(p1: Any, p2: Int) = getLayout(p1, p2)
}
