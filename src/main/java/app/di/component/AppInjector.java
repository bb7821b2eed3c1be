/*
 * Declares one member-injection method taking the App instance.
 */
package app.di.component;

import pos.mtn_pos.App;

/**
 * Injects the application; App has no injected fields.
 */
public interface AppInjector {
    void injectApp(App app);
}
