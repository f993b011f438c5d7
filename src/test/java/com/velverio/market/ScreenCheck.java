package com.velverio.market;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** What a user sees of a drawn window: its picture, and its views each shown and apart from the others. */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** Draws ROOT (a window's decor view: an activity's, a dialog's or a popup's) to target/screenshots/NAME once the main looper has run. */
    public static File draw(View root, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            ViewKt.drawToBitmap(root, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Each of VIEWS shows inside ROOT (its window's view), neither 0 wide nor 0 high, and no two overlap. */
    public static void assertApart(View root, View... views) {
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        List<Rect> placed = new ArrayList<>();
        for (View v : views) {
            String name = idOf(v) != null ? idOf(v) : v.getClass().getSimpleName();
            Rect r = placeOf(v);
            assertTrue(name + " not shown", v.isShown());
            assertFalse(name + " has no size: " + r, r.isEmpty());
            assertTrue(name + " " + r + " off the window " + window, window.contains(r));
            for (Rect other : placed) {
                assertFalse(name + " " + r + " overlaps " + other, Rect.intersects(r, other));
            }
            placed.add(r);
        }
    }

    /**
     * What keeps a user from a drawn window ROOT: each shown control (a clickable view) and each shown text that is
     * 0 px, lies off the window outside any scrolling list, or, for a control, that a tap at its middle does not
     * reach because another view takes it; each as "name: what".
     */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, new Rect(0, 0, root.getWidth(), root.getHeight()), faults);
        return faults;
    }

    /** Fails with each of faults(ROOT), after drawing ROOT to target/screenshots/NAME. */
    public static void assertUsable(View root, String name) throws Exception {
        draw(root, name);
        List<String> faults = faults(root);
        assertTrue(name + ": " + String.join("; ", faults), faults.isEmpty());
    }

    private static void collect(View root, View v, Rect window, List<String> faults) {
        if (!v.isShown()) {
            return;
        }
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (v.isClickable() || text) {
            Rect r = placeOf(v);
            String name = nameOf(v);
            View across = scroller(v, false), down = scroller(v, true);
            if (r.isEmpty()) {
                faults.add(name + ": 0 px " + r);
            } else if ((across == null && (r.left < window.left || r.right > window.right))
                    || (down == null && (r.top < window.top || r.bottom > window.bottom))) {
                faults.add(name + ": off the window " + r);
            } else if (v.isClickable() && shownPart(across, window).contains(r) && shownPart(down, window).contains(r)) {
                View hit = touched(root, r.centerX(), r.centerY());
                if (hit != null && !within(hit, v) && !within(v, hit)) {
                    faults.add(name + ": a tap reaches " + nameOf(hit) + " " + r);
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), window, faults);
            }
        }
    }

    /** The view that a tap at window point (X, Y) goes to: the topmost shown clickable one there, children before their parent. */
    private static View touched(View v, int x, int y) {
        if (!v.isShown()) {
            return null;
        }
        if (!placeOf(v).contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = touched(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean within(View inner, View outer) {
        for (ViewParent p = inner.getParent(); p instanceof View; p = p.getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return inner == outer;
    }

    /** The nearest ancestor of V that scrolls DOWN (or across) or pages, a list, pager or pull-to-refresh layout; null if none. */
    private static View scroller(View v, boolean down) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View s = (View) p;
            boolean scrolls = down ? s.canScrollVertically(1) || s.canScrollVertically(-1) : s.canScrollHorizontally(1) || s.canScrollHorizontally(-1);
            if (s instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) s).getLayoutManager() != null) {
                androidx.recyclerview.widget.RecyclerView.LayoutManager lm = ((androidx.recyclerview.widget.RecyclerView) s).getLayoutManager();
                scrolls = down ? lm.canScrollVertically() : lm.canScrollHorizontally();
            } else if (s instanceof android.widget.AbsListView || s instanceof android.widget.ScrollView || s instanceof androidx.core.widget.NestedScrollView
                    || s.getClass().getSimpleName().contains("Refresh")) {
                scrolls |= down;
            } else if (s instanceof android.widget.HorizontalScrollView || s instanceof androidx.viewpager.widget.ViewPager) {
                scrolls |= !down;
            }
            if (scrolls) {
                return s;
            }
        }
        return null;
    }

    /** The part of the window that SCROLLER (null: none) shows. */
    private static Rect shownPart(View scroller, Rect window) {
        if (scroller == null) {
            return window;
        }
        Rect r = placeOf(scroller);
        return r.intersect(window) ? r : new Rect();
    }

    private static String nameOf(View v) {
        String id = idOf(v);
        for (ViewParent p = v.getParent(); id == null && p instanceof View; p = p.getParent()) {
            id = idOf((View) p) == null ? null : v.getClass().getSimpleName() + " in " + idOf((View) p);
        }
        id = id == null ? v.getClass().getSimpleName() : id;
        return v instanceof TextView && ((TextView) v).getText().length() > 0 ? id + " '" + ((TextView) v).getText() + "'" : id;
    }

    /** V's bounds in its window. */
    private static Rect placeOf(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String idOf(View v) {
        return v.getId() != View.NO_ID && (v.getId() >>> 24) > 0 ? v.getResources().getResourceEntryName(v.getId()) : null;
    }
}
