/*
 * A ViewPager whose swiping can be turned off. While scrollEnabled is false, both touch hooks
 * return false, so the pager neither takes gestures from its children nor changes page on a drag.
 * Page changes made in code are not affected.
 */
package com.braledor.traffic.cytebex.common.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CommonViewPager extends ViewPager {
	/**
	 * Starts as true, so the pager acts like a plain ViewPager until it is disabled.
	 */
	private boolean scrollEnabled = true;

	public CommonViewPager(Context context) {
		super(context);
	}

	public CommonViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isScrollEnabled() {
		return scrollEnabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!scrollEnabled) {
			// Returning false leaves the gesture with the child views.
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!scrollEnabled) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	public void setScrollEnabled(boolean isEnabled) {
		scrollEnabled = isEnabled;
	}
}
