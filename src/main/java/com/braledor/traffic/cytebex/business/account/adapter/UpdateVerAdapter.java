/*
 * Shows a list of update tip strings as rows in a RecyclerView. setTips replaces the list and
 * redraws every row, and each holder binds its text view through the view-binding class on
 * construction.
 */
package com.braledor.traffic.cytebex.business.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braledor.traffic.cytebex.R;

import java.util.List;

public class UpdateVerAdapter extends RecyclerView.Adapter<UpdateVerAdapter.UpdateVerHolder> {

    private LayoutInflater inflater;
    /**
     * Starts as null, and stays null until setTips supplies a list.
     */
    private List<String> tips;

    public UpdateVerAdapter(FragmentActivity context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(UpdateVerHolder holder, int position) {
        // Only reached for positions below getItemCount, so tips is non-null here.
        holder.tvTips.setText(tips.get(position));
    }

    @Override
    public UpdateVerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout params from the row's root are not applied
        // by its parent.
        View inflate = inflater.inflate(R.layout.item_update_tips, null, false);
        UpdateVerHolder holder = new UpdateVerHolder(inflate);
        return holder;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
        // The whole list is redrawn, because no per-item change is known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield zero rows, e.g. null gives 0 rather than failing.
        return tips != null && tips.size() > 0 ? tips.size() : 0;
    }

    public class UpdateVerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tips)
        public TextView tvTips;
        public UpdateVerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
