/*
 * Generic ListView adapter that pairs each item view with a renderer kept in the view's tag.
 * getView creates view and renderer together only when no convertView is offered, then on every
 * call sets the position and renders the item, so subclasses supply the two factories and may
 * override getItemViewType and getViewTypeCount.
 */
package app.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.mvp.base.BaseViewRenderer;

/**
 * ListView适配器：每个条目视图由 createItemView 创建，由 createPresenter 的渲染器渲染
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> items = new ArrayList<>();

    public abstract BaseViewRenderer createPresenter(int viewType);

    public abstract View createItemView(ViewGroup parent, int viewType);

    public void setItems(List<T> items) {
        // The list is kept by reference, not copied, so later changes the caller makes show after
        // the next notify; null makes getCount return 0.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // Appends into whichever list setItems last stored, which may be the caller's own list.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewRenderer renderer;
        // A recycled view already carries its renderer in the tag; ListView only hands back views
        // of the same view type, so the renderer matches the view.
        if (convertView == null) {
            int viewType = getItemViewType(position);
            convertView = createItemView(parent, viewType);
            renderer = createPresenter(viewType);
            convertView.setTag(renderer);
        } else {
            renderer = (BaseViewRenderer) convertView.getTag();
        }
        // 渲染器以 stateCode 得知当前位置
        renderer.stateCode = position;
        // The renderer is raw, so one expecting another item type fails only at run time.
        renderer.render(convertView, getItem(position));
        return convertView;
    }
}
