/*
 * Gives typed access to the widgets of the R.layout.fragment_home layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * widget reference is a public final field, set once by the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The data-binding library then
 * builds the concrete subclass registered for that layout, and that subclass looks up the views.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so callers
 * rarely pass one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

/**
 * Abstract, so instances come only from the inflate and bind factories. FragmentHomeBindingImpl
 * passes the views it found to the constructor and implements the rebinding hooks that
 * ViewDataBinding declares.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The card, image, layout and text fields that follow hold views of the inflated hierarchy.
   * Because they are final, each points at the same view object for the life of this binding:
   * callers may cache them but cannot swap in another view.
   */
  public final CardView cvCamera;

  public final CardView cvEditPhoto;

  public final CardView cvImage;

  public final CardView cvLocation;

  public final CardView cvTemplate;

  public final CardView cvVideo;

  public final CardView cvVideooo;

  public final ImageView ivCamera;

  public final ImageView ivEditPhoto;

  public final ImageView ivImage;

  public final ImageView ivLocation;

  public final ImageView ivTemplate;

  public final ImageView ivTitleCamera;

  public final ImageView ivVideo;

  public final ImageView ivVideooo;

  public final ConstraintLayout layoutPhoto;

  public final ConstraintLayout layoutVideo;

  public final ConstraintLayout loActivePermissionCamera;

  public final ConstraintLayout loActivePermissionEditPhoto;

  public final ConstraintLayout loActivePermissionLocation;

  public final ConstraintLayout loActivePermissionVideo;

  public final ConstraintLayout loCamera;

  public final ConstraintLayout loEditPhoto;

  public final ConstraintLayout loImagePicture;

  public final ConstraintLayout loLocation;

  public final ConstraintLayout loTemplate;

  public final ConstraintLayout loVideo;

  /**
   * FrameLayout container inside the home layout. The subclass reads it from binding slot 1 and
   * clears its tag after lookup.
   */
  public final FrameLayout nativeAds;

  public final NestedScrollView nestedScrollView;

  public final View shadowBottom;

  public final View shadowTop;

  public final TextView tvActivePermissionCamera;

  public final TextView tvActivePermissionEditPhoto;

  public final TextView tvActivePermissionLocation;

  public final TextView tvActivePermissionVideo;

  public final TextView tvCamera;

  public final TextView tvContentEditPhoto;

  public final TextView tvEditPhoto;

  public final TextView tvGuideHome1;

  public final TextView tvGuideHome2;

  public final TextView tvGuideHome3;

  public final TextView tvGuideHome4;

  public final TextView tvGuideHome5;

  public final TextView tvGuideHome6;

  public final TextView tvLocation;

  public final TextView tvNumberImage;

  public final TextView tvNumberVideo;

  public final TextView tvTemplate;

  public final TextView tvTitleCamera;

  public final TextView tvTitleImage;

  public final TextView tvTitleSaved;

  public final TextView tvTitleVideo;

  public final TextView tvVideo;

  /**
   * The view parameters must arrive in exactly this order. Many share a type (seven CardViews,
   * eight ImageViews, eleven ConstraintLayouts, twenty-two TextViews), so a swapped argument in
   * the subclass still compiles but wires a field to the wrong widget.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCamera, CardView cvEditPhoto, CardView cvImage, CardView cvLocation,
      CardView cvTemplate, CardView cvVideo, CardView cvVideooo, ImageView ivCamera,
      ImageView ivEditPhoto, ImageView ivImage, ImageView ivLocation, ImageView ivTemplate,
      ImageView ivTitleCamera, ImageView ivVideo, ImageView ivVideooo,
      ConstraintLayout layoutPhoto, ConstraintLayout layoutVideo,
      ConstraintLayout loActivePermissionCamera, ConstraintLayout loActivePermissionEditPhoto,
      ConstraintLayout loActivePermissionLocation, ConstraintLayout loActivePermissionVideo,
      ConstraintLayout loCamera, ConstraintLayout loEditPhoto, ConstraintLayout loImagePicture,
      ConstraintLayout loLocation, ConstraintLayout loTemplate, ConstraintLayout loVideo,
      FrameLayout nativeAds, NestedScrollView nestedScrollView, View shadowBottom, View shadowTop,
      TextView tvActivePermissionCamera, TextView tvActivePermissionEditPhoto,
      TextView tvActivePermissionLocation, TextView tvActivePermissionVideo, TextView tvCamera,
      TextView tvContentEditPhoto, TextView tvEditPhoto, TextView tvGuideHome1,
      TextView tvGuideHome2, TextView tvGuideHome3, TextView tvGuideHome4, TextView tvGuideHome5,
      TextView tvGuideHome6, TextView tvLocation, TextView tvNumberImage, TextView tvNumberVideo,
      TextView tvTemplate, TextView tvTitleCamera, TextView tvTitleImage, TextView tvTitleSaved,
      TextView tvTitleVideo, TextView tvVideo) {
    // The component, root and local field count go to ViewDataBinding before any field is set. The
    // subclass passes 0 for the count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCamera = cvCamera;
    this.cvEditPhoto = cvEditPhoto;
    this.cvImage = cvImage;
    this.cvLocation = cvLocation;
    this.cvTemplate = cvTemplate;
    this.cvVideo = cvVideo;
    this.cvVideooo = cvVideooo;
    this.ivCamera = ivCamera;
    this.ivEditPhoto = ivEditPhoto;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.ivTemplate = ivTemplate;
    this.ivTitleCamera = ivTitleCamera;
    this.ivVideo = ivVideo;
    this.ivVideooo = ivVideooo;
    this.layoutPhoto = layoutPhoto;
    this.layoutVideo = layoutVideo;
    this.loActivePermissionCamera = loActivePermissionCamera;
    this.loActivePermissionEditPhoto = loActivePermissionEditPhoto;
    this.loActivePermissionLocation = loActivePermissionLocation;
    this.loActivePermissionVideo = loActivePermissionVideo;
    this.loCamera = loCamera;
    this.loEditPhoto = loEditPhoto;
    this.loImagePicture = loImagePicture;
    this.loLocation = loLocation;
    this.loTemplate = loTemplate;
    this.loVideo = loVideo;
    this.nativeAds = nativeAds;
    this.nestedScrollView = nestedScrollView;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.tvActivePermissionCamera = tvActivePermissionCamera;
    this.tvActivePermissionEditPhoto = tvActivePermissionEditPhoto;
    this.tvActivePermissionLocation = tvActivePermissionLocation;
    this.tvActivePermissionVideo = tvActivePermissionVideo;
    this.tvCamera = tvCamera;
    this.tvContentEditPhoto = tvContentEditPhoto;
    this.tvEditPhoto = tvEditPhoto;
    this.tvGuideHome1 = tvGuideHome1;
    this.tvGuideHome2 = tvGuideHome2;
    this.tvGuideHome3 = tvGuideHome3;
    this.tvGuideHome4 = tvGuideHome4;
    this.tvGuideHome5 = tvGuideHome5;
    this.tvGuideHome6 = tvGuideHome6;
    this.tvLocation = tvLocation;
    this.tvNumberImage = tvNumberImage;
    this.tvNumberVideo = tvNumberVideo;
    this.tvTemplate = tvTemplate;
    this.tvTitleCamera = tvTitleCamera;
    this.tvTitleImage = tvTitleImage;
    this.tvTitleSaved = tvTitleSaved;
    this.tvTitleVideo = tvTitleVideo;
    this.tvVideo = tvVideo;
  }

  /**
   * Inflates fragment_home using the default component. Under the usual LayoutInflater contract,
   * attachToRoot true adds the new hierarchy to root, while false uses root only to build layout
   * parameters for the new root view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the component explicitly. It is the overload through which the
   * parent-taking inflate reaches inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view somewhere
   * themselves. It delegates through the component overload below.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_* attributes of the XML root, so the
    // caller must supply layout parameters when adding the view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home, such as a fragment's existing root,
   * instead of inflating a new hierarchy.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for the layout id. The cast holds
    // only because fragment_home maps to a FragmentHomeBinding subclass.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
