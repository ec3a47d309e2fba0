/*
 * Each wheel reports its choice through select, which writes it into the shared Calendar date.
 * Year and month changes then rebuild the day wheel through fillDays, so its length matches the
 * new month and the earlier day is kept where it fits.
 */
package com.valriren.common.view.datepicker.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valriren.common.R;
import com.valriren.common.view.datepicker.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day wheels side by side, opening at today; the day wheel follows the length of
 * the chosen month. Styleable DatePicker: wheelCyclic.
 */
public class DatePicker extends LinearLayout {

    private final Calendar date = Calendar.getInstance();
    private final PickerView[] wheels = new PickerView[3];

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatePicker);
        boolean cyclic = a.getBoolean(R.styleable.DatePicker_wheelCyclic, false);
        a.recycle();
        for (int i = 0; i < 3; i++) {
            PickerView wheel = new PickerView(context);
            wheel.setCanScrollLoop(cyclic);
            final int index = i;
            // Items are zero-padded numbers, so parseInt turns "09" back into 9.
            wheel.setOnSelectListener((view, s) -> select(index, Integer.parseInt(s)));
            addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            wheels[i] = wheel;
        }
        int year = date.get(Calendar.YEAR);
        wheels[0].setDataList(range(year - 100, year + 100));
        // The year list runs from 100 years back to 100 ahead, 201 entries, so index 100 is the
        // current year.
        wheels[0].setSelected(100);
        wheels[1].setDataList(range(1, 12));
        // Calendar months count from 0, matching the list index of "01" to "12".
        wheels[1].setSelected(date.get(Calendar.MONTH));
        fillDays(date.get(Calendar.DAY_OF_MONTH));
    }

    private void select(int index, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        if (index == 2) {
            date.set(Calendar.DAY_OF_MONTH, value);
            return;
        }
        // Setting day 1 first keeps a month change from rolling over: 31 January set to February
        // would otherwise spill into March.
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(index == 0 ? Calendar.YEAR : Calendar.MONTH, index == 0 ? value : value - 1);
        fillDays(day);
    }

    private void fillDays(int day) {
        int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamps the remembered day to the new month: 31 March moved to February in a non-leap
        // year becomes 28.
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        wheels[2].setDataList(range(1, max));
        wheels[2].setSelected(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            // A fixed locale keeps the digits independent of the device's language.
            list.add(String.format(Locale.CHINA, "%02d", v));
        }
        return list;
    }
}
