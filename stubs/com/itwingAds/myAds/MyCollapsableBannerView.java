// Stand-in for the ads helper library's collapsible banner container: a plain FrameLayout.
package com.itwingAds.myAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyCollapsableBannerView extends FrameLayout {
    public MyCollapsableBannerView(Context context) {
        super(context);
    }

    public MyCollapsableBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
