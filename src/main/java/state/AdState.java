package state;

import adviews.BannerAdView;
import adviews.FullScreenAd;
import adviews.FullScreenCallback;
import adviews.LoadError;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Process-wide ad state shared by the ads helper and the screens.
 */
public final class AdState {
    /** Counts interstitial calls; a call shows an ad when it is a multiple of the stored frequency. */
    public static int interstitialCounter = 1;
    public static boolean fullScreenAdShowing;
    public static Dialog loadingDialog;
    public static BannerAdView bannerView;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The view with this id inside one of root's children, or null; root itself is not matched.
     */
    public static View findChildById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * The adaptive banner width in dp: the screen's width.
     */
    public static int bannerSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }

    /**
     * Shows a loaded full-screen ad over the activity; fullScreenAdShowing holds while it shows,
     * then onClosed runs (at once when it cannot show).
     */
    public static void showFullScreen(FullScreenAd ad, Activity activity, final Runnable onClosed) {
        ad.setFullScreenContentCallback(new FullScreenCallback() {
            @Override
            public void onAdShowed() {
                fullScreenAdShowing = true;
            }

            @Override
            public void onAdDismissed() {
                fullScreenAdShowing = false;
                onClosed.run();
            }

            @Override
            public void onAdFailedToShow(LoadError error) {
                onAdDismissed();
            }
        });
        ad.show(activity);
    }
}
