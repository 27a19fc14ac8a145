/*
 * Holds typed references to the views of the activity_gps_data layout, among them a TabLayout, a
 * ViewPager2, header icons, a title and a FrameLayout container. Static factories inflate the
 * layout or attach to an existing view of it. Each path ends in a ViewDataBinding helper that
 * returns a concrete subclass, whose constructor sets all eight final fields once.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvotia.live.map.geotag.gps.R;

public abstract class ActivityGpsDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout ctrlAds;

  @NonNull
  public final FrameLayout nativeAds;

  /**
   * Holds only the tab strip; linking it to vpGps is left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabGps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpGps;

  /**
   * Protected, so only a subclass builds it. The views arrive already resolved and are stored as
   * passed.
   */
  protected ActivityGpsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnDone, ConstraintLayout clHeader, ConstraintLayout ctrlAds,
      FrameLayout nativeAds, TabLayout tabGps, TextView tvTitle, ViewPager2 vpGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.clHeader = clHeader;
    this.ctrlAds = ctrlAds;
    this.nativeAds = nativeAds;
    this.tabGps = tabGps;
    this.tvTitle = tvTitle;
    this.vpGps = vpGps;
  }

  @NonNull
  public static ActivityGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to activity_gps_data, so the fields match that layout's views.
    return ViewDataBinding.<ActivityGpsDataBinding>inflateInternal(inflater, R.layout.activity_gps_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGpsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityGpsDataBinding>inflateInternal(inflater, R.layout.activity_gps_data, null, false, component);
  }

  public static ActivityGpsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGpsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, with the layout id telling the base class which concrete
    // binding the view needs.
    return (ActivityGpsDataBinding)bind(component, view, R.layout.activity_gps_data);
  }
}
