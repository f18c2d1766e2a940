// Stand-in for Material SideSheetBehavior: holds the side sheet's state.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int state = STATE_HIDDEN;

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
