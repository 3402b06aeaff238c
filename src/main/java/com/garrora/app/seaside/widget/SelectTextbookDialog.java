/*
 * Shows the textbooks of a course-detail response as a three-column option grid and passes each
 * tapped textbook to the caller's callback. onCreate inflates the layout and builds the grid and
 * adapter. It then runs refresh, which fills the list and sets the header from the adapter's
 * current value. The close icon and the finish button both only dismiss; the choice reaches the
 * caller through the callback at the moment of the tap.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseTextBookAdapter;
import com.garrora.app.seaside.databinding.DialogSelectTextbookBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectTextbookDialog extends Dialog {
    private Context context;
    private DialogSelectTextbookBinding binding;
    private GetNewCourseDetailResponse response;
    private CourseTextBookAdapter adapter;
    /**
     * Refilled in place by refresh; it is the list given to the adapter when the adapter is built.
     */
    private List<String> textBookList = new ArrayList<>();
    private CourseInfoCallBack.SelectCourseItemCallBack callBack;

    public SelectTextbookDialog(Context context, int themeResId,
            GetNewCourseDetailResponse response, CourseInfoCallBack.SelectCourseItemCallBack callBack) {
        super(context, themeResId);
        this.context = context;
        this.response = response;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and the adapter are set here, so refresh can only run after onCreate.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_textbook, null, false);
        setContentView(binding.getRoot());

        initView();
        refresh(response);
    }

    private void initView() {
        initClick();

        GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.rvTextbook.setLayoutManager(manager);
        adapter = new CourseTextBookAdapter(context, textBookList, R.layout.item_course_option,
                new CourseInfoCallBack.SelectCourseItemCallBack() {
                    @Override
                    public void onSelectPackage(String item) {

                    }

                    @Override
                    public void onSelectTextBook(String item) {
                        // The header text follows the tap at once, then the callback passes the
                        // textbook on.
                        binding.tvTextbook.setText(item);
                        callBack.onSelectTextBook(item);
                    }

                    @Override
                    public void onSelectOnlineTime(String item) {

                    }
                }
        );

        binding.rvTextbook.setAdapter(adapter);
    }


    private void initClick() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The tracing calls bracket the click handling, entering before dismiss and leaving
            // after it.
            NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
            NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Finish reports nothing itself, because each selection was already passed on when tapped.
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
        NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void refresh(GetNewCourseDetailResponse response) {
        binding.setBean(response.getData());

        textBookList.clear();
        textBookList.addAll(response.getData().getRelatedCourse().getTextBookList());

        // An empty textbook in the response leaves the adapter's previous value in place rather
        // than clearing it.
        if (!TextUtils.isEmpty(response.getData().getTextbook())) {
            adapter.setValue(response.getData().getTextbook());
        }

        adapter.notifyDataSetChanged();

        // The header follows the adapter's value, not the response, so a value the adapter already
        // held still shows as selected.
        if (TextUtils.isEmpty(adapter.getValue())) {
            binding.tvSelected.setText("请选择");
            binding.tvTextbook.setText("教材");
        } else {
            binding.tvSelected.setText("已选择");
            binding.tvTextbook.setText(adapter.getValue());
        }
    }
}
