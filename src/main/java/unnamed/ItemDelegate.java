/*
 * Contract for building a View for an item of type T and reporting a Class for it, given an
 * ItemContext.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemDelegate<T> {
    boolean isEnabled();

    View createView(ViewGroup viewGroup, int i, T t, ItemContext itemContext);

    Class getItemClass(T t, int i, ItemContext itemContext);
}
