package databinding;

import android.view.LayoutInflater;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornetec.carplay.androidcarplay.applecarplay.R;

/**
 * View binding of the banner's shimmer placeholder (layout shimmer_banner): {@code root} the root,
 * {@code shimmer} the shimmer, which is the root itself.
 */
public final class ShimmerBannerBinding {
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout shimmer;

    private ShimmerBannerBinding(ShimmerFrameLayout root, ShimmerFrameLayout shimmer) {
        this.root = root;
        this.shimmer = shimmer;
    }

    public static ShimmerBannerBinding inflate(LayoutInflater inflater) {
        ShimmerFrameLayout root = (ShimmerFrameLayout) inflater.inflate(R.layout.shimmer_banner, null, false);
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) root.findViewById(R.id.shimmerBanner);
        if (shimmer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.shimmerBanner));
        }
        return new ShimmerBannerBinding(root, shimmer);
    }
}
