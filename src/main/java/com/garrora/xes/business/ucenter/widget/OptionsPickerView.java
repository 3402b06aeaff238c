package com.garrora.xes.business.ucenter.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.garrora.xes.business.ucenter.databinding.PickerviewOptionsBinding;
import com.garrora.xes.business.ucenter.utils.OptionsPickerBuilder;
import com.garrora.xes.business.ucenter.utils.WheelAdapter;

import java.util.Collections;
import java.util.List;

/**
 * A picker of up to three linked levels: the second wheel lists the options under the first's
 * choice, the third those under the second's. Confirm hands the three positions to the builder's
 * listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OptionsPickerBuilder options;
    private PickerviewOptionsBinding binding;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder options) {
        super(options.context);
        this.options = options;
        setBarTexts(options.titleText, null, null);
    }

    private static final class ListAdapter<T> implements WheelAdapter<T> {
        final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items == null ? Collections.<T>emptyList() : items;
        }

        @Override
        public T getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(T t) {
            return items.indexOf(t);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (binding != null) {
            fill();
        }
    }

    @Override
    protected View createContent() {
        binding = PickerviewOptionsBinding.inflate(LayoutInflater.from(context));
        for (WheelView wheel : new WheelView[]{binding.options1, binding.options2, binding.options3}) {
            wheel.setTextSize(options.contentTextSize);
            if (options.textColorCenter != null) {
                wheel.setTextColorCenter(options.textColorCenter);
            }
            if (options.dividerColor != null) {
                wheel.setDividerColor(options.dividerColor);
            }
        }
        binding.options1.setOnItemSelectedListener(index -> fillSecond());
        binding.options2.setOnItemSelectedListener(index -> fillThird());
        fill();
        return binding.getRoot();
    }

    private void fill() {
        binding.options1.setAdapter(new ListAdapter<>(options1Items));
        fillSecond();
    }

    private void fillSecond() {
        int first = binding.options1.getCurrentItem();
        boolean shown = options2Items != null;
        binding.options2.setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.options2.setAdapter(new ListAdapter<>(shown && first < options2Items.size() ? options2Items.get(first) : null));
        fillThird();
    }

    private void fillThird() {
        int first = binding.options1.getCurrentItem();
        int second = binding.options2.getCurrentItem();
        boolean shown = options3Items != null;
        binding.options3.setVisibility(shown ? View.VISIBLE : View.GONE);
        List<T> items = null;
        if (shown && first < options3Items.size() && options3Items.get(first) != null
                && second < options3Items.get(first).size()) {
            items = options3Items.get(first).get(second);
        }
        binding.options3.setAdapter(new ListAdapter<>(items));
    }

    @Override
    protected void returnData(View submitView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(binding.options1.getCurrentItem(),
                    binding.options2.getCurrentItem(), binding.options3.getCurrentItem(), submitView);
        }
    }
}
