// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by the registry: what a header or footer may ask of its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    /** Moves the content (and header/footer) to this offset: positive shows the header, negative the footer. */
    RefreshKernel moveSpinner(int spinner, boolean isDragging);
}
