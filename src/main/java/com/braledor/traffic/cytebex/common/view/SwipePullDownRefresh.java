/*
 * Wraps a ListView that it creates itself in a swipe-to-refresh layout and adds pull-up loading at
 * the end of the list. A swipe forwards to the listener's onRefresh. dispatchTouchEvent records
 * the start and current touch heights; when the list shows its last row and the finger has moved
 * up by at least the touch slop, the footer appears and onLoadMore runs on release or on a later
 * scroll. loading blocks further loads until the caller calls setLoading(false). The list, footer
 * and listeners are created only in the constructor that takes attributes.
 */
package com.braledor.traffic.cytebex.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braledor.traffic.cytebex.R;

/**
 * SwipePullDownRefresh
 */
public class SwipePullDownRefresh extends SwipeRefreshLayout
        implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {
    // mode
    public static final int MODE_DISABLED = 0x00;
    /**
     * Modes are compared by equality, not as bit flags, so they cannot be combined.
     */
    public static final int MODE_LOAD_MORE = 0x01;
    public static final int MODE_BOTH = 0x02;
    public static final int MODE_REFRESH_ONLY = 0x04;

    // mode
    private int mode = MODE_BOTH;

    private ListView listView;
    private View footerView;
    private OnRefreshLoadListener listener;

    /**
     * Starts far below any real touch, so the start height minus this is negative and no load can
     * fire before the first move event.
     */
    private int currentY = 10000;
    private boolean loading = false;
    /**
     * Set when the finger lifts, so onScroll can start a load when a fling brings the list to its
     * end after release.
     */
    private boolean touchUp = false;
    private boolean footerAdded = false;
    private int startY;
    private int touchSlop;

    public SwipePullDownRefresh(@NonNull Context context) {
        super(context);
    }

    public SwipePullDownRefresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOnRefreshListener(this);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

        listView = new ListView(context);
        listView.setOnScrollListener(this);

        footerView = LayoutInflater.from(context)
                .inflate(R.layout.swipe_pull_down_refresh_footer_view, null, false);

        addView(listView);
    }

    private void addFooter() {
        footerAdded = true;
        listView.addFooterView(footerView);
    }

    private void removeFooter() {
        footerAdded = false;
        listView.removeFooterView(footerView);
    }

    public void setMode(int mode) {
        this.mode = mode;

        // Swipe refresh is turned off for these two modes and no path turns it back on.
        if(mode == MODE_LOAD_MORE || mode == MODE_REFRESH_ONLY) {
            setEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        if (null != listener) {
            listener.onRefresh();
        }
    }

    private boolean isAtListEnd() {
        // With the footer attached, the adapter count includes the footer row; with no adapter the
        // result is false.
        return null != listView.getAdapter() &&
                listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
    }

    private boolean canLoadMore() {
        return isAtListEnd() && !loading && isPullDistanceReached();
    }

    private boolean hasLoadMode() {
        return mode == MODE_LOAD_MORE || mode == MODE_BOTH;
    }

    private boolean isPullDistanceReached() {
        // The finger must have moved up: a start of 800, current 770 and slop 24 give 30 >= 24,
        // while a downward move gives a negative difference.
        return startY - currentY >= touchSlop;
    }

    private void triggerLoad(){
        if (null != listener) {
            setLoading(true);
            listener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // refresh only
        if(!hasLoadMode()) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchUp = false;
                // Clears the value left by the previous gesture so it cannot pass the distance
                // check before the first move.
                currentY = 10000;
                startY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                currentY = (int) ev.getRawY();
                if (canLoadMore() && !footerAdded) {
                    addFooter();
                }
                break;

            case MotionEvent.ACTION_UP:
                touchUp = true;

                currentY = (int) ev.getRawY();

                // On release, a list pulled up at its end starts loading; otherwise a footer shown
                // during the drag is removed, unless a load is already running.
                if (canLoadMore()) {
                    triggerLoad();
                } else if (footerAdded && !loading) {
                    removeFooter();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

        // refresh only
        if(!hasLoadMode()) {
            return;
        }

        // Handles a fling: the finger was already up when the list reached its end. triggerLoad
        // sets loading, which stops repeat calls on later scrolls.
        if (canLoadMore() && touchUp) {
            triggerLoad();
        }
    }

    public void setFooterView(View v) {
        // A null argument keeps the current footer; removeFooter removes whichever view this field
        // holds at that moment.
        if (null != v) footerView = v;
    }

    public void scrollToTop() {
        listView.setSelectionAfterHeaderView();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            if (!footerAdded) addFooter();
            // Requires an adapter; jumps to the last row so the footer comes into view.
            listView.setSelection(listView.getAdapter().getCount() - 1);
        } else {
            if (footerAdded) removeFooter();
            // Zeroing both heights makes the pull distance 0, below the slop, so onScroll cannot
            // start another load until a new gesture.
            currentY = startY = 0;
        }
    }

    public void setAdapter(ListAdapter adapter) {
        // Adding a footer before setAdapter makes ListView wrap the adapter so footers can be
        // added later on older platform versions; the footer is then removed so the list starts
        // without it.
        addFooter();
        listView.setAdapter(adapter);
        removeFooter();
    }

    public void setListViewDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void setRefreshListener(OnRefreshLoadListener listener) {
        this.listener = listener;
    }

    public interface OnRefreshLoadListener {
        void onRefresh();
        void onLoadMore();
    }
}
