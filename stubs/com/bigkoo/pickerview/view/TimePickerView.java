// Stand-in for Android-PickerView's TimePickerView: wheels for year, month, day, hour, minute and
// second (the type chooses which are shown); the date they show, kept within the range, goes to
// the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final int startYear;

    public TimePickerView(PickerOptions options, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar startDate, Calendar endDate) {
        super(options, FIELDS.length);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        wheel(0).setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        wheel(1).setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wheel(3).setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wheel(4).setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wheel(5).setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        Calendar shown = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());
        wheel(0).setCurrentItem(shown.get(Calendar.YEAR) - startYear);
        wheel(1).setCurrentItem(shown.get(Calendar.MONTH));
        for (int i = 3; i < FIELDS.length; i++) {
            wheel(i).setCurrentItem(shown.get(FIELDS[i]));
        }
        fillDays();
        wheel(2).setCurrentItem(shown.get(Calendar.DAY_OF_MONTH) - 1);
        wheel(0).setOnItemSelectedListener(index -> fillDays());
        wheel(1).setOnItemSelectedListener(index -> fillDays());
        for (int i = 0; i < FIELDS.length; i++) {
            wheel(i).setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /** The day wheel lists the days of the month shown on the year and month wheels. */
    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheel(0).getCurrentItem(), wheel(1).getCurrentItem(), 1);
        wheel(2).setAdapter(new ArrayWheelAdapter<>(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH))));
        wheel(2).setCurrentItem(wheel(2).getCurrentItem());
    }

    private Calendar clamp(Calendar date) {
        if (startDate != null && date.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (endDate != null && date.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return date;
    }

    @Override
    public void returnData() {
        if (listener == null) {
            return;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(startYear + wheel(0).getCurrentItem(), wheel(1).getCurrentItem(),
                wheel(2).getCurrentItem() + 1, wheel(3).getCurrentItem(), wheel(4).getCurrentItem(),
                wheel(5).getCurrentItem());
        listener.onTimeSelect(clamp(date).getTime(), clickedView());
    }
}
