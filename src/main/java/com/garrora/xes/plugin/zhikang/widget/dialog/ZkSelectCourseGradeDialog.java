/*
 * Shows a full-width sheet at the bottom of the screen listing grade groups, each group's heading
 * followed by its grades in a three-column grid. tempGradeId holds the grade tapped but not yet
 * confirmed, while selectedGradeId and gradeId hold the confirmed one. Confirm copies the pending
 * grade into the confirmed fields and reports it. The close area resets the pending grade to the
 * confirmed one and re-marks the rows. setDefaultGradeId must come before setGradeData to affect
 * the first marking; without it the first grade of the first group is chosen.
 */
package com.garrora.xes.plugin.zhikang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKTabResponseBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择年级的dialog
 */
public class ZkSelectCourseGradeDialog extends Dialog {
    private View viewClosePw;
    private RecyclerView recyclerView;
    private TextView tvConfirm;
    private ZkFilterAdapter adapter;
    private ZKTabResponseBean.GroupListBean.GradeListBean tempGradeId;
    private ZKTabResponseBean.GroupListBean.GradeListBean selectedGradeId;
    private String gradeId;

    /**
     * The layout is set first so the findViewById calls below find their views.
     */
    public ZkSelectCourseGradeDialog(Context context) {
        super(context, R.style.dialogStyle);
        setContentView(R.layout.zk_dialog_select_course_grade);
        initDialog();
        recyclerView = (RecyclerView) findViewById(R.id.rvList);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // With no pending grade the dialog just closes without calling the listener.
            if (tempGradeId != null) {
                gradeId = tempGradeId.getGradeId();
                selectedGradeId = tempGradeId;
                if (onConfirmClickedListener != null) {
                    onConfirmClickedListener.onConfirmClick(selectedGradeId);
                }
            }
            dismiss();
        });
        viewClosePw = findViewById(R.id.viewClosePw);
        viewClosePw.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Discards an unconfirmed tap: the pending grade goes back to the confirmed one and
            // the rows are re-marked by the confirmed id.
            tempGradeId = selectedGradeId;
            markGrade(gradeId);
            dismiss();
        });
        initRvSetting(context);
    }

    private void initDialog() {
        if (getWindow() == null) {
            return;
        }
        getWindow().setWindowAnimations(R.style.mypopwindow_anim_style); // 添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Resources resources = getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int width = displayMetrics.widthPixels;

        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public ZkSelectCourseGradeDialog setDefaultGradeId(String gradeId) {
        this.gradeId = gradeId;
        return this;
    }

    private void initRvSetting(Context context) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Headings take all three columns and grade entries one each. For a group with four
        // grades, the heading fills one row, three grades fill the next, and the last grade sits
        // in a row by itself. Any other type, or no adapter yet, also takes the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (recyclerView.getAdapter() != null) {
                    int type = recyclerView.getAdapter().getItemViewType(position);
                    if (type == ZkFilterCommonType.TYPE_TITLE) {
                        return 3;
                    } else if (type == ZkFilterCommonType.TYPE_ITEM) {
                        return 1;
                    }
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new ZkTermFilterPopupWindow.SpaceItemDecoration(context));
        adapter = new ZkFilterAdapter();
        adapter.setOnItemClickListener((position, tmpType) -> {
            // Only grade rows change the pending grade; markGrade compares ids across all groups,
            // so every row with that id is selected.
            if (tmpType instanceof ZKTabResponseBean.GroupListBean.GradeListBean) {
                tempGradeId = (ZKTabResponseBean.GroupListBean.GradeListBean) tmpType;
                markGrade(tempGradeId.getGradeId());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Marks every grade row whose id equals the given one and clears the others.
     */
    private void markGrade(String id) {
        for (ZkFilterCommonType zkFilterCommonType : adapter.getDatas()) {
            if (zkFilterCommonType instanceof ZKTabResponseBean.GroupListBean.GradeListBean) {
                // TextUtils.equals treats two nulls as equal, so a null id selects rows whose
                // grade id is also null.
                zkFilterCommonType.setSelected(TextUtils.equals(id, ((ZKTabResponseBean.GroupListBean.GradeListBean) zkFilterCommonType).getGradeId()));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setGradeData(List<ZKTabResponseBean.GroupListBean> list) {
        // A null or empty list leaves the current rows and selection unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        List<ZkFilterCommonType> zkFilterCommonTypeList = new ArrayList<>();
        //给定初始年级id，并将年级的第一个选中。如果初始年级id是空，说明还没拿到年级数据，需要选中
        if (TextUtils.isEmpty(gradeId)) {
            // Only the first group's grade list is checked here; if it is null or empty, the
            // method returns before any rows are built and no grade is chosen.
            List<ZKTabResponseBean.GroupListBean.GradeListBean> gradeList = list.get(0).getGradeList();
            if (gradeList == null || gradeList.size() == 0) {
                return;
            }
            gradeList.get(0).setSelected(true);
            tempGradeId = gradeList.get(0);
            selectedGradeId = gradeList.get(0);
            gradeId = tempGradeId.getGradeId();
        }
        for (ZKTabResponseBean.GroupListBean groupListBean : list) {
            zkFilterCommonTypeList.add(groupListBean);
            List<ZKTabResponseBean.GroupListBean.GradeListBean> gradeList = groupListBean.getGradeList();
            // A pending tap wins over the confirmed id, so reloading data keeps an unconfirmed
            // choice marked. For example, with grade "A" confirmed and grade "B" tapped, row "B"
            // stays selected.
            String gradeId = tempGradeId == null ? this.gradeId : tempGradeId.getGradeId();
            // Every group's grade list must be non-null here, since it is iterated without a
            // check.
            for (ZKTabResponseBean.GroupListBean.GradeListBean gradeListBean : gradeList) {
                gradeListBean.setSelected(TextUtils.equals(gradeId, gradeListBean.getGradeId()));
                zkFilterCommonTypeList.add(gradeListBean);
            }
        }
        adapter.setData(zkFilterCommonTypeList);
    }

    /**
     * Receives the grade on confirm; when unset, confirm only updates the stored selection and
     * closes.
     */
    OnConfirmClickedListener onConfirmClickedListener;

    public interface OnConfirmClickedListener {
        void onConfirmClick(ZKTabResponseBean.GroupListBean.GradeListBean gradeListBean);
    }

    public void setOnConfirmClickedListener(OnConfirmClickedListener onConfirmClickedListener) {
        this.onConfirmClickedListener = onConfirmClickedListener;
    }


}
