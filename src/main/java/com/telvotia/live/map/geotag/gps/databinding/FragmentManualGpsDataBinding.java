/*
 * Gives typed access to the widgets of R.layout.fragment_manual_gps_data: a TextView, an EditText,
 * an ImageView, two ConstraintLayouts, a MapView, a RecyclerView, and a nested
 * LayoutBottomLocationBinding. All are public final fields set once by the protected constructor.
 * The inflate overloads route to ViewDataBinding.inflateInternal, and the bind overloads route to
 * ViewDataBinding.bind, with that layout id. DataBindingUtil.getDefaultComponent() is filled in
 * when no component is given.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.telvotia.live.map.geotag.gps.R;

public abstract class FragmentManualGpsDataBinding extends ViewDataBinding {
  public final TextView btnSearch;

  public final EditText edtSearch;

  public final ImageView ivSearch;

  /**
   * A binding object rather than a view, so its widgets are reached through its own fields. The
   * subclass passes null when slot 2 is empty.
   */
  public final LayoutBottomLocationBinding layoutBottomLocation;

  public final ConstraintLayout loBottomLocation;

  public final ConstraintLayout loEdtSearch;

  /**
   * Holding the MapView here does not start it. The host still has to forward lifecycle calls such
   * as onCreate and onResume to it before the map renders.
   */
  public final MapView mapView;

  public final RecyclerView recyclerView;

  /**
   * Arguments must follow this order. The two ConstraintLayouts share a type, so swapping them in
   * the subclass call compiles silently.
   */
  protected FragmentManualGpsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText edtSearch, ImageView ivSearch,
      LayoutBottomLocationBinding layoutBottomLocation, ConstraintLayout loBottomLocation,
      ConstraintLayout loEdtSearch, MapView mapView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.layoutBottomLocation = layoutBottomLocation;
    this.loBottomLocation = loBottomLocation;
    this.loEdtSearch = loEdtSearch;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentManualGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate overloads reach inflateInternal through this method.
    return ViewDataBinding.<FragmentManualGpsDataBinding>inflateInternal(inflater, R.layout.fragment_manual_gps_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualGpsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualGpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentManualGpsDataBinding>inflateInternal(inflater, R.layout.fragment_manual_gps_data, null, false, component);
  }

  public static FragmentManualGpsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualGpsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_manual_gps_data being registered to a
    // FragmentManualGpsDataBinding subclass.
    return (FragmentManualGpsDataBinding)bind(component, view, R.layout.fragment_manual_gps_data);
  }
}
