/*
 * Wraps a PopupWindow that lists subjects in a RecyclerView and reports the chosen one to a
 * listener. The owner creates it, calls setData with the subjects, then calls showAsDropDown under
 * an anchor view. A tap on an item marks it selected, calls the listener and closes the window 200
 * ms later, while a tap on the surrounding frame closes it at once. setCheckState lets the owner
 * move the selection mark without a click.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.home.alltask.adapter.SubjectPopupAdapter;
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.home.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CourseTaskSubjectPopup {

    private PopupWindow popupWindow;
    private SubjectPopupAdapter subjectPopupAdapter;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private RecyclerView mRecyclerView;
    private List<SubjectsBean> dataList = new ArrayList<>();

    public CourseTaskSubjectPopup(Context mContext) {
        this.mContext = mContext;
        View contentView = View.inflate(mContext, R.layout.home_select_subject_popu, null);
        // The window wraps its content and is focusable, so it takes key and touch focus while
        // open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initWindow();
        initView();
    }

    private void initWindow() {
        // A transparent background together with outside touch lets a tap outside the window close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
    }

    protected void initView() {
        View view = popupWindow.getContentView();
        //在这里处理popupwindow内部的点击事件
        FrameLayout parentFl = view.findViewById(R.id.parentFl);
        mRecyclerView = view.findViewById(R.id.subjectRv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping the frame around the list closes the window without the delay used for item
        // taps.
        parentFl.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            popupWindow.dismiss();
        });
    }

    public void setData(List<SubjectsBean> dataList) {
        // Null or empty input is ignored, so the previous list and adapter stay in place.
        if (this.dataList == null || dataList == null || dataList.size() <= 0) {
            return;
        }
        // The subjects are copied into this popup's own list, which both the adapter and the click
        // handler read.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        subjectPopupAdapter = new SubjectPopupAdapter(R.layout.home_select_subject_item, this.dataList);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();

        // More than four subjects caps the list at 200dp and lets it scroll; four or fewer take
        // their natural height.
        if (this.dataList.size() > 4) {
            layoutParams.height = ScreenUtil.dip2px(mContext, 200);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setAdapter(subjectPopupAdapter);
        subjectPopupAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (this.dataList.size() > position) {
                setCheckState(this.dataList.get(position).getId());
            }
            // The listener runs before the delayed dismiss is scheduled.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this.dataList.get(position), position);
            }
            dismiss();
        });

    }

    /**
     * Waits 200 ms on a computation thread, then closes on the main thread. The window is closed
     * only if it is still showing, so an earlier outside-tap dismissal is not repeated.
     */
    public void dismiss() {
        //延迟200毫秒隐藏
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                });
    }

    public void setCheckState(String clickId) {
        // Only subjects whose id equals clickId are marked selected; a null clickId clears every
        // mark.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelected(dataList.get(i).getId().equals(clickId));
        }
        if (subjectPopupAdapter != null) {
            subjectPopupAdapter.notifyDataSetChanged();

        }
    }

    public void showAsDropDown(View parent, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取parent在window中的位置
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            // On API 24 and later, the window height is set to the space below the anchor's
            // visible bottom. For example, a 1920 px screen with the anchor ending at 300 px gives
            // 1620 px.
            int screenHeight = parent.getResources().getDisplayMetrics().heightPixels;
            int leftHeight = screenHeight - rect.bottom;
            popupWindow.setHeight(leftHeight);
            popupWindow.showAsDropDown(parent, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(parent, xoff, yoff);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        popupWindow.setOnDismissListener(dismissListener);
    }

    public interface OnItemClickListener {
        void onItemClick(SubjectsBean subjectsBean, int position);
    }
}
