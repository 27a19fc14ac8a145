/*
 * Abstract data-binding class for item_date_time_format that exposes imgChecked and txtDateTime.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, which produces an instance of a concrete subclass. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload
 * that takes one, so the deprecated forms are reached on every path.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public abstract class ItemDateTimeFormatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView txtDateTime;

  /**
   * Protected, so instances come only from subclasses; the two views arrive already located and
   * are stored unchanged.
   */
  protected ItemDateTimeFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChecked, TextView txtDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChecked = imgChecked;
    this.txtDateTime = txtDateTime;
  }

  @NonNull
  public static ItemDateTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateTimeFormatBinding>inflateInternal(inflater, R.layout.item_date_time_format, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the item unattached and without parent layout params, as when
    // an inflater is called without a parent.
    return ViewDataBinding.<ItemDateTimeFormatBinding>inflateInternal(inflater, R.layout.item_date_time_format, null, false, component);
  }

  public static ItemDateTimeFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateTimeFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to item_date_time_format; the result is whatever
    // ViewDataBinding.bind produces for that layout id.
    return (ItemDateTimeFormatBinding)bind(component, view, R.layout.item_date_time_format);
  }
}
