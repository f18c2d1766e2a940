// Stand-in for Facebook Shimmer's ShimmerFrameLayout: a FrameLayout that records whether it shimmers.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean shimmering;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the flag only; Shimmer also runs its animation.
     */
    public void startShimmer() {
        shimmering = true;
        invalidate();
    }

    public void stopShimmer() {
        shimmering = false;
        invalidate();
    }

    public boolean isShimmerStarted() {
        return shimmering;
    }
}
