package com.garrora.xes.business.ucenter.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.garrora.xes.business.ucenter.databinding.PickerviewTimeBinding;
import com.garrora.xes.business.ucenter.utils.TimePickerBuilder;
import com.garrora.xes.business.ucenter.utils.WheelAdapter;

import java.util.Calendar;

/**
 * A date/time picker: wheels for year, month, day, hour, minute and second (each shown as the
 * builder's type says), kept within the builder's range; months and days follow the chosen year
 * and month. Confirm hands the chosen date to the builder's listener.
 */
public class TimePickerView extends BasePickerView {

    private final TimePickerBuilder options;
    private final Calendar start;
    private final Calendar end;
    private PickerviewTimeBinding binding;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context);
        this.options = options;
        setBarTexts(options.titleText, options.cancelColor, options.submitColor);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, 0, 1);
        return calendar;
    }

    /** Whole numbers from min to max. */
    private static final class NumberAdapter implements WheelAdapter<Integer> {
        final int min;
        final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public int indexOf(Integer value) {
            return value - min;
        }
    }

    @Override
    protected View createContent() {
        binding = PickerviewTimeBinding.inflate(LayoutInflater.from(context));
        WheelView[] wheels = {binding.year, binding.month, binding.day, binding.hour, binding.min, binding.second};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheel.isCenterLabel(options.centerLabel);
            if (options.textColorCenter != null) {
                wheel.setTextColorCenter(options.textColorCenter);
            }
            if (options.textColorOut != null) {
                wheel.setTextColorOut(options.textColorOut);
            }
            if (options.dividerColor != null) {
                wheel.setDividerColor(options.dividerColor);
            }
        }
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        binding.year.setAdapter(new NumberAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        binding.year.setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        binding.hour.setAdapter(new NumberAdapter(0, 23));
        binding.hour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        binding.min.setAdapter(new NumberAdapter(0, 59));
        binding.min.setCurrentItem(date.get(Calendar.MINUTE));
        binding.second.setAdapter(new NumberAdapter(0, 59));
        binding.second.setCurrentItem(date.get(Calendar.SECOND));
        setMonths(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        binding.year.setOnItemSelectedListener(index -> setMonths(selected(binding.month), selected(binding.day)));
        binding.month.setOnItemSelectedListener(index -> setDays(selected(binding.day)));
        return binding.getRoot();
    }

    private static int selected(WheelView wheel) {
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    /** Months of the chosen year within the range, keeping the given month where it can. */
    private void setMonths(int month, int day) {
        int year = selected(binding.year);
        int min = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        binding.month.setAdapter(new NumberAdapter(min, max));
        binding.month.setCurrentItem(Math.max(min, Math.min(max, month)) - min);
        setDays(day);
    }

    /** Days of the chosen month within the range, keeping the given day where it can. */
    private void setDays(int day) {
        int year = selected(binding.year);
        int month = selected(binding.month);
        Calendar calendar = yearStart(year);
        calendar.set(Calendar.MONTH, month - 1);
        int min = 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            min = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            max = end.get(Calendar.DAY_OF_MONTH);
        }
        binding.day.setAdapter(new NumberAdapter(min, max));
        binding.day.setCurrentItem(Math.max(min, Math.min(max, day)) - min);
    }

    @Override
    protected void returnData(View submitView) {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selected(binding.year), selected(binding.month) - 1, selected(binding.day),
                options.type[3] ? selected(binding.hour) : 0, options.type[4] ? selected(binding.min) : 0,
                options.type[5] ? selected(binding.second) : 0);
        options.timeSelectListener.onTimeSelect(calendar.getTime(), submitView);
    }
}
