/*
 * Feeds a ViewPager2 a fixed list of prebuilt fragments. Each fragment gets a "key" argument equal
 * to its 1-based position, and item ids are simply the positions.
 */
package com.telrodor.zcqc.business.page.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BigSellingPageAdapter(activity: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    private val itemIds = HashSet<Long>()
    override fun createFragment(position: Int): Fragment {
        // Records the position so containsItem returns true only for ids whose fragment has
        // already been created.
        itemIds.add(position.toLong())
        val fragment = fragments[position]
        if (fragment.arguments == null) fragment.arguments = Bundle()
        // Position 0 gets key 1, position 2 gets key 3.
        fragment.arguments!!.putInt("key", position + 1)
        return fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }
}
