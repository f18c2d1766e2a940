// Stand-in for Play Core's update component: holds the provider of the app's update client.
package updates;

import ads.bridge.AdManager;

import playcore.ComponentProvider;

public final class UpdateComponent {
    public final ComponentProvider provider;

    public UpdateComponent(AdManager adManager) {
        this.provider = new ComponentProvider(adManager.context);
    }
}
