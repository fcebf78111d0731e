/*
 * Clips its children to a rounded rectangle inside its padding. dispatchDraw builds a new path on
 * each draw and clips the canvas before the children are drawn. radii holds x and y radius pairs
 * for the top-left, top-right, bottom-right and bottom-left corners in that order, the layout
 * Path.addRoundRect expects. Without setRadii, the bottom corners are rebuilt from radius on every
 * draw; after setRadii, the custom values are used as they are.
 */
package com.braledor.traffic.cytebex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils;

public class CornersFrameLayout extends FrameLayout {
    /**
     * The default is 5dp in pixels; a radius of zero or less turns clipping off entirely, even
     * when custom radii are set.
     */
    private float radius = ScreenUtils.dpToPx(5.0F, getContext());
    private float[] radii = new float[8];
    private boolean customRadii = false;

    public CornersFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CornersFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CornersFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * By default only the bottom two corners are rounded, so draws round the bottom corners alone
     * unless custom radii are set.
     */
    private void fillRadii() {
        radii[0] = 0;
        radii[1] = 0;
        radii[2] = 0;
        radii[3] = 0;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = radius;
        radii[7] = radius;
    }

    /**
     * Each corner gets equal x and y radii, so corners are circular; once this is called, setRound
     * no longer changes the corner shapes, though a radius of zero or less still skips clipping.
     */
    public void setRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        radii[0] = leftTop;
        radii[1] = leftTop;
        radii[2] = rightTop;
        radii[3] = rightTop;
        radii[4] = rightBottom;
        radii[5] = rightBottom;
        radii[6] = leftBottom;
        radii[7] = leftBottom;
        customRadii = true;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (radius > 0) {
            Path path = new Path();
            RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // Unless custom radii were set, the default radii are refilled just before the path is
            // built.
            if (!customRadii) {
                fillRadii();
            }
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(path, Region.Op.INTERSECT);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Unlike setRadii this does not call invalidate, so the new radius takes effect on the next
     * redraw.
     */
    public void setRound(float radius) {
        this.radius = radius;
    }
}
