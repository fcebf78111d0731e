/*
 * Supplies the two fixed home-function pages to a RecyclerView, one per layout in PAGE_LAYOUTS.
 * Each page is inflated when its holder is created, and every view with an id under it gets
 * MainFragment.onClick as its listener, so the fragment tells entries apart by view id. Nothing is
 * bound per position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.fragment.MainFragment;

/**
 * 首页功能入口分页：每页一个布局，入口的点击交给 MainFragment.onClick
 */
public class HomePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int[] PAGE_LAYOUTS = {R.layout.fragment_main_function_1, R.layout.fragment_main_function_2};

    private final MainFragment fragment;

    public HomePagerAdapter(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Recurses through groups and sets listeners only on leaf views with an id; a ViewGroup with
     * an id is not itself made clickable.
     */
    private void forwardClicks(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forwardClicks(group.getChildAt(i));
            }
        } else if (view.getId() != View.NO_ID) {
            view.setOnClickListener(fragment::onClick);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, so onCreateViewHolder picks PAGE_LAYOUTS[position] and
        // the two pages never share a recycled holder.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(PAGE_LAYOUTS[viewType], parent, false);
        forwardClicks(page);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    /**
     * Empty because the pages carry no per-position data; all wiring happens when the holder is
     * created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return PAGE_LAYOUTS.length;
    }
}
