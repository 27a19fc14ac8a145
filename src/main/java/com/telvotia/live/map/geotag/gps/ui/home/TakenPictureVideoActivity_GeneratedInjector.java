package com.telvotia.live.map.geotag.gps.ui.home;

/**
 * Entry point Hilt uses to inject fields into TakenPictureVideoActivity.
 */
public interface TakenPictureVideoActivity_GeneratedInjector {
  void injectTakenPictureVideoActivity(TakenPictureVideoActivity takenPictureVideoActivity);
}
