/*
 * A ConstraintLayout that implements IListeningBoxView for phones: a list panel that slides in
 * from the right, plus one status text for the loading, empty and error states. The panel starts
 * GONE. toggleListeningBox opens or closes it with translationX animators that are built on first
 * use. The panel becomes VISIBLE when the open animation starts and GONE when the close animation
 * ends, and isOpen reads that visibility. A tap on the status text runs the reset listener, and a
 * touch left of the panel closes it.
 */
package com.garrora.online_new_phone.newclassroom.listening.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.listening.adapter.ListeningBoxAdapter;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;
import com.garrora.xol.newclass.newclassroom.listening.view.IListeningBoxView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class ListeningBoxViewPhoneImpl extends ConstraintLayout implements IListeningBoxView {

    private static final String TAG = "ListeningBoxViewPhoneImpl";
    private LinearLayout mBoxListView;
    private RecyclerView mRecyclerView;
    private TextView mStatusView;
    private ListeningBoxAdapter mAdapter;

    /**
     * Runs when the status text is tapped, which is how the error text's retry request reaches the
     * caller.
     */
    private Runnable mResetRequestListener;
    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;
    private boolean mEnableOpen = true;

    public ListeningBoxViewPhoneImpl(Context context) {
        super(context);
        init();
    }

    public ListeningBoxViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
       init();
    }

    public ListeningBoxViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The layout is inflated with attachToRoot true, so its children become children of this view.
     * The panel is then hidden, so the first toggle opens it.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_view_listening_box_list, this, true);
        mBoxListView = findViewById(R.id.listening_box_ll_list_root);
        mRecyclerView = findViewById(R.id.listening_box_recyclerview);
        mStatusView = findViewById(R.id.tv_listening_status);

        // The close button animates the panel out only if it is currently visible.
        findViewById(R.id.listening_box_close).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            closeListeningBox();
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ListeningBoxAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mBoxListView.setVisibility(GONE);



        mStatusView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if(mResetRequestListener!=null){
                mResetRequestListener.run();
            }
        });
    }

    /**
     * Forwards to the adapter, which every constructor creates in init, so the adapter is never
     * null here.
     */
    public void setOnItemClickListener(ListeningBoxAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    /**
     * A GONE panel is opened, and any other state is closed. While the close animation runs, the
     * panel is still VISIBLE, so a toggle then reaches closeBoxAnimator, which ignores it because
     * the animator has started.
     */
    public void toggleListeningBox(){
        if(!mEnableOpen){ return; }
        if(mBoxListView.getVisibility() == GONE){
            openBoxAnimator();
        }else {
            closeBoxAnimator();
        }
    }

    public void closeListeningBox(){
        if (mBoxListView.getVisibility() == VISIBLE)closeBoxAnimator();
    }

    /**
     * True from the start of the open animation until the end of the close animation.
     */
    @Override
    public boolean isOpen(){
        return mBoxListView.getVisibility() == VISIBLE;
    }

    @Override
    public void setData(List<ListeningItem> datas) {
        mStatusView.setVisibility(GONE);
        mAdapter.setData(datas);
    }

    /**
     * Showing clears the list and shows the loading text. Hiding only hides the text, and the list
     * stays empty until setData.
     */
    @Override
    public void showLoading(boolean show) {
        if(show){
            mAdapter.setData(null);
            mStatusView.setText("加载中...");
            mStatusView.setVisibility(VISIBLE);
        }else {
            mStatusView.setVisibility(GONE);
        }
    }

    @Override
    public void showEmptyView() {
        mAdapter.setData(null);
        mStatusView.setText("暂无数据");
        mStatusView.setVisibility(VISIBLE);
    }

    @Override
    public void showErrorView() {
        mAdapter.setData(null);
        mStatusView.setText("加载失败，点击重试");
        mStatusView.setVisibility(VISIBLE);
    }

    @Override
    public void setOnResetRequestListener(Runnable listener) {
        mResetRequestListener = listener;
    }

    /**
     * The animator is built once. If the dimension is 300px, the panel starts 300px right of its
     * laid-out spot and slides to 0 over 300 ms. It is made VISIBLE at the start because a GONE
     * view is not drawn.
     */
    private void openBoxAnimator(){
        if (openAnimator == null) {
            int languageTextViewWidth = getResources().getDimensionPixelSize(R.dimen.online_xolsc_phone_listening_box_width);
            openAnimator = ObjectAnimator.ofFloat(mBoxListView,"translationX", languageTextViewWidth, 0);
            openAnimator.setDuration(300);
            openAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mBoxListView.setVisibility(VISIBLE);
                }
            });
        }

        // This guard stops a restart during the animation and stops an already visible panel from
        // opening again.
        if (!openAnimator.isStarted() && mBoxListView.getVisibility() == GONE) {
            openAnimator.start();
        }
    }

    /**
     * The panel is set GONE only in onAnimationEnd, so it stays drawn while it slides out to the
     * dimension's width.
     */
    private void closeBoxAnimator() {
        if (closeAnimator == null) {
            int languageTextViewWidth = getResources().getDimensionPixelSize(R.dimen.online_xolsc_phone_listening_box_width);
            closeAnimator = ObjectAnimator.ofFloat(mBoxListView,"translationX", 0, languageTextViewWidth);
            closeAnimator.setDuration(300);
            closeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mBoxListView.setVisibility(GONE);
                }
            });
        }

        if (!closeAnimator.isStarted() && mBoxListView.getVisibility() == VISIBLE) {
            closeAnimator.start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击空白区域关闭列表
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // x is in this view's coordinates and is compared with the panel's left edge. If the
            // panel's left is 400, a tap at x=120 closes it and a tap at x=450 does not. The event
            // is passed on to super either way.
            float x = event.getX();
            // 触摸点在父布局内，但在列表视图外
            if (x >= 0 && x < mBoxListView.getLeft()) {
                closeListeningBox();
            }
        }
        return super.onTouchEvent(event);
    }
}
