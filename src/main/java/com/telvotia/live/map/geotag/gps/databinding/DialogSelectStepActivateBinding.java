/*
 * Holds typed references to the views of the dialog_select_step_activate layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind, called with the same layout id. The library
 * uses that id to build the concrete binding, which finds the views and passes them to the
 * protected constructor. The shorter overloads only add DataBindingUtil's default component, so
 * all paths meet in the two overloads that take a component. Fields are final and set once, and
 * the class adds no variables or binding logic of its own.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

/**
 * The class is abstract, so a concrete subclass must locate the views and pass them up. Callers
 * get instances from inflate or bind rather than from new.
 */
public abstract class DialogSelectStepActivateBinding extends ViewDataBinding {
  @NonNull
  public final CardView centerCard;

  @NonNull
  public final ImageView ivBear;

  @NonNull
  public final ImageView ivSunshine;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTickPermission;

  @NonNull
  public final ImageView ivTickPermissionPhoto;

  @NonNull
  public final ImageView ivTickPermissionPhoto1;

  @NonNull
  public final LinearLayout loStep;

  @NonNull
  public final LinearLayout loStep1;

  @NonNull
  public final LinearLayout loStep2;

  @NonNull
  public final LinearLayout loStep3;

  @NonNull
  public final LinearLayout loStepCameraVideo;

  @NonNull
  public final LinearLayout loStepLocation;

  /**
   * The NonNull annotation is a promise that the layout contains this view. Nothing here checks
   * that, so a null passed to the constructor would be stored as is.
   */
  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final TextView tvKeyBoard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStepLocation;

  @NonNull
  public final TextView tvStepPhoto;

  @NonNull
  public final TextView tvYouCan;

  /**
   * Stores each view exactly as the subclass found it. Many arguments share a type, so the
   * argument order must match the parameter order; a swapped pair would still compile and would
   * silently point a field at the wrong view.
   */
  protected DialogSelectStepActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView centerCard, ImageView ivBear, ImageView ivSunshine, ImageView ivSwitch,
      ImageView ivTickPermission, ImageView ivTickPermissionPhoto, ImageView ivTickPermissionPhoto1,
      LinearLayout loStep, LinearLayout loStep1, LinearLayout loStep2, LinearLayout loStep3,
      LinearLayout loStepCameraVideo, LinearLayout loStepLocation,
      FrameLayout nativeAds, TextView tvKeyBoard, TextView tvName, TextView tvStep1,
      TextView tvStep2, TextView tvStepLocation, TextView tvStepPhoto, TextView tvYouCan) {
    // The base constructor runs first and records the root and binding component before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerCard = centerCard;
    this.ivBear = ivBear;
    this.ivSunshine = ivSunshine;
    this.ivSwitch = ivSwitch;
    this.ivTickPermission = ivTickPermission;
    this.ivTickPermissionPhoto = ivTickPermissionPhoto;
    this.ivTickPermissionPhoto1 = ivTickPermissionPhoto1;
    this.loStep = loStep;
    this.loStep1 = loStep1;
    this.loStep2 = loStep2;
    this.loStep3 = loStep3;
    this.loStepCameraVideo = loStepCameraVideo;
    this.loStepLocation = loStepLocation;
    this.nativeAds = nativeAds;
    this.tvKeyBoard = tvKeyBoard;
    this.tvName = tvName;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStepLocation = tvStepLocation;
    this.tvStepPhoto = tvStepPhoto;
    this.tvYouCan = tvYouCan;
  }

  @NonNull
  public static DialogSelectStepActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this behaves exactly like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStepActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the data binding library build the binding. Even when
    // attachToRoot is false, LayoutInflater still uses root to work out the layout params.
    return ViewDataBinding.<DialogSelectStepActivateBinding>inflateInternal(inflater, R.layout.dialog_select_step_activate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectStepActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStepActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach. The returned root therefore has no parent and no
    // parent-derived layout params, and the caller must place it, for example as a dialog's
    // content.
    return ViewDataBinding.<DialogSelectStepActivateBinding>inflateInternal(inflater, R.layout.dialog_select_step_activate, null, false, component);
  }

  public static DialogSelectStepActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectStepActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from dialog_select_step_activate, because that
    // layout id decides which binding the library creates.
    return (DialogSelectStepActivateBinding)bind(component, view, R.layout.dialog_select_step_activate);
  }
}
