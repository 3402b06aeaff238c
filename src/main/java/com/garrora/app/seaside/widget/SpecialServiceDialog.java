/*
 * Shows a list of special services, each given as a string map, in a vertical list with dividers
 * and a close icon. The list is taken in the constructor and bound once in onCreate, and nothing
 * here refreshes it afterwards.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.SpecialServiceAdapter;
import com.garrora.app.seaside.databinding.DialogSpecialServiceBinding;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.Map;

public class SpecialServiceDialog extends Dialog {
    private Context context;
    private List<Map<String, String>> specialService;
    private DialogSpecialServiceBinding binding;

    /**
     * The list is only stored here; the views are built in onCreate.
     */
    public SpecialServiceDialog(Context context, int themeResId, List<Map<String, String>> specialService) {
        super(context, themeResId);
        this.context = context;
        this.specialService = specialService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_special_service, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Close has no throttle and only dismisses.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.ivClose)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        dismiss();
                    }
                });

        binding.rvSpecialService.setLayoutManager(new LinearLayoutManager(context));
        // The divider colour comes from the stroke_line resource.
        int lineColor = ResUtil.getColor(R.color.stroke_line);
        DividerLineDecoration decoration = new DividerLineDecoration(0, 0, 0, 1, lineColor);
        binding.rvSpecialService.addItemDecoration(decoration);

        // Each onCreate builds a new adapter over the list passed to the constructor.
        SpecialServiceAdapter specialServiceAdapter = new SpecialServiceAdapter(context,
                specialService, R.layout.item_special_service);
        binding.rvSpecialService.setAdapter(specialServiceAdapter);
        specialServiceAdapter.notifyDataSetChanged();
    }
}
