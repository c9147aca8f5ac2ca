/* Stand-in for Material's BaseSlider: values between valueFrom and valueTo in steps of stepSize,
 * thumbs on a track, value labels revealed in the overlay, its accessibility helper and its saved
 * state. */
package com.google.android.material.slider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOverlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseSlider extends View {
    /** Track padding at each end and the thumb's touch radius, in pixels. */
    static final int PADDING = 24;
    static final int THUMB = 12;

    public final ArrayList<z5.a_2> labels = new ArrayList<>();
    public final AccessibilityHelper accessibilityHelper;
    public float valueFrom;
    public float valueTo = 1f;
    public float stepSize;
    final ArrayList<Float> values = new ArrayList<>();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final ScrollChangedListener scrollListener = new ScrollChangedListener(this);
    AccessibilityEventSender eventSender;
    boolean labelsShown;
    ValueAnimator labelsIn;
    ValueAnimator labelsOut;

    public BaseSlider(Context context) {
        super(context);
        values.add(0f);
        accessibilityHelper = new AccessibilityHelper(this);
        setAccessibilityDelegate(accessibilityHelper);
        paint.setColor(0xff1565c0);
    }

    public void setValues(Float... newValues) {
        values.clear();
        Collections.addAll(values, newValues);
        Collections.sort(values);
        labels.clear();
        for (int i = 0; i < values.size(); i++) {
            labels.add(new z5.a_2());
        }
        updateLabels();
        invalidate();
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    /** Whether the slider runs right to left. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** The value's text. */
    public String formatValue(float value) {
        return String.format((int) value == value ? "%.0f" : "%.2f", value);
    }

    /** Sets the value at the index; false when it is already that value. */
    public boolean setValueAt(int index, float value) {
        if (Math.abs(value - values.get(index)) < 0.0001f) {
            return false;
        }
        values.set(index, value);
        Collections.sort(values);
        return true;
    }

    /** The touch bounds of the thumb of the value at the index. */
    public void getThumbBounds(int index, Rect rect) {
        float fraction = (values.get(index) - valueFrom) / (valueTo - valueFrom);
        int x = PADDING + (int) ((isRtl() ? 1 - fraction : fraction) * (getWidth() - 2 * PADDING));
        int y = getHeight() / 2;
        rect.set(x - THUMB, y - THUMB, x + THUMB, y + THUMB);
    }

    /** Puts each value label above its thumb, showing its value. */
    public void updateLabels() {
        Rect thumb = new Rect();
        for (int i = 0; i < labels.size() && i < values.size(); i++) {
            getThumbBounds(i, thumb);
            z5.a_2 label = labels.get(i);
            label.labelText = formatValue(values.get(i));
            label.setBounds(thumb.left - THUMB, thumb.top - 4 * THUMB, thumb.right + THUMB, thumb.top - THUMB);
        }
    }

    /** On a scroll of the view tree: labels follow their thumbs while the slider is shown. */
    public void updateLabelsOnScroll() {
        if (labelsShown && !isShown()) {
            hideLabels();
        } else {
            updateLabels();
        }
    }

    /** Adds the labels to the overlay and reveals them. */
    public void showLabels() {
        if (labelsShown) {
            return;
        }
        labelsShown = true;
        if (labelsOut != null) {
            labelsOut.cancel();
        }
        updateLabels();
        ViewOverlay overlay = t4.b_2.getOverlay(this).viewOverlay;
        for (z5.a_2 label : labels) {
            overlay.add(label);
        }
        labelsIn = ValueAnimator.ofFloat(0f, 1f);
        labelsIn.addUpdateListener(new LabelAnimatorUpdateListener(this));
        labelsIn.start();
    }

    /** Hides the labels; they leave the overlay when the animation ends. */
    public void hideLabels() {
        if (!labelsShown) {
            return;
        }
        labelsShown = false;
        if (labelsIn != null) {
            labelsIn.cancel();
        }
        labelsOut = ValueAnimator.ofFloat(1f, 0f);
        labelsOut.addUpdateListener(new LabelAnimatorUpdateListener(this));
        labelsOut.addListener(new LabelAnimatorEndListener(this));
        labelsOut.start();
    }

    /** Sends the selection event of the thumb at the index a moment later, once. */
    public void sendSelectionLater(int index) {
        if (eventSender == null) {
            eventSender = new AccessibilityEventSender(this);
        } else {
            removeCallbacks(eventSender);
        }
        eventSender.virtualViewId = index;
        postDelayed(eventSender, 200);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            showLabels();
            sendSelectionLater(0);
        } else {
            hideLabels();
        }
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int y = getHeight() / 2;
        canvas.drawLine(PADDING, y, getWidth() - PADDING, y, paint);
        Rect thumb = new Rect();
        for (int i = 0; i < values.size(); i++) {
            getThumbBounds(i, thumb);
            canvas.drawCircle(thumb.exactCenterX(), y, THUMB, paint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SliderState state = new SliderState(super.onSaveInstanceState());
        state.valueFrom = valueFrom;
        state.valueTo = valueTo;
        state.values = new ArrayList<>(values);
        state.stepSize = stepSize;
        state.hasFocus = hasFocus();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        SliderState state = (SliderState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        valueFrom = state.valueFrom;
        valueTo = state.valueTo;
        stepSize = state.stepSize;
        setValues(((ArrayList<Float>) state.values).toArray(new Float[0]));
        if (state.hasFocus) {
            requestFocus();
        }
    }

    /** The slider's saved range, values, step and focus. */
    public static class SliderState extends View.BaseSavedState {
        public static final Parcelable.Creator<SliderState> CREATOR = new SliderStateCreator();

        public float valueFrom;
        public float valueTo;
        public ArrayList values;
        public float stepSize;
        public boolean hasFocus;

        public SliderState(Parcel source) {
            super(source);
        }

        public SliderState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeFloat(valueFrom);
            dest.writeFloat(valueTo);
            dest.writeList(values);
            dest.writeFloat(stepSize);
            dest.writeBooleanArray(new boolean[] {hasFocus});
        }
    }
}
