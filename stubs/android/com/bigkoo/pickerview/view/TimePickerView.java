// Stand-in for Android-PickerView's TimePickerView: the fields setType asks for (year, month, day; hours, minutes; seconds)
// on Android's DatePicker, TimePicker and a NumberPicker, shown in the given container.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Calendar selected = Calendar.getInstance();
    private final LinearLayout wheels;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        boolean[] type = options.type;
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        if (!type[5]) selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.VERTICAL);
        if (type[0] || type[1] || type[2]) {
            DatePicker date = new DatePicker(options.context);
            date.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> changed(Calendar.YEAR, year, Calendar.MONTH, month, Calendar.DAY_OF_MONTH, day));
            wheels.addView(date);
        }
        if (type[3] || type[4]) {
            TimePicker time = new TimePicker(options.context);
            time.setIs24HourView(true);
            time.setHour(selected.get(Calendar.HOUR_OF_DAY));
            time.setMinute(selected.get(Calendar.MINUTE));
            time.setOnTimeChangedListener((view, hourOfDay, minute) -> changed(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute));
            wheels.addView(time);
        }
        if (type[5]) {
            NumberPicker seconds = new NumberPicker(options.context);
            seconds.setMaxValue(59);
            seconds.setValue(selected.get(Calendar.SECOND));
            seconds.setOnValueChangedListener((view, was, now) -> changed(Calendar.SECOND, now));
            wheels.addView(seconds);
        }
    }

    /** Sets the picked fields (pairs of a Calendar field and its value) and reports the time. */
    private void changed(int... fields) {
        for (int i = 0; i < fields.length; i += 2) selected.set(fields[i], fields[i + 1]);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
    }

    public boolean isShowing() {
        return wheels.getParent() != null;
    }

    /**
     * Adds the wheels to the decor view; without one there is nothing to show them in.
     */
    public void show(boolean withAnim) {
        ViewGroup decorView = options.decorView;
        if (decorView != null && wheels.getParent() == null) {
            decorView.addView(wheels, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Hands the current time to the select listener.
     */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), wheels);
        }
    }
}
