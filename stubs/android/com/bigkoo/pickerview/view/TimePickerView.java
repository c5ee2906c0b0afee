// Stand-in for Android-PickerView's TimePickerView: Android's TimePicker (hour and minute) shown in the given container.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Calendar selected = Calendar.getInstance();
    private final TimePicker timePicker;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        timePicker = new TimePicker(options.context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(selected.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selected.set(Calendar.MINUTE, minute);
            if (options.timeSelectChangeListener != null) {
                options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
            }
        });
    }

    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
    }

    public boolean isShowing() {
        return timePicker.getParent() != null;
    }

    /**
     * Adds the wheels to the decor view; without one there is nothing to show them in.
     */
    public void show(boolean withAnim) {
        ViewGroup decorView = options.decorView;
        if (decorView != null && timePicker.getParent() == null) {
            decorView.addView(timePicker, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Hands the current time to the select listener.
     */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), timePicker);
        }
    }
}
