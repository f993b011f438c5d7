// Stand-in for the repackaged PullToRefresh (com.pulltorefresh.library), of which no public artifact exists: the texts of the refresh header.
package com.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
