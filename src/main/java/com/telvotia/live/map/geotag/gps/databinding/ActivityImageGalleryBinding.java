/*
 * Holds typed references to the views of the activity_image_gallery layout: a toolbar with a back
 * icon and label, a RecyclerView, a FrameLayout container and an optional nested item binding.
 * Static factories inflate the layout or attach to a view already inflated from it. Each path ends
 * in a ViewDataBinding helper that returns the concrete binding, whose constructor sets every
 * final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.live.map.geotag.gps.R;

public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nullable because the included item layout gets its own binding only when the view tree
   * contains it, so callers must check for null.
   */
  @Nullable
  public final ItemImageGalleryBinding itemGallery;

  @NonNull
  public final ConstraintLayout loSample;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPhoto;

  /**
   * Protected, so only a subclass builds it. _localFieldCount sets how many observable fields the
   * base class tracks, and each view is stored as passed.
   */
  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlToolBar, ImageView imgBack, ItemImageGalleryBinding itemGallery,
      ConstraintLayout loSample, FrameLayout nativeAds, RecyclerView recyclerView,
      TextView txtPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlToolBar = ctlToolBar;
    this.imgBack = imgBack;
    this.itemGallery = itemGallery;
    this.loSample = loSample;
    this.nativeAds = nativeAds;
    this.recyclerView = recyclerView;
    this.txtPhoto = txtPhoto;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to activity_image_gallery, so the fields match that layout's
    // views.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, using the layout id to pick the concrete binding.
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
