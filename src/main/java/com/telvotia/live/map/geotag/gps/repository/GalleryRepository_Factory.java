package com.telvotia.live.map.geotag.gps.repository;

import dagger.internal.Factory;

public final class GalleryRepository_Factory implements Factory<GalleryRepository> {
  @Override
  public GalleryRepository get() {
    return newInstance();
  }

  public static GalleryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the no-argument constructor, so every get() yields a new, distinct repository.
   */
  public static GalleryRepository newInstance() {
    return new GalleryRepository();
  }

  private static final class InstanceHolder {
    private static final GalleryRepository_Factory INSTANCE = new GalleryRepository_Factory();
  }
}
