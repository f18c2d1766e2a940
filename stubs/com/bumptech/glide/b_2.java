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

/** b(ctx) the loader, c(activity) its requests, c() as bitmap, w(resId) the source, v(target) starts the load. */
public final class b_2 {
    public final Context context;
    public int resId;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public b_2 c(Activity activity) {
        return new b_2(activity);
    }

    public b_2 c() {
        return this;
    }

    public b_2 w(int resId) {
        this.resId = resId;
        return this;
    }

    /** Posts the decode to the main looper; the target gets the Bitmap, or nothing if the resource fails. */
    public LoadTarget v(LoadTarget target) {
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
