/*
 * Declares the data-binding holder for the item_template layout: fifty views in ten numbered sets
 * of five (loTemplate, ivTemplate, ivTick, ivStroke, loDownload), exposed as final fields. Every
 * static inflate and bind method routes to ViewDataBinding, which inflates R.layout.item_template
 * or attaches to an existing view and yields a concrete subclass. That subclass fills these fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotia.live.map.geotag.gps.R;

public abstract class ItemTemplateBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are ordered by name as plain strings, so the tenth set sorts
   * right after the first (ivStroke1, ivStroke10, ivStroke2); subclasses must pass views in
   * exactly this order.
   */
  @NonNull
  public final ImageView ivStroke1;

  @NonNull
  public final ImageView ivStroke10;

  @NonNull
  public final ImageView ivStroke2;

  @NonNull
  public final ImageView ivStroke3;

  @NonNull
  public final ImageView ivStroke4;

  @NonNull
  public final ImageView ivStroke5;

  @NonNull
  public final ImageView ivStroke6;

  @NonNull
  public final ImageView ivStroke7;

  @NonNull
  public final ImageView ivStroke8;

  @NonNull
  public final ImageView ivStroke9;

  /**
   * One ivTemplate image per set, numbered 1 to 10 in step with the ivTick, ivStroke, loDownload
   * and loTemplate fields that carry the same number.
   */
  @NonNull
  public final ImageView ivTemplate1;

  @NonNull
  public final ImageView ivTemplate10;

  @NonNull
  public final ImageView ivTemplate2;

  @NonNull
  public final ImageView ivTemplate3;

  @NonNull
  public final ImageView ivTemplate4;

  @NonNull
  public final ImageView ivTemplate5;

  @NonNull
  public final ImageView ivTemplate6;

  @NonNull
  public final ImageView ivTemplate7;

  @NonNull
  public final ImageView ivTemplate8;

  @NonNull
  public final ImageView ivTemplate9;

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

  /**
   * The two groups of ConstraintLayout containers follow the same numbering, so suffix N in any
   * group belongs with suffix N in every other group.
   */
  @NonNull
  public final ConstraintLayout loDownload1;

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
  public final ConstraintLayout loTemplate1;

  @NonNull
  public final ConstraintLayout loTemplate10;

  @NonNull
  public final ConstraintLayout loTemplate2;

  @NonNull
  public final ConstraintLayout loTemplate3;

  @NonNull
  public final ConstraintLayout loTemplate4;

  @NonNull
  public final ConstraintLayout loTemplate5;

  @NonNull
  public final ConstraintLayout loTemplate6;

  @NonNull
  public final ConstraintLayout loTemplate7;

  @NonNull
  public final ConstraintLayout loTemplate8;

  @NonNull
  public final ConstraintLayout loTemplate9;

  /**
   * Subclasses call this with the binding component, the root view and their count of observed
   * local fields, followed by the fifty views in the declared field order; each view is stored
   * unchanged.
   */
  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStroke1, ImageView ivStroke10, ImageView ivStroke2, ImageView ivStroke3,
      ImageView ivStroke4, ImageView ivStroke5, ImageView ivStroke6, ImageView ivStroke7,
      ImageView ivStroke8, ImageView ivStroke9, ImageView ivTemplate1, ImageView ivTemplate10,
      ImageView ivTemplate2, ImageView ivTemplate3, ImageView ivTemplate4, ImageView ivTemplate5,
      ImageView ivTemplate6, ImageView ivTemplate7, ImageView ivTemplate8, ImageView ivTemplate9,
      ImageView ivTick1, ImageView ivTick10, ImageView ivTick2, ImageView ivTick3,
      ImageView ivTick4, ImageView ivTick5, ImageView ivTick6, ImageView ivTick7, ImageView ivTick8,
      ImageView ivTick9, ConstraintLayout loDownload1, ConstraintLayout loDownload10,
      ConstraintLayout loDownload2, ConstraintLayout loDownload3, ConstraintLayout loDownload4,
      ConstraintLayout loDownload5, ConstraintLayout loDownload6, ConstraintLayout loDownload7,
      ConstraintLayout loDownload8, ConstraintLayout loDownload9, ConstraintLayout loTemplate1,
      ConstraintLayout loTemplate10, ConstraintLayout loTemplate2, ConstraintLayout loTemplate3,
      ConstraintLayout loTemplate4, ConstraintLayout loTemplate5, ConstraintLayout loTemplate6,
      ConstraintLayout loTemplate7, ConstraintLayout loTemplate8, ConstraintLayout loTemplate9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStroke1 = ivStroke1;
    this.ivStroke10 = ivStroke10;
    this.ivStroke2 = ivStroke2;
    this.ivStroke3 = ivStroke3;
    this.ivStroke4 = ivStroke4;
    this.ivStroke5 = ivStroke5;
    this.ivStroke6 = ivStroke6;
    this.ivStroke7 = ivStroke7;
    this.ivStroke8 = ivStroke8;
    this.ivStroke9 = ivStroke9;
    this.ivTemplate1 = ivTemplate1;
    this.ivTemplate10 = ivTemplate10;
    this.ivTemplate2 = ivTemplate2;
    this.ivTemplate3 = ivTemplate3;
    this.ivTemplate4 = ivTemplate4;
    this.ivTemplate5 = ivTemplate5;
    this.ivTemplate6 = ivTemplate6;
    this.ivTemplate7 = ivTemplate7;
    this.ivTemplate8 = ivTemplate8;
    this.ivTemplate9 = ivTemplate9;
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
    this.loDownload1 = loDownload1;
    this.loDownload10 = loDownload10;
    this.loDownload2 = loDownload2;
    this.loDownload3 = loDownload3;
    this.loDownload4 = loDownload4;
    this.loDownload5 = loDownload5;
    this.loDownload6 = loDownload6;
    this.loDownload7 = loDownload7;
    this.loDownload8 = loDownload8;
    this.loDownload9 = loDownload9;
    this.loTemplate1 = loTemplate1;
    this.loTemplate10 = loTemplate10;
    this.loTemplate2 = loTemplate2;
    this.loTemplate3 = loTemplate3;
    this.loTemplate4 = loTemplate4;
    this.loTemplate5 = loTemplate5;
    this.loTemplate6 = loTemplate6;
    this.loTemplate7 = loTemplate7;
    this.loTemplate8 = loTemplate8;
    this.loTemplate9 = loTemplate9;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside ViewDataBinding.inflateInternal for
    // R.layout.item_template; the explicit type argument fixes the return type, so no cast is
    // needed here.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated root gets
    // no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_template, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind(Object, View, int) rather than to this class's
    // overloads, because the component comes first; the cast narrows its result to this type.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}
