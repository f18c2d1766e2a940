// Stand-in for the ads SDK's banner view: a grey 50dp-high strip of the given width once loaded.
package adviews;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner; loadAd answers on the main looper to the listener set by then. */
public final class BannerAdView extends View {
    public String adUnitId;
    public int adWidthDp;
    public boolean loaded;
    private BannerListener listener;

    public BannerAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(int widthDp) {
        this.adWidthDp = widthDp;
        requestLayout();
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and makes no network call, unlike the real SDK. The result depends only
     * on AdFill.fill at the moment the posted answer runs.
     */
    public void loadAd(RequestData request) {
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                loaded = AdFill.fill;
                requestLayout();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(LoadError.noFill());
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = loaded ? Math.round(adWidthDp * density) : 0;
        int height = loaded ? Math.round(50 * density) : 0;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
