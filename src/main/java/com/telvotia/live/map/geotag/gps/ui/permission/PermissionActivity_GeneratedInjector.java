package com.telvotia.live.map.geotag.gps.ui.permission;

/**
 * Entry point Hilt uses to inject fields into PermissionActivity.
 */
public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
