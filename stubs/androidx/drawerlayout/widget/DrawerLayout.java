// Stand-in for AndroidX DrawerLayout: children with a horizontal layout_gravity are drawers, shown only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer child whose resolved horizontal gravity matches, or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        ViewGroup.LayoutParams lp = drawer.getLayoutParams();
        return lp instanceof DrawerParams && ((DrawerParams) lp).open;
    }

    public void openDrawer(View drawer) {
        setOpen(drawer, true);
    }

    /** Closes every drawer. */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) != 0) {
                setOpen(getChildAt(i), false);
            }
        }
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Closed drawers are set to GONE here, whereas AndroidX keeps them laid out off-screen.
        if (drawerGravity(child) != 0) {
            child.setVisibility(isDrawerOpen(child) ? VISIBLE : GONE);
        }
    }

    private void setOpen(View drawer, boolean open) {
        if (!(drawer.getLayoutParams() instanceof DrawerParams) || drawerGravity(drawer) == 0) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        ((DrawerParams) drawer.getLayoutParams()).open = open;
        // The change is immediate, with no slide animation and no drawer listener calls, unlike
        // AndroidX's openDrawer, which animates by default.
        drawer.setVisibility(open ? VISIBLE : GONE);
    }

    private int drawerGravity(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int gravity = lp instanceof LayoutParams ? ((LayoutParams) lp).gravity : 0;
        if (gravity == -1) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DrawerParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new DrawerParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        DrawerParams params = lp instanceof MarginLayoutParams ? new DrawerParams((MarginLayoutParams) lp) : new DrawerParams(lp);
        if (lp instanceof LayoutParams) {
            params.gravity = ((LayoutParams) lp).gravity;
        }
        return params;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof DrawerParams;
    }

    /** FrameLayout params that also remember whether the drawer is open. */
    public static class DrawerParams extends LayoutParams {
        public boolean open;

        public DrawerParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public DrawerParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public DrawerParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
