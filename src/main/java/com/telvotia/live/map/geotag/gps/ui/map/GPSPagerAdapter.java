/*
 * Supplies a ViewPager2 with two fragment pages: position 0 builds a CurrentGPSDataFragment and
 * position 1 builds a ManualGPSDataFragment.
 */
package com.telvotia.live.map.geotag.gps.ui.map;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class GPSPagerAdapter extends FragmentStateAdapter {

    public GPSPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 or 1 falls back to the current-data fragment, although
        // getItemCount keeps the pager to 0 and 1.
        switch (position) {
            case 0:
                return new CurrentGPSDataFragment();
            case 1:
                return new ManualGPSDataFragment();
            default:
                return new CurrentGPSDataFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2; // Two fragments
    }
}
