/*
 * Handles the outcome of a collapsible banner load. On success it stops and hides the shimmer
 * placeholder, clears the container, moves the banner held in AdState.bannerView into it and shows
 * the container. On failure it stops the shimmer and hides the whole container. Both paths clear
 * FLAG_NOT_TOUCHABLE on the activity's window.
 */
package shared;

import adviews.BannerListener;
import adviews.LoadError;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import databinding.ShimmerBannerBinding;

import com.itwingAds.myAds.MyCollapsableBannerView;

import state.AdState;

/**
 * Listener of the collapsible banner loaded by AdManager.loadCollapsibleBanner: a loaded banner
 * replaces the shimmer placeholder in the container, a failed one hides the container. Either way
 * the window takes touches again.
 */
public final class BannerLoadListener extends BannerListener {
    public final MyCollapsableBannerView container;
    public final ShimmerBannerBinding binding;
    public final Activity activity;
    public final int kind;

    public BannerLoadListener(MyCollapsableBannerView container, ShimmerBannerBinding binding, Activity activity, int kind) {
        this.container = container;
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        binding.shimmer.stopShimmer();
        binding.shimmer.setVisibility(View.GONE);
        View banner = AdState.bannerView;
        // Clearing first leaves the banner as the only child, even if this callback fires more
        // than once.
        container.removeAllViews();
        // With no banner in AdState the container is still shown, empty.
        if (banner != null) {
            // A view can have only one parent, and adding a banner that is still attached
            // elsewhere throws IllegalStateException, so it is detached from its old parent first.
            if (banner.getParent() instanceof ViewGroup) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
            container.addView(banner);
        }
        container.setVisibility(View.VISIBLE);
        allowTouches();
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        Log.i("BannerLoadListener", "Banner not loaded: " + error);
        binding.shimmer.stopShimmer();
        container.setVisibility(View.GONE);
        allowTouches();
    }

    /**
     * Called on both paths, so the window takes touches again whatever the load outcome.
     */
    private void allowTouches() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
