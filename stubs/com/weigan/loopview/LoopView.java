// Stand-in for LoopView (com.weigan.loopview.LoopView), which Maven Central does not serve.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items scrolled by dragging; the item on the centre line is the selected one. The
 * wheel loops round unless setNotLoop was called.
 */
public class LoopView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private int selected;
    private float offset;
    private float lastY;
    private boolean loop = true;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        selected = Math.max(0, Math.min(selected, this.items.size() - 1));
        invalidate();
    }

    public void setInitPosition(int position) {
        selected = position;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setNotLoop() {
        loop = false;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float centre = getHeight() / 2f;
        float itemHeight = itemHeight();
        int half = (int) (centre / itemHeight) + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (loop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centre + i * itemHeight - offset;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centre - itemHeight / 2, getWidth(), centre - itemHeight / 2, paint);
        canvas.drawLine(0, centre + itemHeight / 2, getWidth(), centre + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                moveSelection();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On lifting the finger the wheel snaps at once to the selected item and reports
                // it, even after a tap with no drag. The library's LoopView instead keeps
                // scrolling with inertia and settles smoothly before it reports a selection.
                offset = 0;
                invalidate();
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection one item for each item height dragged past half an item. */
    private void moveSelection() {
        float itemHeight = itemHeight();
        while (offset > itemHeight / 2 && canMove(1)) {
            selected = (selected + 1) % items.size();
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && canMove(-1)) {
            selected = (selected - 1 + items.size()) % items.size();
            offset += itemHeight;
        }
        if (!loop && ((offset > 0 && !canMove(1)) || (offset < 0 && !canMove(-1)))) {
            offset = 0;
        }
        invalidate();
    }

    private boolean canMove(int step) {
        if (items.isEmpty()) {
            return false;
        }
        return loop || (selected + step >= 0 && selected + step < items.size());
    }
}
