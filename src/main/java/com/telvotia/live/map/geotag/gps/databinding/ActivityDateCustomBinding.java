/*
 * Holds typed references to the views of the activity_date_custom layout: constraint containers,
 * text labels, check icons, a divider, an included view and a frame container. Static factories
 * either inflate the layout or attach to a view already inflated from it. Each path ends in a
 * ViewDataBinding helper that returns the concrete binding, whose constructor sets every final
 * field once. Callers then read the fields directly.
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

import com.telvotia.live.map.geotag.gps.R;

public abstract class ActivityDateCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbCheckCurrent;

  @NonNull
  public final ImageView cbCheckCustom;

  @NonNull
  public final ConstraintLayout ctCurrent;

  @NonNull
  public final ConstraintLayout ctCustom;

  @NonNull
  public final ConstraintLayout ctHeader;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView custom;

  @NonNull
  public final View divider;

  /**
   * Typed as a plain View with no nested binding object, so its children are reachable only by
   * looking them up on this view.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  /**
   * A FrameLayout rather than a ConstraintLayout, so children added at runtime stack on top of
   * each other.
   */
  @NonNull
  public final FrameLayout rlBanner;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCustom;

  /**
   * Protected, so only a subclass builds it. Each view argument is stored as passed, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityDateCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCheckCurrent, ImageView cbCheckCustom, ConstraintLayout ctCurrent,
      ConstraintLayout ctCustom, ConstraintLayout ctHeader, TextView current, TextView custom,
      View divider, View include, ImageView ivBack, ImageView ivDone, FrameLayout rlBanner,
      TextView tvCurrent, TextView tvCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckCurrent = cbCheckCurrent;
    this.cbCheckCustom = cbCheckCustom;
    this.ctCurrent = ctCurrent;
    this.ctCustom = ctCustom;
    this.ctHeader = ctHeader;
    this.current = current;
    this.custom = custom;
    this.divider = divider;
    this.include = include;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.rlBanner = rlBanner;
    this.tvCurrent = tvCurrent;
    this.tvCustom = tvCustom;
  }

  @NonNull
  public static ActivityDateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this binding to activity_date_custom, so the returned object's
    // fields match that layout's views.
    return ViewDataBinding.<ActivityDateCustomBinding>inflateInternal(inflater, R.layout.activity_date_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityDateCustomBinding>inflateInternal(inflater, R.layout.activity_date_custom, null, false, component);
  }

  public static ActivityDateCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, with the layout id telling the base class which concrete
    // binding to build.
    return (ActivityDateCustomBinding)bind(component, view, R.layout.activity_date_custom);
  }
}
