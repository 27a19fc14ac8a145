package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telvotia.live.map.geotag.gps.utils.BottomMenu;

/**
 * Binding for R.layout.activity_home: the home pages, the bottom menu and the banner strip.
 * Each field is set once in the constructor from the view with the same id (rlBanner is the
 * view with id rl_banner).
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomMenu bottomMenu;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout loBanner;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final ViewPager2 vpMain;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenu bottomMenu, View divider, LinearLayout loBanner, RelativeLayout rlBanner,
      View shadowBottom, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.divider = divider;
    this.loBanner = loBanner;
    this.rlBanner = rlBanner;
    this.shadowBottom = shadowBottom;
    this.vpMain = vpMain;
  }
}
