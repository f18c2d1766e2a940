package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of the banner's shimmer placeholder (layout shimmer_banner): {@code q} the root,
 * {@code t} the shimmer, which is the root itself.
 */
public final class od {
    public final ShimmerFrameLayout q;
    public final ShimmerFrameLayout t;

    private od(ShimmerFrameLayout q, ShimmerFrameLayout t) {
        this.q = q;
        this.t = t;
    }

    public static od g(LayoutInflater inflater) {
        ShimmerFrameLayout root = (ShimmerFrameLayout) inflater.inflate(R.layout.shimmer_banner, null, false);
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) root.findViewById(R.id.shimmerBanner);
        if (shimmer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.shimmerBanner));
        }
        return new od(root, shimmer);
    }
}
