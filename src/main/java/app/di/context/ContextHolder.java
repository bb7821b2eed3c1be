/*
 * Keeps the App instance as a Context, readable only within app.di.context through a
 * package-private getter.
 */
package app.di.context;

import android.content.Context;

import pos.mtn_pos.App;

public final class ContextHolder {

    private final Context context;

    public ContextHolder(App app) {
        this.context = app;
    }

    final Context getContext() {
        return this.context;
    }
}
