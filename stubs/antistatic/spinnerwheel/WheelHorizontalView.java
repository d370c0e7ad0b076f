// Stand-in for the spinner-wheel library's horizontal wheel: shows its adapter's items, the current one marked; drag or tap to change it.
package antistatic.spinnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelHorizontalView extends View {
    public final List<OnWheelScrollListener> S = new ArrayList<>();
    public final List<OnWheelChangedListener> Q = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int slop;
    private AbstractWheelTextAdapter adapter;
    private int current;
    private float downX, offset;
    private boolean scrolling;

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        // Out-of-range indexes are clamped, so asking for 7 of 5 items gives 4, where the
        // library's wheel ignores them when it is not cyclic.
        index = Math.max(0, Math.min(count - 1, index));
        if (index != current) {
            int old = current;
            current = index;
            for (OnWheelChangedListener l : Q) {
                l.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemWidth() {
        return Math.max(1, getWidth() / 3f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (paint.getTextSize() * 2.5f), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = itemWidth(), cx = getWidth() / 2f, y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < count(); i++) {
            boolean marked = i == current;
            float x = cx + (i - current) * w + offset;
            paint.setColor(marked ? Color.WHITE : Color.GRAY);
            paint.setTypeface(marked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(adapter.getItemText(i).toString(), x, y, paint);
            if (marked) {
                canvas.drawRect(x - w / 3, getHeight() - 6, x + w / 3, getHeight() - 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(x - downX) > slop) {
                    scrolling = true;
                    for (OnWheelScrollListener l : S) {
                        l.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    offset = x - downX;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release snaps at once, with no fling or scroll animation: a drag offset of
                // -260 with item width 100 gives current + 3, and a tap one width right of centre
                // picks the next item.
                int target = scrolling ? current - Math.round(offset / itemWidth())
                        : current + Math.round((x - getWidth() / 2f) / itemWidth());
                offset = 0;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setCurrentItem(target);
                }
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : S) {
                        l.onScrollingFinished(this);
                    }
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
