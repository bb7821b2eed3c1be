package app.di.component;

import app.logging.Logger;

public abstract class AppConstants {
    /**
     * A single shared Logger, created once when the class loads, with arguments 7 and 0.
     */
    public static final Logger defaultConfig = new Logger(7, 0);
}
