package unnamed;

import android.database.DataSetObserver;

/**
 * The data of a chart view: its entries, the date label of each, and observers told of changes.
 */
public interface ChartAdapter {
    int getCount();

    Object getItem(int position);

    String getDate(int position);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
