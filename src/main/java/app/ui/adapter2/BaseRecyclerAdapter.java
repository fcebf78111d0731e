/*
 * RecyclerView form of the same renderer pattern as BaseListAdapter: onCreateViewHolder builds the
 * item view and its renderer once and keeps the renderer in RendererHolder, and onBindViewHolder
 * sets the position on it and renders the item every time the holder is bound.
 */
package app.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.mvp.base.BaseViewRenderer;

/**
 * RecyclerView适配器：与 BaseListAdapter 相同，条目视图由 createItemView 创建，由 createPresenter 的渲染器渲染
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.RendererHolder> {

    private List<T> items = new ArrayList<>();

    public abstract BaseViewRenderer createPresenter(int viewType);

    public abstract View createItemView(ViewGroup parent, int viewType);

    public void setItems(List<T> items) {
        // The list is kept by reference and all visible rows are rebound; null makes getItemCount
        // return 0.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RendererHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RendererHolder(createItemView(parent, viewType), createPresenter(viewType));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RendererHolder holder, int position) {
        // Position is written before render so the renderer sees the row it draws; a holder reused
        // for another row gets the new position.
        holder.renderer.stateCode = position;
        holder.renderer.render(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RendererHolder extends RecyclerView.ViewHolder {
        private final BaseViewRenderer renderer;

        RendererHolder(View itemView, BaseViewRenderer renderer) {
            super(itemView);
            this.renderer = renderer;
        }
    }
}
