/*
 * A submit-confirmation overlay built from an inflated layout. The three-argument constructor,
 * which the other two chain to, inflates the views and wires both buttons, so showView and
 * closeView can be called as soon as the view exists. showView picks the title from its flag and
 * makes the view visible, and closeView hides it with GONE so it takes no layout space. The
 * confirm button reports onCommit and the cancel button reports onCheck through one optional
 * callback. Both showView and closeView return this so calls can be chained.
 */
package com.garrora.vod_play.interact.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.TextViewExtend;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 默认交卷和取消的文字二次弹窗（答题结束需要进行二次确认）
 */
public class InteractCommitTipView extends ConstraintLayout {
    private TextView lattice_view_cancel;
    private TextView lattice_view_sure;
    private TextView lattice_view_title;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The callback is read at click time, so it can be set or replaced after construction. While
     * it is null, a click does nothing beyond the MethodAgent report.
     */
    protected CallBack callBack;


    public InteractCommitTipView(Context context) {
        this(context, null);
    }

    public InteractCommitTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractCommitTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before setListener, because setListener attaches click listeners to
        // the buttons that initView looks up.
        initView();
        setListener();

    }

    public  InteractCommitTipView showView(boolean isRight) {
        // true selects the congratulating title; false selects the one saying some questions are
        // still unanswered.
        if(isRight){
            lattice_view_title.setText("太棒了！确认交卷吗？");
        }else{
            lattice_view_title.setText("还有题目没答完哦，确认交卷吗？");
        }
        setVisibility(View.VISIBLE);
        return this;
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_lattice_pen_view,this,true);
        lattice_view_cancel = rootView.findViewById(R.id.lattice_view_cancel);
        lattice_view_sure = rootView.findViewById(R.id.lattice_view_sure);
        lattice_view_title = rootView.findViewById(R.id.lattice_view_title);
        TextViewExtend.INSTANCE.setMiddle(lattice_view_cancel);
        TextViewExtend.INSTANCE.setMiddle(lattice_view_sure);
        TextViewExtend.INSTANCE.setMiddle(lattice_view_title);
    }


    private void setListener() {
        lattice_view_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (callBack != null) {
                    callBack.onCommit();
                }
            }
        });
        lattice_view_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (callBack != null) {
                    callBack.onCheck();
                }
            }
        });
    }


    public  InteractCommitTipView closeView() {
        setVisibility(View.GONE);
        return this;
    }


    public interface CallBack {
        void onCommit();//交卷
        void onCheck();//检查检测
    }
}
