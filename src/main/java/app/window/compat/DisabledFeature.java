/*
 * An ExitAnimationListener that always reports itself inactive.
 */
package app.window.compat;

import ui.splash.ExitAnimationListener;

public final class DisabledFeature implements ExitAnimationListener {

    @Override
    public boolean isActive() {
        return false;
    }
}
