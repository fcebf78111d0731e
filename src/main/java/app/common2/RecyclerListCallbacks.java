/*
 * Builds an ObservableList callback that forwards each list change to a RecyclerView adapter as
 * the matching notify call, so the items shown keep in step with the data. The callback does
 * nothing until it is registered on a list with addOnListChangedCallback.
 */
package app.common2;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListCallbacks {

    public static ObservableList.OnListChangedCallback createListCallback(final RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback() {

            @Override
            public void onChanged(ObservableList sender) {
                // A change with no range details makes the adapter rebind every item.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int itemCount) {
                // The adapter can announce only a single-item move, so a block of several moved
                // items falls back to a full refresh.
                if (itemCount == 1) {
                    adapter.notifyItemMoved(from, to);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
    }
}
