// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.view;

/* A bottom dialog showing the custom layout, whose "timepicker" row gets one NumberPicker per enabled field (year, month, day, hour, minute, second). Lunar mode is only a flag here: the wheels stay Gregorian. */

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View content;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private boolean lunar;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false);
        int rowId = builder.context.getResources().getIdentifier("timepicker", "id", builder.context.getPackageName());
        ViewGroup row = rowId == 0 ? null : (ViewGroup) content.findViewById(rowId);
        Calendar now = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (row == null || builder.type == null || i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(builder.context);
            int field = FIELDS[i];
            if (field == Calendar.YEAR) {
                // In this stub, only the year wheel follows the start and end dates, and
                // returnData clamps the rest; Android-PickerView also narrows the months, days and
                // times at the ends of the range.
                wheel.setMinValue(builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100);
            } else if (field == Calendar.MONTH) {
                wheel.setMinValue(1);
                wheel.setMaxValue(12);
            } else if (field == Calendar.DAY_OF_MONTH) {
                // The day wheel always runs from 1 to 31 in this stub, unlike Android-PickerView,
                // which fits the day count to the chosen month and year.
                wheel.setMinValue(1);
                wheel.setMaxValue(31);
            } else {
                wheel.setMinValue(0);
                wheel.setMaxValue(field == Calendar.HOUR_OF_DAY ? 23 : 59);
            }
            int value = now.get(field) + (field == Calendar.MONTH ? 1 : 0);
            wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), value)));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        dialog.setContentView(content);
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Hands the date on the wheels to the select listener, kept within the range given. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        Calendar base = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            if (wheels[i] != null) {
                c.set(field, wheels[i].getValue() - (field == Calendar.MONTH ? 1 : 0));
            } else if (i < 3) {
                c.set(field, base.get(field));
            }
        }
        if (builder.startDate != null && c.before(builder.startDate)) {
            c = (Calendar) builder.startDate.clone();
        } else if (builder.endDate != null && c.after(builder.endDate)) {
            c = (Calendar) builder.endDate.clone();
        }
        if (builder.timeSelectListener != null) {
            Date date = c.getTime();
            builder.timeSelectListener.onTimeSelect(date, content);
        }
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }
}
