package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for load_native_home, the placeholder shown in an ad container while its ad loads.
 */
public final class LoadNativeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadNativeHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadNativeHomeBinding bind(@NonNull View rootView) {
    // The layout has no views with ids, so only the root is taken. Another root class throws
    // ClassCastException.
    return new LoadNativeHomeBinding((LinearLayout) rootView);
  }
}
