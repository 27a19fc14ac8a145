/*
 * Supplies the tutorial pager with three TutorialFragment pages, each created from its page index.
 */
package com.telvotia.live.map.geotag.gps.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Only the visible page's fragment is resumed, and the other pages stay at most started.
 */
class IntroduceProfileViewPagerADP(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // Any position outside 0-2 falls back to the first page's fragment.
        return when (position) {
            0 -> TutorialFragment.newInstance(0)
            1 -> TutorialFragment.newInstance(1)
            2 -> TutorialFragment.newInstance(2)
            else -> TutorialFragment.newInstance(0)
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
