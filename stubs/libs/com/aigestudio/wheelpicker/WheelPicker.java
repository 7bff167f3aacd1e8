// Stand-in for AigeStudio's WheelPicker (library not served): a vertical wheel that draws its data
// items around the selected one, scrolls and flings with the finger, snaps to the nearest item and
// reports the picked item to its OnItemSelectedListener.
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = Color.BLACK;
    private int indicatorColor;
    private boolean indicator;
    private boolean curved;
    private boolean cyclic;
    private boolean selectedBold;
    private int visibleItemCount = 7;
    private float textSize;
    private int selected;
    /** Scroll position in items: 2.5 is half way between items 2 and 3. */
    private float scroll;
    private float lastY;
    private VelocityTracker velocity;
    private ValueAnimator animator;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        if (selected >= this.data.size()) {
            selected = Math.max(0, this.data.size() - 1);
        }
        stopAnimation();
        scroll = selected;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        stopAnimation();
        selected = Math.max(0, Math.min(position, data.size() - 1));
        scroll = selected;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        textSize = size;
        requestLayout();
        invalidate();
    }

    /** Draws lines above and below the selected row in this color. */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        // Turning the lines on here is this stub's own step: in the library, setting the indicator
        // colour only changes the colour, and the lines stay hidden until the indicator is
        // switched on separately.
        indicator = true;
        invalidate();
    }

    /** Shrinks and fades items the further they are from the selected row. */
    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    /** Lets the wheel run on from the last item to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    protected void setIndicatorShown(boolean shown) {
        indicator = shown;
        invalidate();
    }

    protected void setSelectedBold(boolean bold) {
        selectedBold = bold;
        invalidate();
    }

    protected void setVisibleItems(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    /** Text shown for an item. */
    protected String textOf(Object item) {
        return String.valueOf(item);
    }

    /** Called after the selection settles on a new item. */
    protected void onItemPicked(int position) {
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    protected float itemHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(textOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        if (indicator) {
            paint.setColor(indicatorColor == 0 ? itemTextColor : indicatorColor);
            paint.setStrokeWidth(2);
            canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        }
        int n = data.size();
        if (n == 0) {
            return;
        }
        int half = visibleItemCount / 2 + 1;
        int first = (int) Math.floor(scroll) - half;
        for (int i = first; i <= first + 2 * half + 1; i++) {
            int index = cyclic ? ((i % n) + n) % n : i;
            if (index < 0 || index >= n) {
                continue;
            }
            float distance = i - scroll;
            float y = centerY + distance * h;
            float factor = curved ? Math.max(0.3f, 1 - Math.abs(distance) / (half + 1)) : 1;
            boolean current = Math.abs(distance) < 0.5f;
            paint.setTextSize(textSize * (curved ? 0.7f + 0.3f * factor : 1));
            paint.setFakeBoldText(current && selectedBold);
            paint.setColor(current ? selectedItemTextColor : itemTextColor);
            paint.setAlpha((int) (255 * factor));
            canvas.drawText(textOf(data.get(index)), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || !isEnabled()) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scroll = clampScroll(scroll + (lastY - event.getY()) / itemHeight());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                float fling = -velocity.getYVelocity() / itemHeight() * 0.25f;
                velocity.recycle();
                velocity = null;
                settle(Math.round(clampScroll(scroll + fling)));
                return true;
        }
        return true;
    }

    private float clampScroll(float value) {
        return cyclic ? value : Math.max(0, Math.min(value, data.size() - 1));
    }

    private void settle(int target) {
        animator = ValueAnimator.ofFloat(scroll, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            scroll = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        int n = data.size();
        int position = ((target % n) + n) % n;
        // The listener hears the new item as soon as the finger lifts, before the 200 ms snap
        // animation has run; the library reports the pick only after its scroll has come to rest.
        if (position != selected) {
            selected = position;
            onItemPicked(position);
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
