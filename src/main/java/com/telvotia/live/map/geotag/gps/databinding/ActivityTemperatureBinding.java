/*
 * Gives typed access to the views of the activity_temperature layout and the static entry points
 * that create or attach it. The inflate overloads build the layout from a LayoutInflater, and the
 * bind overloads wrap a view tree that already exists. The shorter forms add the default binding
 * component, and every path ends in the base library's inflateInternal or bind with this layout's
 * id. The constructor only stores the views that a subclass has already found.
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

public abstract class ActivityTemperatureBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field once, and the implementation class fills it from a fixed
   * slot; for example, cbCelsius comes from slot 10.
   */
  @NonNull
  public final ImageView cbCelsius;

  @NonNull
  public final ImageView cbFahrenheit;

  @NonNull
  public final TextView celsius;

  @NonNull
  public final ConstraintLayout ctCelsius;

  @NonNull
  public final ConstraintLayout ctFahrenheit;

  @NonNull
  public final ConstraintLayout ctHeader;

  @NonNull
  public final TextView fahrenheit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final View ivViewDone;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final TextView tvCelsius;

  @NonNull
  public final TextView tvFahrenheit;

  /**
   * Views arrive in the text order of the field names. A caller could swap tvCelsius and
   * tvFahrenheit, both TextViews, without any compile error, and the two fields would then cross
   * over.
   */
  protected ActivityTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCelsius, ImageView cbFahrenheit, TextView celsius, ConstraintLayout ctCelsius,
      ConstraintLayout ctFahrenheit, ConstraintLayout ctHeader, TextView fahrenheit,
      ImageView ivBack, ImageView ivDone, View ivViewDone, FrameLayout nativeAds,
      TextView tvCelsius, TextView tvFahrenheit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCelsius = cbCelsius;
    this.cbFahrenheit = cbFahrenheit;
    this.celsius = celsius;
    this.ctCelsius = ctCelsius;
    this.ctFahrenheit = ctFahrenheit;
    this.ctHeader = ctHeader;
    this.fahrenheit = fahrenheit;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivViewDone = ivViewDone;
    this.nativeAds = nativeAds;
    this.tvCelsius = tvCelsius;
    this.tvFahrenheit = tvFahrenheit;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree without a parent, so the caller must add the root
    // view to a container.
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, null, false, component);
  }

  public static ActivityTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemperatureBinding)bind(component, view, R.layout.activity_temperature);
  }
}
