/*
 * Drop-down popup with two options, a suggestion and a transfer, that passes the tapped text and
 * its type (0 or 1) to an OnItemClickListener. The constructor inflates the layout into a
 * focusable, wrap-content PopupWindow, then runs initWindow and initView in that order. initView
 * reads the window's content view, so the window must exist first. A tap on the outer frame closes
 * the popup at once, while picking an option closes it through the 200 ms delayed dismiss. The
 * transfer option is shown only after hasTransferClass(true).
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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

/**
 * desc: 反馈的popup
 */

public class FeedBackPopup {
    private Context mContext;
    private PopupWindow popupWindow;
    private OnItemClickListener onItemClickListener;
    private List<SubjectsBean> dataList = new ArrayList<>();
    private TextView suggestionTv;
    private TextView transferTv;
    private SubjectPopupAdapter subjectPopupAdapter;


    public FeedBackPopup(Context context) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.home_feadback_popu, null);
        popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, true);
        initWindow();
        initView();
    }

    private void initWindow() {
        // A background drawable is set together with outside touchability so that touches outside
        // the content can close the window.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
    }

    protected void initView() {
        View view = popupWindow.getContentView();
        FrameLayout parentFl = view.findViewById(R.id.parentFl);
        suggestionTv = view.findViewById(R.id.home_suggestion_tx);
        transferTv = view.findViewById(R.id.home_transfer_tx);
        parentFl.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            popupWindow.dismiss();
        });
        suggestionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click is only reported to MethodAgent;
                // the listener is not called and the popup stays open.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(suggestionTv.getText().toString().trim(),0);
                }
                dismiss();
            }
        });
        transferTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(transferTv.getText().toString().trim(),1);
                }
                dismiss();
            }
        });
    }


    public void hasTransferClass(boolean hasTransfer) {
        // Only shows the option; passing false leaves the current visibility unchanged.
        if (hasTransfer) transferTv.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        // The timer runs on the computation scheduler, but the close is observed on the main
        // thread, where the window must be changed; the isShowing check skips a window already
        // closed in the meantime, for example by an outside tap.
        Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (popupWindow.isShowing()) popupWindow.dismiss();
                });
    }

    /**
     * @see PopupWindow#showAsDropDown(View, int, int)
     */

    public void showAsDropDown(View parent, int xOff, int yOff) {
        // From API 24 the height is set to the space between the anchor's visible bottom and the
        // screen bottom. Example: a 1920 px screen and an anchor ending at 300 px give 1620 px.
        // Older versions keep the wrap-content height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(parent, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(parent, xOff, yOff);
        }
    }

    public void setData(ArrayList<String> strings) {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String name,int type);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }
}
