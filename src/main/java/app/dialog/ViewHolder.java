/*
 * Wraps one root view and caches child lookups by id. getView searches the tree with findViewById
 * for an id it has not cached and stores the result in a SparseArray. The setter helpers all go
 * through getView to change a background, a click listener, text or text color.
 */
package app.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private View itemView;
    private SparseArray<View> views;

    private ViewHolder(View v) {
        itemView = v;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings({"unchecked"})
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public void setBackgroundColor2(int viewid, int color) {
        getView(viewid).setBackgroundColor(color);
    }

    public void setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    public void setOnClickListener2(int viewId, View.OnClickListener clickListener) {
        getView(viewId).setOnClickListener(clickListener);
    }

    /**
     * The text helpers cast to TextView, so the id must name a TextView or a subclass.
     */
    public void setTextRes(int viewId, int resId) {
        ((TextView) getView(viewId)).setText(resId);
    }

    public void setText2(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setTextColor2(int viewId, int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
    }

}
