/*
 * Holds typed references to the views of the tutorial_activity layout and supplies static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. Both inflate paths end in inflateInternal with
 * R.layout.tutorial_activity, so they always produce this one layout. The view fields are final
 * and set once in the protected constructor, which a concrete subclass must call because the class
 * is abstract.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvotia.live.map.geotag.gps.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class TutorialActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ConstraintLayout loText;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ViewPager profileViewpager;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The super call must run first so ViewDataBinding registers the root and the local field count
   * before the view references are stored.
   */
  protected TutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, CardView cvNext, FrameLayout frLoading, DotsIndicator indicator,
      ConstraintLayout loText, FrameLayout nativeAds, ViewPager profileViewpager,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvNext = cvNext;
    this.frLoading = frLoading;
    this.indicator = indicator;
    this.loText = loText;
    this.nativeAds = nativeAds;
    this.profileViewpager = profileViewpager;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; root
    // also supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialActivityBinding>inflateInternal(inflater, R.layout.tutorial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached and gets no parent layout params.
    return ViewDataBinding.<TutorialActivityBinding>inflateInternal(inflater, R.layout.tutorial_activity, null, false, component);
  }

  /**
   * The view must be the root of a tutorial_activity layout, since binding is keyed to that layout
   * id.
   */
  public static TutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (TutorialActivityBinding)bind(component, view, R.layout.tutorial_activity);
  }
}
