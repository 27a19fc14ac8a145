/*
 * Keeps final references to the map type screen views. ActivityMapTypeBindingImpl fills them from
 * slots 1 to 4 of its bindings array, in the order of the constructor parameters.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_map_type: the header buttons, the list of map types and the ad
 * container.
 */
public abstract class ActivityMapTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View rather than an ImageView, so image methods need a cast.
   */
  @NonNull
  public final View ivViewDone;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rcvMapType;

  /**
   * The Impl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityMapTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View ivViewDone, FrameLayout nativeAds, RecyclerView rcvMapType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivViewDone = ivViewDone;
    this.nativeAds = nativeAds;
    this.rcvMapType = rcvMapType;
  }
}
