/*
 * Gives typed access to the six TextViews of layout_bottom_location under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass the new root to bind. Bind looks up each
 * child by id and builds an instance only when all six are found; otherwise it throws, naming the
 * first missing id. All fields are final and set once in the private constructor, so an instance
 * stays tied to the view tree it was bound to.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotia.live.map.geotag.gps.R;

public final class LayoutBottomLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvTitleLat;

  @NonNull
  public final TextView tvTitleLong;

  /**
   * Private, so bind is the only way in, and no instance can hold a null view.
   */
  private LayoutBottomLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCity, @NonNull TextView tvLat, @NonNull TextView tvLocation,
      @NonNull TextView tvLong, @NonNull TextView tvTitleLat, @NonNull TextView tvTitleLong) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvLat = tvLat;
    this.tvLocation = tvLocation;
    this.tvLong = tvLong;
    this.tvTitleLat = tvTitleLat;
    this.tvTitleLong = tvTitleLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that parent layout params apply,
    // and the add is done explicitly below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if tvLat is absent, id equals R.id.tvLat and the exception names that
    // resource.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvTitleLat;
      TextView tvTitleLat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLat == null) {
        break missingId;
      }

      id = R.id.tvTitleLong;
      TextView tvTitleLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLong == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all six lookups have succeeded.
      return new LayoutBottomLocationBinding((ConstraintLayout) rootView, tvCity, tvLat,
          tvLocation, tvLong, tvTitleLat, tvTitleLong);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
