package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * An item of the app's flexible lists: a header or a row that FlexibleItemEditAdapter shows.
 */
public interface AdapterItem<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
