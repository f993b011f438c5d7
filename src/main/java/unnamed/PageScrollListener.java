package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Page changes of a paging RecyclerView, with its scroll callbacks.
 */
public interface PageScrollListener {
    void onPageSelected(int position);

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
