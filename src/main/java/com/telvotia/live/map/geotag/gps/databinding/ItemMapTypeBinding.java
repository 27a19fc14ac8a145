/*
 * Abstract data-binding class for item_map_type that exposes bgChoose, ctImgMap, ivMap and tvName.
 * Each inflate or bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_map_type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * ItemMapTypeBindingImpl is the subclass that locates the four views and passes them to the
 * protected constructor.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public abstract class ItemMapTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgChoose;

  @NonNull
  public final CardView ctImgMap;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views as bgChoose,
   * ctImgMap, ivMap, tvName; ItemMapTypeBindingImpl does this from binding slots 2, 1, 3 and 4.
   */
  protected ItemMapTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgChoose, CardView ctImgMap, ImageView ivMap, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgChoose = bgChoose;
    this.ctImgMap = ctImgMap;
    this.ivMap = ivMap;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapTypeBinding>inflateInternal(inflater, R.layout.item_map_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapTypeBinding>inflateInternal(inflater, R.layout.item_map_type, null, false, component);
  }

  public static ItemMapTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to item_map_type; for that layout the result is the
    // binding the library creates or finds for the view.
    return (ItemMapTypeBinding)bind(component, view, R.layout.item_map_type);
  }
}
