package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.home.R;
import com.elbevio.quadelix.home.coursestudy.model.CheckStatus;

import java.util.ArrayList;

/**
 * 学习页筛选弹窗：CheckStatus 四列网格单选，点选后回调；下方可显示暗色遮罩，点遮罩关闭
 */
public class SelectOneGridPop extends PopupWindow {
    private final Context context;
    private ArrayList<CheckStatus> arrayList;
    private final View darkView;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private OnSelectCourseClickListener selectCourseClickListener;

    public SelectOneGridPop(Context context, ArrayList<CheckStatus> arrayList) {
        super(LayoutInflater.from(context).inflate(R.layout.home_pop_select_one_grid, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        this.arrayList = arrayList == null ? new ArrayList<>() : arrayList;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        darkView = getContentView().findViewById(R.id.home_select_grid_dark);
        RecyclerView recyclerView = getContentView().findViewById(R.id.home_select_grid_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(SelectOneGridPop.this.context).inflate(R.layout.home_item_new_courselist_grid, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CheckStatus checkStatus = SelectOneGridPop.this.arrayList.get(position);
                TextView textView = holder.itemView.findViewById(R.id.tv_oneline);
                textView.setText(checkStatus.name);
                textView.setSelected(checkStatus.checkStatus);
                holder.itemView.setOnClickListener(v -> {
                    for (CheckStatus status : SelectOneGridPop.this.arrayList) {
                        status.checkStatus = false;
                    }
                    checkStatus.checkStatus = true;
                    notifyDataSetChanged();
                    if (selectCourseClickListener != null) {
                        selectCourseClickListener.onSelectCourseClick(checkStatus);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return SelectOneGridPop.this.arrayList.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setOnSelectCourseClickListener(OnSelectCourseClickListener listener) {
        this.selectCourseClickListener = listener;
    }

    public void setOnDismissListener(OnChooseDismissListener listener) {
        setOnDismissListener(listener == null ? null : (PopupWindow.OnDismissListener) listener::onSelectRuleDismiss);
    }

    /**
     * 换成 list，并选中 id 等于 selectedId 的第一项（其余项的选中状态不动）
     */
    public void notifyList(ArrayList<CheckStatus> list, String selectedId) {
        arrayList = list == null ? new ArrayList<>() : list;
        for (CheckStatus checkStatus : arrayList) {
            if (checkStatus.id != null && checkStatus.id.equals(selectedId)) {
                checkStatus.checkStatus = true;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示网格下方的暗色遮罩，点遮罩关闭弹窗
     */
    public void setBottomVim() {
        darkView.setVisibility(View.VISIBLE);
        darkView.setOnClickListener(v -> dismiss());
    }

    public interface OnSelectCourseClickListener {
        void onSelectCourseClick(CheckStatus checkValue);
    }

    public interface OnChooseDismissListener {
        void onSelectRuleDismiss();
    }
}
