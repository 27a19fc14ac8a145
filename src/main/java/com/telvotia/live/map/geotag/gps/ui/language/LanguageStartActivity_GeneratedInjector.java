package com.telvotia.live.map.geotag.gps.ui.language;

/**
 * Entry point Hilt uses to inject fields into LanguageStartActivity.
 */
public interface LanguageStartActivity_GeneratedInjector {
  void injectLanguageStartActivity(LanguageStartActivity languageStartActivity);
}
