/*
 * Wraps a NavigationView as a ViewCallback and adds nothing beyond keeping that reference.
 */
package app.navigation;

import callback.ViewCallback;

import com.google.android.material.navigation.NavigationView;

public final class NavigationMenuCallback implements ViewCallback {
    public final NavigationView navigationView;

    public NavigationMenuCallback(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

}
