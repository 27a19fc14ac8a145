/*
 * Gives typed access to the policy screen views. ActivityPolicyBindingImpl hands them in from
 * bindings slots 1 to 3.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_policy: the back button, the policy link and the version line.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvVersion;

  /**
   * tvTerm and tvVersion share the TextView type, so only their position keeps the two from being
   * swapped.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvTerm, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTerm = tvTerm;
    this.tvVersion = tvVersion;
  }
}
