/*
 * Holds one car's image resource id, fixed at construction.
 */
package models;

public final class CarItem {
    public final int imageRes;

    public CarItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
