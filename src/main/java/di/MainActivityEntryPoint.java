/*
 * Hilt entry point exposing LocaleRepository to code that runs before field injection.
 */
package di;

import repository.implementations.utils.LocaleRepository;

/**
 * Reached from MainActivity.attachBaseContext, before the activity is injected.
 */
public interface MainActivityEntryPoint {
    LocaleRepository getLocaleService();
}
