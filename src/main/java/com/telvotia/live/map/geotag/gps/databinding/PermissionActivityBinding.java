/*
 * Exposes the views of the permission screen as final public fields, so callers reach them without
 * looking up ids. A subclass finds each view in the inflated tree and passes it to the
 * constructor, which assigns every field once.
 */
package com.telvotia.live.map.geotag.gps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.permission_activity: one switch per permission, the views that take the
 * taps on each row, the notification row and the continue button.
 */
public abstract class PermissionActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat cameraSwitch;

  @NonNull
  public final ConstraintLayout loNotification;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat storageSwitch;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewStorage;

  @NonNull
  public final View viewnotification;

  /**
   * The subclass must pass the views in exactly this parameter order, since it fills them from its
   * slot array by index. Views of the same type can be swapped without any error, e.g.
   * locationSwitch and storageSwitch.
   */
  protected PermissionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat cameraSwitch, ConstraintLayout loNotification, SwitchCompat locationSwitch,
      SwitchCompat notificationSwitch, SwitchCompat storageSwitch, TextView tvGo, View viewCamera,
      View viewLocation, View viewStorage, View viewnotification) {
    // Only after this call are the fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSwitch = cameraSwitch;
    this.loNotification = loNotification;
    this.locationSwitch = locationSwitch;
    this.notificationSwitch = notificationSwitch;
    this.storageSwitch = storageSwitch;
    this.tvGo = tvGo;
    this.viewCamera = viewCamera;
    this.viewLocation = viewLocation;
    this.viewStorage = viewStorage;
    this.viewnotification = viewnotification;
  }
}
