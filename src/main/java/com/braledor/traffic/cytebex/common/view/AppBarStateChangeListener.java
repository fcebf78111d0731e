/*
 * Turns app bar offset callbacks into one of three states plus an alpha from 0 to 255 for
 * subclasses. An offset of 0 reports expanded, an offset as large as the total scroll range
 * reports collapsed, and anything between reports idle with an alpha that falls as the bar
 * collapses.
 */
package com.braledor.traffic.cytebex.common.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            onStateChanged(appBarLayout, State.EXPANDED, offset, 255);
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            onStateChanged(appBarLayout, State.COLLAPSED, offset, 255);
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
            int totalRange = Math.abs(appBarLayout.getTotalScrollRange());
            // pixels per alpha step; at least 1 so short scroll ranges don't divide by zero
            int split = Math.max(totalRange / 255, 1);
            // Example: a range of 510 gives split 2, so offset -100 yields (510-100)/2 = 205; a
            // range of 300 gives split 1, so offset -10 yields 290, which is clamped to 255 below.
            int alpha = (totalRange - Math.abs(offset)) / split;
            onStateChanged(appBarLayout, State.IDLE, offset, alpha < 255 ? alpha : 255);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset, int alpha);
}
