/*
 * Abstract data binding for layout_template_option, holding a nested ItemTemplateBinding plus view
 * references. For each of six options (date, lat/lng, location, map pin, time, watermark) there is
 * an ImageView, a LinearLayout row, a ConstraintLayout switch row, a SwitchCompat and a TextView.
 * There are also a few extra containers and labels. As in the other data bindings, the overloads
 * without a component fetch DataBindingUtil's default one and delegate. Every path then ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The concrete subclass returned by
 * those calls comes from the data binding library.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public abstract class LayoutTemplateOptionBinding extends ViewDataBinding {
  /**
   * A binding object, not a View. Its views are reached through its own fields rather than through
   * this class.
   */
  @NonNull
  public final ItemTemplateBinding itemTemplate;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivLatLng;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMapPin;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final LinearLayout loButton;

  @NonNull
  public final LinearLayout loCustomOption;

  @NonNull
  public final LinearLayout loDate;

  @NonNull
  public final ConstraintLayout loItemTemplate;

  @NonNull
  public final LinearLayout loLatLng;

  @NonNull
  public final LinearLayout loLocation;

  @NonNull
  public final LinearLayout loMapPin;

  /**
   * Each option has both a LinearLayout row and a separate ConstraintLayout switch row. Code that
   * shows or hides an option must pick the one it means.
   */
  @NonNull
  public final ConstraintLayout loSwitchDate;

  @NonNull
  public final ConstraintLayout loSwitchLatLng;

  @NonNull
  public final ConstraintLayout loSwitchLocation;

  @NonNull
  public final ConstraintLayout loSwitchMapPin;

  @NonNull
  public final ConstraintLayout loSwitchTime;

  @NonNull
  public final ConstraintLayout loSwitchWatermark;

  @NonNull
  public final LinearLayout loTime;

  @NonNull
  public final LinearLayout loWatermark;

  /**
   * The six switches pair by name with the six options' icons, rows and labels. Code reading a
   * switch state relies on that pairing, not on any link enforced here.
   */
  @NonNull
  public final SwitchCompat switchDate;

  @NonNull
  public final SwitchCompat switchLatLng;

  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final SwitchCompat switchMapPin;

  @NonNull
  public final SwitchCompat switchTime;

  @NonNull
  public final SwitchCompat switchWatermark;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMapPin;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Only subclasses call this. The first three arguments go to ViewDataBinding and the rest are
   * stored as given. Many parameters share a type, such as six ImageViews and six SwitchCompats,
   * so the argument order must match this list exactly; swapping two of them would compile and
   * silently wire the wrong view.
   */
  protected LayoutTemplateOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTemplateBinding itemTemplate, ImageView ivDate, ImageView ivLatLng, ImageView ivLocation,
      ImageView ivMapPin, ImageView ivTime, ImageView ivWatermark, LinearLayout loButton,
      LinearLayout loCustomOption, LinearLayout loDate, ConstraintLayout loItemTemplate,
      LinearLayout loLatLng, LinearLayout loLocation, LinearLayout loMapPin,
      ConstraintLayout loSwitchDate, ConstraintLayout loSwitchLatLng,
      ConstraintLayout loSwitchLocation, ConstraintLayout loSwitchMapPin,
      ConstraintLayout loSwitchTime, ConstraintLayout loSwitchWatermark, LinearLayout loTime,
      LinearLayout loWatermark, SwitchCompat switchDate, SwitchCompat switchLatLng,
      SwitchCompat switchLocation, SwitchCompat switchMapPin, SwitchCompat switchTime,
      SwitchCompat switchWatermark, TextView tvCustom, TextView tvDate, TextView tvLatLng,
      TextView tvLocation, TextView tvMapPin, TextView tvTemplate, TextView tvTime,
      TextView tvWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTemplate = itemTemplate;
    this.ivDate = ivDate;
    this.ivLatLng = ivLatLng;
    this.ivLocation = ivLocation;
    this.ivMapPin = ivMapPin;
    this.ivTime = ivTime;
    this.ivWatermark = ivWatermark;
    this.loButton = loButton;
    this.loCustomOption = loCustomOption;
    this.loDate = loDate;
    this.loItemTemplate = loItemTemplate;
    this.loLatLng = loLatLng;
    this.loLocation = loLocation;
    this.loMapPin = loMapPin;
    this.loSwitchDate = loSwitchDate;
    this.loSwitchLatLng = loSwitchLatLng;
    this.loSwitchLocation = loSwitchLocation;
    this.loSwitchMapPin = loSwitchMapPin;
    this.loSwitchTime = loSwitchTime;
    this.loSwitchWatermark = loSwitchWatermark;
    this.loTime = loTime;
    this.loWatermark = loWatermark;
    this.switchDate = switchDate;
    this.switchLatLng = switchLatLng;
    this.switchLocation = switchLocation;
    this.switchMapPin = switchMapPin;
    this.switchTime = switchTime;
    this.switchWatermark = switchWatermark;
    this.tvCustom = tvCustom;
    this.tvDate = tvDate;
    this.tvLatLng = tvLatLng;
    this.tvLocation = tvLocation;
    this.tvMapPin = tvMapPin;
    this.tvTemplate = tvTemplate;
    this.tvTime = tvTime;
    this.tvWatermark = tvWatermark;
  }

  @NonNull
  public static LayoutTemplateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated layout takes the root's layout
    // params but is not added to it. This layout id must match the one in bind below.
    return ViewDataBinding.<LayoutTemplateOptionBinding>inflateInternal(inflater, R.layout.layout_template_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is never attached.
    return ViewDataBinding.<LayoutTemplateOptionBinding>inflateInternal(inflater, R.layout.layout_template_option, null, false, component);
  }

  public static LayoutTemplateOptionBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_template_option, because the base bind
    // resolves the binding class by this layout id.
    return (LayoutTemplateOptionBinding)bind(component, view, R.layout.layout_template_option);
  }
}
