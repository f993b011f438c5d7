/*
 * Builds a SessionListener view holder for a context and refresh layout.
 */
package unnamed;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewFactory {
    SessionListener createViewHolder(Context context, RefreshLayout refreshLayout);
}
