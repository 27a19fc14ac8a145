package com.telvotia.live.map.geotag.gps.di;

import android.content.Context;

import com.telvotia.live.map.geotag.gps.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only a Context provider. Each get() resolves the context and calls DatabaseModule again.
 */
public final class DatabaseModule_ProvidesDeezerDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDeezerDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return providesDeezerDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesDeezerDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDeezerDatabaseFactory(contextProvider);
  }

  /**
   * A null from DatabaseModule throws NullPointerException, so callers never receive a null
   * AppDatabase.
   */
  public static AppDatabase providesDeezerDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesDeezerDatabase(context));
  }
}
