/*
 * Exposes the settings screen's rows and back button as final public fields, so callers attach
 * handlers without looking up ids. A subclass finds the views in the inflated tree and passes them
 * to the constructor, which assigns each field once.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.setting_activity: the back button and one row per setting.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctDTFormat;

  @NonNull
  public final ConstraintLayout ctDTType;

  @NonNull
  public final ConstraintLayout ctLanguage;

  @NonNull
  public final ConstraintLayout ctMapType;

  @NonNull
  public final ConstraintLayout ctPolicy;

  @NonNull
  public final ConstraintLayout ctRate;

  @NonNull
  public final ConstraintLayout ctShare;

  @NonNull
  public final ConstraintLayout ctTemperature;

  @NonNull
  public final ImageView imgBack;

  /**
   * The eight ConstraintLayout parameters share one type, so a subclass that passes them in the
   * wrong order compiles and silently swaps rows.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctDTFormat, ConstraintLayout ctDTType, ConstraintLayout ctLanguage,
      ConstraintLayout ctMapType, ConstraintLayout ctPolicy, ConstraintLayout ctRate,
      ConstraintLayout ctShare, ConstraintLayout ctTemperature, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctDTFormat = ctDTFormat;
    this.ctDTType = ctDTType;
    this.ctLanguage = ctLanguage;
    this.ctMapType = ctMapType;
    this.ctPolicy = ctPolicy;
    this.ctRate = ctRate;
    this.ctShare = ctShare;
    this.ctTemperature = ctTemperature;
    this.imgBack = imgBack;
  }
}
