// Stand-in for Lottie's LottieAnimationView: an ImageView that reads and keeps its raw animation file.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
    /** The raw resource last set, 0 before any. */
    public int animationRes;
    /** That resource's bytes (the animation JSON). */
    public byte[] animationData;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the raw resource; a missing one throws Resources.NotFoundException. */
    public void setAnimation(int rawRes) {
        try (InputStream in = getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            animationData = out.toByteArray();
            animationRes = rawRes;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read animation " + rawRes, e);
        }
    }
}
