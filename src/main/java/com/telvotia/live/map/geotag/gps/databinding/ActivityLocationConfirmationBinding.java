/*
 * Holds final references to the location confirmation views, so callers reach them without
 * lookups. ActivityLocationConfirmationBindingImpl finds each view through its id slot and passes
 * it in here in parameter order.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Binding for R.layout.activity_location_confirmation: the map, the address line with its edit
 * controls, the ad container and the loading overlay.
 */
public abstract class ActivityLocationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final TextView tvLocation;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vivEdit;

  /**
   * Parameter order must match the Impl casts. btnDone and ivEdit share a type, as do frLoading
   * and nativeAds, so swapping either pair still compiles but binds the wrong view.
   */
  protected ActivityLocationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDone, FrameLayout frLoading, ImageView ivEdit, MapView mapView,
      FrameLayout nativeAds, TextView tvLocation, View vivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.frLoading = frLoading;
    this.ivEdit = ivEdit;
    this.mapView = mapView;
    this.nativeAds = nativeAds;
    this.tvLocation = tvLocation;
    this.vivEdit = vivEdit;
  }
}
