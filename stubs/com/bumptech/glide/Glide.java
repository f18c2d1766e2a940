// Stand-in for Glide's request chain (with/asBitmap/load/into): decodes a drawable resource to a Bitmap.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import target.LoadTarget;

/** with(activity) a request, asBitmap() as bitmap, load(resId) the source, into(target) starts the load. */
public final class Glide {
    public final Context context;
    public int resId;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    public Glide asBitmap() {
        return this;
    }

    public Glide load(int resId) {
        this.resId = resId;
        return this;
    }

    /** Posts the decode to the main looper; the target gets the Bitmap, or nothing if the resource fails. */
    public LoadTarget into(LoadTarget target) {
        final int id = resId;
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode(context.getResources(), id);
            } catch (Resources.NotFoundException e) {
                Log.w("Glide", "Load failed for resource " + id, e);
                return;
            }
            target.onReady(bitmap);
        });
        return target;
    }

    private Bitmap decode(Resources res, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = res.getDrawable(id, context.getTheme());
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
