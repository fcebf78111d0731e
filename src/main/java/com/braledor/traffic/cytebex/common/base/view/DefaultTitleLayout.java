/*
 * A title bar with a back arrow, left and right containers, optional right-side text and a centred
 * title. It is created by inflating card_title_default. onFinishInflate then looks up the child
 * views and makes the arrow finish the hosting activity, so the getters and setters work only
 * after inflation. On every layout pass the title width is recomputed so that the same space is
 * left on both edges for the wider side container.
 */
package com.braledor.traffic.cytebex.common.base.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;

import app.util.ActivityUtils;
import app.util.ScreenUtils;
import app.util.ViewInflater;

public class DefaultTitleLayout extends RelativeLayout {
	/**
	 * These fields stay null until onFinishInflate has run.
	 */
	private ImageView leftArrowView;
	private LinearLayout leftContainer;
	private TextView rightTextView;
	private LinearLayout rightContainer;
	private TextView titleView;

	public DefaultTitleLayout(Context context) {
		super(context);
	}

	public DefaultTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The cast assumes that the root of card_title_default is a DefaultTitleLayout.
	 */
	public static DefaultTitleLayout inflateFromContext(Context context) {
		return (DefaultTitleLayout) ViewInflater.inflate(context, R.layout.card_title_default);
	}

	public static DefaultTitleLayout inflateFromParent(ViewGroup parent) {
		return (DefaultTitleLayout) ViewInflater.inflateInParent(parent, R.layout.card_title_default);
	}

	// Keeps the title centered by leaving room for the wider side container on both sides
	private void adjustTitleWidth() {
		// Each side's width is the container width plus its left and right margins. getWidth
		// returns 0 before the first layout.
		int rightContainerWidth = rightContainer.getWidth();
		RelativeLayout.LayoutParams rightLp = (RelativeLayout.LayoutParams) rightContainer.getLayoutParams();
		if (rightLp != null) {
			rightContainerWidth += rightLp.rightMargin + rightLp.leftMargin;
		}
		int leftContainerWidth = leftContainer.getWidth();
		RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams) leftContainer.getLayoutParams();
		if (leftLp != null) {
			leftContainerWidth += leftLp.rightMargin + leftLp.leftMargin;
		}
		int max = rightContainerWidth > leftContainerWidth ? rightContainerWidth : leftContainerWidth;
		((RelativeLayout.LayoutParams) titleView.getLayoutParams()).width = rightContainerWidth > leftContainerWidth ? ScreenUtils.getScreenWidth(getContext()) - (max * 2) : ScreenUtils.getScreenWidth(getContext()) - (max * 2);
	}

	public ImageView getLeftArrow() {
		return leftArrowView;
	}

	public TextView getRightText() {
		return rightTextView;
	}

	public TextView getTitle() {
		return titleView;
	}


	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		leftArrowView = findViewById(R.id.title_default_left_arrow);
		leftContainer = findViewById(R.id.title_default_left_container);
		rightTextView = findViewById(R.id.title_default_right);
		rightContainer = findViewById(R.id.title_default_right_container);
		titleView = findViewById(R.id.title_default_title);
		// If ActivityUtils resolves an Activity from the clicked view, that activity is finished;
		// otherwise the click does nothing.
		leftArrowView.setOnClickListener(v -> {
			Activity activity = ActivityUtils.getActivity(v);
			if (activity != null) {
				activity.finish();
			}
		});
	}

	@Override
    public void onLayout(boolean islayout, int left, int top, int right, int bottom) {
		super.onLayout(islayout, left, top, right, bottom);
		// This runs after the children are laid out, so it reads their current widths.
		adjustTitleWidth();
	}

	public void setLeftArrowVisible(boolean visible) {
		if (visible) {
			leftArrowView.setVisibility(View.VISIBLE);
		} else {
			// GONE takes the arrow out of the layout rather than only hiding it.
			leftArrowView.setVisibility(View.GONE);
		}
	}

	public void setLeftView(View view, LinearLayout.LayoutParams layoutParams) {
		// A null view is ignored, and the current content stays in place.
		if (view == null) {
			return;
		}
		// Any earlier content is removed, so the container holds only the new view.
		leftContainer.removeAllViews();
		if (layoutParams == null) {
			leftContainer.addView(view);
		} else {
			leftContainer.addView(view, layoutParams);
		}
	}

	public void setRightText(String text) {
		// TextUtils.isEmpty is true for null as well as for an empty string. In both cases the
		// text is cleared and the view is hidden, so no stale text remains.
		if (!TextUtils.isEmpty(text)) {
			rightTextView.setText(text);
			rightTextView.setVisibility(View.VISIBLE);
		} else {
			rightTextView.setText("");
			rightTextView.setVisibility(View.GONE);
		}
	}

	public void setRightView(View view, LinearLayout.LayoutParams layoutParams) {
		if (view == null) {
			return;
		}
		rightContainer.removeAllViews();
		if (layoutParams == null) {
			rightContainer.addView(view);
		} else {
			rightContainer.addView(view, layoutParams);
		}
	}

	public void setTitle(int stringId) {
		// stringId must be a string resource id.
		titleView.setText(getContext().getString(stringId));
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setTitleColor(int colorId) {
		// colorId is a colour resource id, resolved here without a theme.
		titleView.setTextColor(getContext().getResources().getColor(colorId));
	}
}
