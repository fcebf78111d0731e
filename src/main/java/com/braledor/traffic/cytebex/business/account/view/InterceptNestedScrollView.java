/*
 * A NestedScrollView whose touch interception and fling handling depend on an expanded flag that a
 * caller sets through setIsExpanded. While the flag is true, the view intercepts touches as usual,
 * but a fling does not scroll: a fast fling collapses the attached AppBarLayout with animation
 * instead. Once the flag is false, the view stops intercepting touches and flings scroll normally.
 */
package com.braledor.traffic.cytebex.business.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class InterceptNestedScrollView extends NestedScrollView {
    private AppBarLayout appBarLayout;
    /**
     * Starts true, so until setIsExpanded is called the view intercepts touches and flings try to
     * collapse the app bar.
     */
    private boolean expanded = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not expanded this returns false without calling super, so child views keep the
        // whole touch stream.
        return expanded && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    public InterceptNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public InterceptNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    @Override
    public void fling(int velocityY) {
        if (!expanded) {
            super.fling(velocityY);
        } else {
            // While expanded, a fast fling collapses the app bar instead of scrolling
            if (velocityY > 200 && appBarLayout != null) {
                appBarLayout.setExpanded(false, true);
            }
        }
    }
}
