package com.telvotia.live.map.geotag.gps.ui.language;

/**
 * Entry point Hilt uses to inject fields into LanguageActivity.
 */
public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
