/*
 * Holds one wallpaper's drawable resource id; WallpaperListActivity builds four of these.
 */
package models;

public final class WallpaperItem {
    public final int imageRes;

    public WallpaperItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
