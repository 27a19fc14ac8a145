package com.telvotia.live.map.geotag.gps.di;

import com.telvotia.live.map.geotag.gps.database.AppDatabase;
import com.telvotia.live.map.geotag.gps.database.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the AppDatabase from its provider on every get(), then asks DatabaseModule for the DAO.
 */
public final class DatabaseModule_ProvidesDeezerDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesDeezerDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return providesDeezerDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesDeezerDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesDeezerDaoFactory(appDatabaseProvider);
  }

  /**
   * Static entry point that takes the database directly. A null DAO from the module throws
   * NullPointerException.
   */
  public static UserDao providesDeezerDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesDeezerDao(appDatabase));
  }
}
