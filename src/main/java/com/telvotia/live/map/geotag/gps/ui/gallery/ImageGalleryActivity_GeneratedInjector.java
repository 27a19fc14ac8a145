package com.telvotia.live.map.geotag.gps.ui.gallery;

public interface ImageGalleryActivity_GeneratedInjector {
  /**
   * Receives the activity whose injected members this component fills in.
   */
  void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity);
}
