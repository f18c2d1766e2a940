// Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, absent on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
    public android.util.SparseArray<android.graphics.Rect> getCropHints() {
        return new android.util.SparseArray<>();
    }
}
