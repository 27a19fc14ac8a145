/*
 * Exposes the views of the date_time_format_activity layout as typed final fields, and offers
 * static factories to inflate that layout or bind a view already inflated from it. Inflation goes
 * through ViewDataBinding.inflateInternal with the layout resource id, and binding goes through
 * the inherited bind that resolves an existing view against the same id. The object returned is
 * the concrete subclass, which fills the fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() instead.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.live.map.geotag.gps.R;

public abstract class DateTimeFormatActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivViewDone;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rcvDateFormat;

  @NonNull
  public final RecyclerView rcvTimeFormat;

  @NonNull
  public final TextView tvDateFormat;

  @NonNull
  public final TextView tvTimeFormat;

  /**
   * Subclasses must pass views in this parameter order; the two ImageViews, two RecyclerViews and
   * two TextViews each share a type, so a swap would compile yet bind the wrong view.
   */
  protected DateTimeFormatActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlToolBar, ImageView imgBack, ImageView imgDone,
      View ivViewDone, FrameLayout nativeAds, RecyclerView rcvDateFormat,
      RecyclerView rcvTimeFormat, TextView tvDateFormat, TextView tvTimeFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlToolBar = ctlToolBar;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.ivViewDone = ivViewDone;
    this.nativeAds = nativeAds;
    this.rcvDateFormat = rcvDateFormat;
    this.rcvTimeFormat = rcvTimeFormat;
    this.tvDateFormat = tvDateFormat;
    this.tvTimeFormat = tvTimeFormat;
  }

  public static DateTimeFormatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeFormatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateTimeFormatActivityBinding>inflateInternal(inflater, R.layout.date_time_format_activity, root, attachToRoot, component);
  }

  public static DateTimeFormatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeFormatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DateTimeFormatActivityBinding>inflateInternal(inflater, R.layout.date_time_format_activity, null, false, component);
  }

  public static DateTimeFormatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeFormatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against the date_time_format_activity layout id, and the result is cast
    // to this type.
    return (DateTimeFormatActivityBinding)bind(component, view, R.layout.date_time_format_activity);
  }
}
