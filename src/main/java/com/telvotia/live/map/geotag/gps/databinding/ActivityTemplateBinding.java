/*
 * Gives typed access to the views of the activity_template layout and the static entry points that
 * create or attach it. The fields cover ten template images and ten tick images, nine download
 * icons with their nine loDownload containers, ten constraint layouts, a toolbar, imgBack,
 * txtPhoto, two frames named nativeAds1 and nativeAds2, and the frLoading frame. inflate builds
 * the layout through a LayoutInflater, while bind wraps a view tree already in place. The shorter
 * overloads add the default binding component, and every path ends in the base library with this
 * layout's id. The constructor stores what its subclass found and does no lookups of its own.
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

import com.telvotia.live.map.geotag.gps.R;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  /**
   * There are ten constraint fields, numbered 1 to 5 and 7 to 11; no field is named constraint6.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint10;

  @NonNull
  public final ConstraintLayout constraint11;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint4;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final ConstraintLayout constraint7;

  @NonNull
  public final ConstraintLayout constraint8;

  @NonNull
  public final ConstraintLayout constraint9;

  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView imgBack;

  /**
   * The download icons and their loDownload containers are numbered 2 to 10, so template1 and
   * ivTick1 have no download pair.
   */
  @NonNull
  public final ImageView ivDownload10;

  @NonNull
  public final ImageView ivDownload2;

  @NonNull
  public final ImageView ivDownload3;

  @NonNull
  public final ImageView ivDownload4;

  @NonNull
  public final ImageView ivDownload5;

  @NonNull
  public final ImageView ivDownload6;

  @NonNull
  public final ImageView ivDownload7;

  @NonNull
  public final ImageView ivDownload8;

  @NonNull
  public final ImageView ivDownload9;

  /**
   * The ivTick fields are numbered 1 to 10, like the template fields.
   */
  @NonNull
  public final ImageView ivTick1;

  @NonNull
  public final ImageView ivTick10;

  @NonNull
  public final ImageView ivTick2;

  @NonNull
  public final ImageView ivTick3;

  @NonNull
  public final ImageView ivTick4;

  @NonNull
  public final ImageView ivTick5;

  @NonNull
  public final ImageView ivTick6;

  @NonNull
  public final ImageView ivTick7;

  @NonNull
  public final ImageView ivTick8;

  @NonNull
  public final ImageView ivTick9;

  @NonNull
  public final ConstraintLayout layoutMain1;

  @NonNull
  public final ConstraintLayout loDownload10;

  @NonNull
  public final ConstraintLayout loDownload2;

  @NonNull
  public final ConstraintLayout loDownload3;

  @NonNull
  public final ConstraintLayout loDownload4;

  @NonNull
  public final ConstraintLayout loDownload5;

  @NonNull
  public final ConstraintLayout loDownload6;

  @NonNull
  public final ConstraintLayout loDownload7;

  @NonNull
  public final ConstraintLayout loDownload8;

  @NonNull
  public final ConstraintLayout loDownload9;

  @NonNull
  public final FrameLayout nativeAds1;

  @NonNull
  public final FrameLayout nativeAds2;

  @NonNull
  public final ImageView template1;

  @NonNull
  public final ImageView template10;

  @NonNull
  public final ImageView template2;

  @NonNull
  public final ImageView template3;

  @NonNull
  public final ImageView template4;

  @NonNull
  public final ImageView template5;

  @NonNull
  public final ImageView template6;

  @NonNull
  public final ImageView template7;

  @NonNull
  public final ImageView template8;

  @NonNull
  public final ImageView template9;

  @NonNull
  public final TextView txtPhoto;

  /**
   * Takes 55 views in the text order of the field names, not their numeric order. That order runs
   * constraint1, constraint10, constraint11, then constraint2, and puts ivDownload10 ahead of
   * ivDownload2. The subclass must keep this order exactly. Many neighbouring parameters share a
   * type, so a slip would compile but put a view in the wrong field.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint1, ConstraintLayout constraint10, ConstraintLayout constraint11,
      ConstraintLayout constraint2, ConstraintLayout constraint3, ConstraintLayout constraint4,
      ConstraintLayout constraint5, ConstraintLayout constraint7, ConstraintLayout constraint8,
      ConstraintLayout constraint9, ConstraintLayout ctlToolBar, FrameLayout frLoading,
      ImageView imgBack, ImageView ivDownload10, ImageView ivDownload2, ImageView ivDownload3,
      ImageView ivDownload4, ImageView ivDownload5, ImageView ivDownload6, ImageView ivDownload7,
      ImageView ivDownload8, ImageView ivDownload9, ImageView ivTick1, ImageView ivTick10,
      ImageView ivTick2, ImageView ivTick3, ImageView ivTick4, ImageView ivTick5, ImageView ivTick6,
      ImageView ivTick7, ImageView ivTick8, ImageView ivTick9, ConstraintLayout layoutMain1,
      ConstraintLayout loDownload10, ConstraintLayout loDownload2, ConstraintLayout loDownload3,
      ConstraintLayout loDownload4, ConstraintLayout loDownload5, ConstraintLayout loDownload6,
      ConstraintLayout loDownload7, ConstraintLayout loDownload8, ConstraintLayout loDownload9,
      FrameLayout nativeAds1, FrameLayout nativeAds2, ImageView template1, ImageView template10,
      ImageView template2, ImageView template3, ImageView template4, ImageView template5,
      ImageView template6, ImageView template7, ImageView template8, ImageView template9,
      TextView txtPhoto) {
    // The base class gets the count of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint1 = constraint1;
    this.constraint10 = constraint10;
    this.constraint11 = constraint11;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.constraint4 = constraint4;
    this.constraint5 = constraint5;
    this.constraint7 = constraint7;
    this.constraint8 = constraint8;
    this.constraint9 = constraint9;
    this.ctlToolBar = ctlToolBar;
    this.frLoading = frLoading;
    this.imgBack = imgBack;
    this.ivDownload10 = ivDownload10;
    this.ivDownload2 = ivDownload2;
    this.ivDownload3 = ivDownload3;
    this.ivDownload4 = ivDownload4;
    this.ivDownload5 = ivDownload5;
    this.ivDownload6 = ivDownload6;
    this.ivDownload7 = ivDownload7;
    this.ivDownload8 = ivDownload8;
    this.ivDownload9 = ivDownload9;
    this.ivTick1 = ivTick1;
    this.ivTick10 = ivTick10;
    this.ivTick2 = ivTick2;
    this.ivTick3 = ivTick3;
    this.ivTick4 = ivTick4;
    this.ivTick5 = ivTick5;
    this.ivTick6 = ivTick6;
    this.ivTick7 = ivTick7;
    this.ivTick8 = ivTick8;
    this.ivTick9 = ivTick9;
    this.layoutMain1 = layoutMain1;
    this.loDownload10 = loDownload10;
    this.loDownload2 = loDownload2;
    this.loDownload3 = loDownload3;
    this.loDownload4 = loDownload4;
    this.loDownload5 = loDownload5;
    this.loDownload6 = loDownload6;
    this.loDownload7 = loDownload7;
    this.loDownload8 = loDownload8;
    this.loDownload9 = loDownload9;
    this.nativeAds1 = nativeAds1;
    this.nativeAds2 = nativeAds2;
    this.template1 = template1;
    this.template10 = template10;
    this.template2 = template2;
    this.template3 = template3;
    this.template4 = template4;
    this.template5 = template5;
    this.template6 = template6;
    this.template7 = template7;
    this.template8 = template8;
    this.template9 = template9;
    this.txtPhoto = txtPhoto;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed straight through, so with a non-null root and attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new tree is not attached anywhere, and the caller must place the
    // root view in a container.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    // bind works from this layout's id, so view is expected to be the root of an activity_template
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the layout id, and the cast narrows the result to this
    // type.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
