/*
 * Exposes each thumb of a possibly multi-value slider to accessibility services as a virtual view
 * whose id is the index of its value. Hit testing and node bounds both fill the shared thumbBounds
 * rectangle from slider.getThumbBounds. Node population reports a float range, the SeekBar class
 * name, a spoken description and only the scroll actions that still have room to move. Action
 * handling turns scroll and set-progress requests into setValueAt calls. When a call succeeds it
 * refreshes the labels, redraws the slider and invalidates that virtual view, always in that
 * order.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import s0.AccessibilityActionCompat;
import s0.AccessibilityNodeInfoCompat;
import app.resources2.SliderStringIds;
import z0.ExploreByTouchHelper;

public final class AccessibilityHelper extends ExploreByTouchHelper {
  public final Rect thumbBounds;
  public final BaseSlider slider;

  public AccessibilityHelper(BaseSlider slider) {
    super(slider);
    this.slider = slider;
    this.thumbBounds = new Rect();
  }

  @Override
  public final int getVirtualViewAt(float x, float y) {
    BaseSlider slider;
    int i = 0;
    while (true) {
      slider = this.slider;
      List<Float> values = slider.getValues();
      if (i >= values.size()) {
        break;
      }
      // thumbBounds is one shared Rect that is overwritten on every call.
      Rect rect = this.thumbBounds;
      slider.getThumbBounds(i, rect);
      if (rect.contains((int) x, (int) y)) {
        return i;
      }
      i++;
    }
    return -1;
  }

  @Override
  public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
    // There is one virtual view per value, and its id is the value's index.
    for (int i = 0; i < this.slider.getValues().size(); i++) {
      virtualViewIds.add(Integer.valueOf(i));
    }
  }

  @Override
  public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
    BaseSlider slider = this.slider;
    // A disabled slider handles no action and returns false.
    if (slider.isEnabled()) {
      // Besides scrolling forward and backward, only set-progress is handled; any other action is
      // rejected.
      if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
        if (action == android.R.id.accessibilityActionSetProgress) {
          // A null bundle, or a bundle without the progress key, falls through to the final return
          // false.
          if (arguments != null && arguments.containsKey(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)) {
            float progress = arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);
            // Refresh and redraw only when setValueAt accepts the new value.
            if (slider.setValueAt(virtualViewId, progress)) {
              slider.updateLabels();
              slider.postInvalidate();
              // Marks this thumb's node as changed so that services query its new value and
              // description again.
              invalidateVirtualView(virtualViewId, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED);
              return true;
            }
          }
        } else {
          return false;
        }
      } else {
        float increment = slider.stepSize;
        // A step of zero falls back to 1 as the base increment.
        if (increment == 0.0f) {
          increment = 1.0f;
        }
        float stepCount = (slider.valueTo - slider.valueFrom) / increment;
        // For example, a range of 0 to 10 with step 0 uses a base increment of 1 and gives 10
        // steps. That is at most 20, so no multiplier applies and each press moves the value by 1.
        int multiplier = 20;
        // Keep the number of key steps across the range at about 20
        if (!(stepCount <= 20)) {
          // For example, a range of 0 to 1000 with step 1 gives 1000 steps. The multiplier is 50,
          // so each key press moves the value by 50.
          multiplier = Math.round(stepCount / 20);
          // Math.round rounds halves up, so a range of 30 steps gives round(1.5) = 2, and each
          // press covers 2 steps.
          increment *= multiplier;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
          increment = -increment;
        }
        // When isRtl() is true the direction is flipped again, after the backward flip.
        if (slider.isRtl()) {
          increment = -increment;
        }
        // The sum is passed through o4.a_2.clamp with getValueFrom() and getValueTo() as the bounds
        // before setValueAt sees it.
        if (slider.setValueAt(virtualViewId, o4.a_2.clamp(slider.getValues().get(virtualViewId) + increment, slider.getValueFrom(), slider.getValueTo()))) {
          slider.updateLabels();
          slider.postInvalidate();
          invalidateVirtualView(virtualViewId, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED);
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
    // Set-progress is always offered, while the scroll actions below also require an enabled
    // slider.
    node.addAction(AccessibilityActionCompat.ACTION_SET_PROGRESS);
    BaseSlider slider = this.slider;
    List<Float> values = slider.getValues();
    // virtualViewId must be a valid index into values, because List.get throws for any other
    // index.
    float value = values.get(virtualViewId).floatValue();
    float minValue = slider.getValueFrom();
    float maxValue = slider.getValueTo();
    if (slider.isEnabled()) {
      // Backward is offered only above the minimum, and forward only below the maximum.
      if (value > minValue) {
        node.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
      }
      if (value < maxValue) {
        node.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
      }
    }
    // The range is reported as a float range.
    AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, minValue, maxValue, value);
    node.info.setRangeInfo(rangeInfo);
    // Reported under the SeekBar class name so accessibility services treat it as a seek bar.
    node.setClassName(SeekBar.class.getName());
    StringBuilder sb = new StringBuilder();
    if (slider.getContentDescription() != null) {
      sb.append(slider.getContentDescription());
      sb.append(",");
    }
    String formattedValue = slider.formatValue(value);
    String valueLabel = slider.getContext().getString(SliderStringIds.material_slider_value);
    // With three values, the middle thumb keeps this empty label and reads as the content
    // description, then ", " and the formatted value.
    String positionLabel = "";
    // With several values, the last index gets the range-end label and index 0 the range-start
    // label. Middle values get an empty label. A single value uses the generic value label.
    if (values.size() > 1) {
      if (virtualViewId == slider.getValues().size() - 1) {
        positionLabel = slider.getContext().getString(SliderStringIds.material_slider_range_end);
      } else if (virtualViewId == 0) {
        positionLabel = slider.getContext().getString(SliderStringIds.material_slider_range_start);
      }
    } else {
      positionLabel = valueLabel;
    }
    // Locale.US fixes only the template. The number text comes from formatValue.
    sb.append(String.format(Locale.US, "%s, %s", positionLabel, formattedValue));
    node.setContentDescription(sb.toString());
    // The shared thumbBounds is filled for this thumb just before it is handed to
    // setBoundsInParent, and later hit tests overwrite it.
    Rect rect = this.thumbBounds;
    slider.getThumbBounds(virtualViewId, rect);
    node.setBoundsInParent(rect);
  }
}
