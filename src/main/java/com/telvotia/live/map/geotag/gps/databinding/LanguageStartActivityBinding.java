/*
 * Holds typed references to four views of the language_start_activity layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overloads that take one. Every path therefore ends in ViewDataBinding's inflateInternal or
 * bind with the same layout resource. Since the class is abstract, those calls return a concrete
 * subclass supplied by the data binding library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.live.map.geotag.gps.R;

public abstract class LanguageStartActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. It hands the component, root view and count of observed local
   * fields to ViewDataBinding, then stores the four child views.
   */
  protected LanguageStartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTick, FrameLayout nativeAds, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.nativeAds = nativeAds;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LanguageStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers who pass no component get the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the layout gets the root's layout params but is
    // not added to it. The layout id must match the one used in bind below.
    return ViewDataBinding.<LanguageStartActivityBinding>inflateInternal(inflater, R.layout.language_start_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is never attached.
    return ViewDataBinding.<LanguageStartActivityBinding>inflateInternal(inflater, R.layout.language_start_activity, null, false, component);
  }

  public static LanguageStartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageStartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from language_start_activity, since the
    // base bind resolves the binding by this layout id.
    return (LanguageStartActivityBinding)bind(component, view, R.layout.language_start_activity);
  }
}
