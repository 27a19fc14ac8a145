package com.telvotia.live.map.geotag.gps.ui.gallery;

public interface VideoGalleryActivity_GeneratedInjector {
  /**
   * Receives the activity whose injected members this component fills in.
   */
  void injectVideoGalleryActivity(VideoGalleryActivity videoGalleryActivity);
}
