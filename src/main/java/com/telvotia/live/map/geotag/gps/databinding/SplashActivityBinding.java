/*
 * Abstract binding for the splash layout that holds its two views in final fields. A concrete
 * subclass finds the views in the inflated root and passes them up through this constructor.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.splash_activity: the logo block and the loading image, both animated.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loLogo;

  /**
   * _localFieldCount is how many observable fields the binding watches; the shown subclass passes
   * 0.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, LinearLayout loLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.loLogo = loLogo;
  }
}
