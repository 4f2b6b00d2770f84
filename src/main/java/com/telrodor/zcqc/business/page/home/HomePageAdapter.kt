/*
 * Supplies a fixed list of fragments to a view pager and resumes only the page currently on
 * screen.
 */
package com.telrodor.zcqc.business.page.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomePageAdapter(
  val fragments: List<Fragment>,
  val fm: FragmentManager
) : FragmentStatePagerAdapter(
  fm,
  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

  override fun getCount() = fragments.size

  override fun getItem(position: Int) = fragments[position]

  /**
   * Every page gets an empty title, whatever its position.
   */
  override fun getPageTitle(position: Int) = ""

}
