/*
 * Exposes the success screen views as final fields. ActivitySuccessBindingImpl fills them once
 * from its bindings array.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_success: the confirm button and the ad container.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout nativeAds;

  /**
   * btnOk comes from slot 1 and nativeAds from slot 2, matching this parameter order.
   * _localFieldCount arrives as 0.
   */
  protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, FrameLayout nativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.nativeAds = nativeAds;
  }
}
