package com.telvotia.live.map.geotag.gps.di;

import com.telvotia.live.map.geotag.gps.repository.GalleryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls AppModule again, and this factory keeps no repository itself.
 */
public final class AppModule_ProvideGalleryRepositoryFactory implements Factory<GalleryRepository> {
  @Override
  public GalleryRepository get() {
    return provideGalleryRepository();
  }

  public static AppModule_ProvideGalleryRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryRepository provideGalleryRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGalleryRepository());
  }

  /**
   * Lazy holder: the shared instance is built on the first create() call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideGalleryRepositoryFactory INSTANCE = new AppModule_ProvideGalleryRepositoryFactory();
  }
}
