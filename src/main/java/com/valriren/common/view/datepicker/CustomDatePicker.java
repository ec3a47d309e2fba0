/*
 * Keeps one Calendar, selected, that five wheels edit field by field in the order of FIELDS. show
 * clamps the start time into begin..end and rebuilds every wheel. Each wheel selection writes its
 * own field and rebuilds only the wheels after it, because a wheel's bounds depend on the fields
 * before it. Seconds and milliseconds are zeroed throughout, so comparisons and the reported
 * timestamp use whole minutes.
 */
package com.valriren.common.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valriren.common.R;
import com.valriren.common.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day (and, with precise time, hour and minute) wheels limited to
 * [beginTimestamp, endTimestamp]. Confirm reports the chosen time as a timestamp.
 */
public class CustomDatePicker implements View.OnClickListener {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Callback callback;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final DialogDatePickerBinding binding;
    private final PickerView[] wheels;
    private boolean canShowPreciseTime = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.callback = callback;
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        dialog = new Dialog(context, R.style.common_dialog_style);
        binding = DialogDatePickerBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        wheels = new PickerView[]{binding.dpvYear, binding.dpvMonth, binding.dpvDay, binding.dpvHour, binding.dpvMinute};
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            wheels[i].setOnSelectListener((view, s) -> {
                // the day is set aside so that a month change can't roll the date over
                int day = selected.get(Calendar.DAY_OF_MONTH);
                // Only the year and month wheels can shorten the month. For them the day is parked
                // at 1 and the old day is handed on to refresh, which clamps it. For example, the
                // 31st with the month changed to February becomes the 28th or 29th.
                if (field < 2) {
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                }
                // Wheel labels show months from 1, while Calendar counts them from 0, so only the
                // month value is reduced by one.
                selected.set(FIELDS[field], Integer.parseInt(s) - (FIELDS[field] == Calendar.MONTH ? 1 : 0));
                refresh(field + 1, field < 2 ? day : selected.get(Calendar.DAY_OF_MONTH));
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvConfirm && callback != null) {
            callback.onTimeSelected(selected.getTimeInMillis());
        }
        dialog.dismiss();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * Call this before show, because show reads canShowPreciseTime to pick the parse pattern and
     * to decide whether to zero hour and minute.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        binding.dpvHour.setVisibility(visibility);
        binding.dpvMinute.setVisibility(visibility);
        binding.tvHourUnit.setVisibility(visibility);
        binding.tvMinuteUnit.setVisibility(visibility);
    }

    public void setScrollLoop(boolean canLoop) {
        for (PickerView wheel : wheels) {
            wheel.setCanScrollLoop(canLoop);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        for (PickerView wheel : wheels) {
            wheel.setCanShowAnim(canShowAnim);
        }
    }

    /**
     * Opens at dateStr (in DateFormatUtils' format), clamped to the range; an unparsable string
     * opens at the end of the range.
     */
    public void show(String dateStr) {
        long time = DateFormatUtils.str2Long(dateStr, canShowPreciseTime);
        if (time == 0) {
            time = end.getTimeInMillis();
        }
        // A date before beginTimestamp opens at begin, and one after endTimestamp opens at end.
        selected.setTimeInMillis(Math.max(begin.getTimeInMillis(), Math.min(end.getTimeInMillis(), time)));
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (!canShowPreciseTime) {
            // Zeroing gives the start of the chosen day. If begin falls later on that same day,
            // refresh raises the hour and minute to begin's.
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
        }
        refresh(0, selected.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Rebuilds the wheels from index `from` on: each wheel's bounds depend on the fields above it
     * (a boundary year limits the months, and so on); the selected value is clamped into them.
     */
    private void refresh(int from, int wantedDay) {
        // The day is parked at 1 while the year and month are rebuilt, so set and getActualMaximum
        // cannot roll into the next month. The real day comes back through wantedDay.
        if (from <= 2) {
            selected.set(Calendar.DAY_OF_MONTH, 1);
        }
        for (int i = from; i < wheels.length; i++) {
            // A wheel is limited by begin or end only while every field before it equals that
            // boundary's value. For example, with begin on 15 March of some year, in that year the
            // months start at March and in that March the days start at 15, but in April the days
            // start at 1.
            boolean atBegin = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atBegin &= selected.get(FIELDS[j]) == begin.get(FIELDS[j]);
                atEnd &= selected.get(FIELDS[j]) == end.get(FIELDS[j]);
            }
            int field = FIELDS[i];
            int min = atBegin ? begin.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            if (i == 0) {
                min = begin.get(field);
                max = end.get(field);
            }
            // Only the day takes wantedDay, and the other fields keep their current value. Both
            // are clamped: for example, wantedDay 31 in a 30-day month becomes 30.
            int value = Math.max(min, Math.min(max, field == Calendar.DAY_OF_MONTH ? wantedDay : selected.get(field)));
            selected.set(field, value);
            List<String> items = new ArrayList<>();
            int offset = field == Calendar.MONTH ? 1 : 0;
            for (int v = min; v <= max; v++) {
                // Years are unpadded and the other fields have two digits. The listener reads
                // these labels back with Integer.parseInt.
                items.add(String.format(Locale.CHINA, i == 0 ? "%d" : "%02d", v + offset));
            }
            wheels[i].setDataList(items);
            wheels[i].setSelected(value - min);
            // A wheel with a single value cannot be scrolled. For example, the month wheel locks
            // when begin and end fall in the same month of the same year.
            wheels[i].setCanScroll(items.size() > 1);
        }
    }
}
