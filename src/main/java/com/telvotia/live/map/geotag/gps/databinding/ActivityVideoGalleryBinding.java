/*
 * Exposes the views of the activity_video_gallery layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding, through inflateInternal with the layout resource id or through
 * the inherited bind lookup for the same id. The concrete subclass that comes back fills the
 * fields through the protected constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() in its place.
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

public abstract class ActivityVideoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ItemVideoGalleryBinding itemGallery;

  @NonNull
  public final ConstraintLayout loSample;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPhoto;

  /**
   * Only subclasses call this, passing the views they located in this parameter order; ctlToolBar
   * and loSample are both ConstraintLayouts, so swapping them would compile but bind the wrong
   * view.
   */
  protected ActivityVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlToolBar, View divider, ImageView imgBack,
      ItemVideoGalleryBinding itemGallery, ConstraintLayout loSample, FrameLayout nativeAds,
      RecyclerView recyclerView, TextView txtPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlToolBar = ctlToolBar;
    this.divider = divider;
    this.imgBack = imgBack;
    this.itemGallery = itemGallery;
    this.loSample = loSample;
    this.nativeAds = nativeAds;
    this.recyclerView = recyclerView;
    this.txtPhoto = txtPhoto;
  }

  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoGalleryBinding>inflateInternal(inflater, R.layout.activity_video_gallery, root, attachToRoot, component);
  }

  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root element's layout parameters are not resolved against any
    // container, and the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityVideoGalleryBinding>inflateInternal(inflater, R.layout.activity_video_gallery, null, false, component);
  }

  public static ActivityVideoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the view against the activity_video_gallery layout id, and the
    // result is cast to this type.
    return (ActivityVideoGalleryBinding)bind(component, view, R.layout.activity_video_gallery);
  }
}
