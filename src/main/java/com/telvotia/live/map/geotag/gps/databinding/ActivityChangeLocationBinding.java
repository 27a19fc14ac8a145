/*
 * Holds typed references to the views of the activity_change_location layout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory path ends in a ViewDataBinding helper that resolves the layout id and returns the
 * concrete binding, whose constructor fills every final field once. Callers then read the fields
 * directly, such as the search box, map and result list.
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

public abstract class ActivityChangeLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Nullable because the included bottom layout gets a binding only when the view tree holds it,
   * so callers must check for null before use.
   */
  @Nullable
  public final LayoutBottomLocationBinding layoutBottomLocation;

  @NonNull
  public final ConstraintLayout loBottomLocation;

  @NonNull
  public final ConstraintLayout loEdtSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass builds it. _localFieldCount tells the base class how many
   * observable fields to track, and each view argument is stored as passed, with no further
   * lookup.
   */
  protected ActivityChangeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDone, TextView btnSearch, ConstraintLayout clHeader, EditText edtSearch,
      ImageView ivSearch, LayoutBottomLocationBinding layoutBottomLocation,
      ConstraintLayout loBottomLocation, ConstraintLayout loEdtSearch, MapView mapView,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnSearch = btnSearch;
    this.clHeader = clHeader;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.layoutBottomLocation = layoutBottomLocation;
    this.loBottomLocation = loBottomLocation;
    this.loEdtSearch = loEdtSearch;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. It otherwise behaves
    // like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding to activity_change_location. Pointing it
    // at another layout would hand back views that do not match these fields.
    return ViewDataBinding.<ActivityChangeLocationBinding>inflateInternal(inflater, R.layout.activity_change_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached, and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityChangeLocationBinding>inflateInternal(inflater, R.layout.activity_change_location, null, false, component);
  }

  public static ActivityChangeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, using the layout id to tell the base class which
    // concrete binding the view needs.
    return (ActivityChangeLocationBinding)bind(component, view, R.layout.activity_change_location);
  }
}
