package app.di.component;

import app.NavGraphDirections;

public abstract class AppConstants {
    /**
     * The global actions of nav_graph.
     */
    public static final NavGraphDirections defaultConfig = NavGraphDirections.INSTANCE;
}
