// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served by the registry: a pie data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSliceSpace();
}
