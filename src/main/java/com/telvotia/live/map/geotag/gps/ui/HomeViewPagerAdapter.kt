/*
 * Supplies a two-page pager: position 0 builds a HomeFragment and position 1 a SettingFragment,
 * each created new whenever the pager asks for that page.
 */
package com.telvotia.live.map.geotag.gps.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvotia.live.map.geotag.gps.ui.home.HomeFragment
import com.telvotia.live.map.geotag.gps.ui.home.SettingFragment

class HomeViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> SettingFragment()
            else -> {
                notifyDataSetChanged()
                HomeFragment()
            }
        }
    }
}
