package com.telvotia.live.map.geotag.gps.di;

import com.telvotia.live.map.geotag.gps.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  @Override
  public HomeRepository get() {
    return provideHomeRepository();
  }

  public static AppModule_ProvideHomeRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null returned by AppModule is rejected here with a NullPointerException.
   */
  public static HomeRepository provideHomeRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHomeRepository());
  }

  /**
   * This holder class defers building the single shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideHomeRepositoryFactory INSTANCE = new AppModule_ProvideHomeRepositoryFactory();
  }
}
