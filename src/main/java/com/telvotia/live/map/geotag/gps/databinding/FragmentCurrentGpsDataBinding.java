/*
 * Exposes the map view, the bottom location container and a nested binding for the included
 * bottom-location layout of fragment_current_gps_data. Static factories inflate the layout or wrap
 * an existing view; the overloads without a component use DataBindingUtil's default component. All
 * paths reach inflateInternal or the base class's bind, and the library creates the concrete
 * binding that supplies the constructor arguments.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.telvotia.live.map.geotag.gps.R;

public abstract class FragmentCurrentGpsDataBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a view, and it may be null when the include is absent.
   * Callers must check it before using it.
   */
  @Nullable
  public final LayoutBottomLocationBinding layoutBottomLocation;

  @NonNull
  public final ConstraintLayout loBottomLocation;

  @NonNull
  public final MapView mapView;

  /**
   * The nested binding and the views arrive already resolved, so this constructor only stores
   * them.
   */
  protected FragmentCurrentGpsDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomLocationBinding layoutBottomLocation,
      ConstraintLayout loBottomLocation, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomLocation = layoutBottomLocation;
    this.loBottomLocation = loBottomLocation;
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentCurrentGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the library; root provides layout params, and is also the parent
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentCurrentGpsDataBinding>inflateInternal(inflater, R.layout.fragment_current_gps_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentGpsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the returned view, for
    // example by returning it as a fragment's view.
    return ViewDataBinding.<FragmentCurrentGpsDataBinding>inflateInternal(inflater, R.layout.fragment_current_gps_data, null, false, component);
  }

  public static FragmentCurrentGpsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentGpsDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_current_gps_data, because that id
    // selects the binding the library creates.
    return (FragmentCurrentGpsDataBinding)bind(component, view, R.layout.fragment_current_gps_data);
  }
}
