/*
 * Bottom sheet for picking the user's gender. Male, female and unknown each call the matching
 * ISexy method and then close the sheet, while cancel just closes it. The listener is optional;
 * without one, a choice only dismisses the sheet.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrora.xes.business.ucenter.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class SexDialog extends BaseDialog {

    private Context mContext;
    TextView mSexLayou;
    TextView mSexMan;
    TextView mSexWoman;
    TextView mSexUnKnown;
    TextView mSexCancel;
    private ISexy iSexy;

    public SexDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        mContext = context;
    }

    @Override
    public void initView() {
        mSexLayou = findViewById(R.id.select_user_sex);
        mSexMan = findViewById(R.id.select_man);
        mSexWoman = findViewById(R.id.select_woman);
        mSexCancel = findViewById(R.id.select_cancel);
        mSexUnKnown = findViewById(R.id.select_unknown);
        // The title row has a listener that only records the click, so tapping it does nothing and
        // does not close the sheet.
        mSexLayou.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
        });
        // Cancel closes the sheet without calling the listener.
        mSexCancel.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
        // The callback runs before dismiss, so the listener sees the dialog still showing.
        mSexMan.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (iSexy != null) {
                iSexy.man();
            }
            dismiss();
        });
        mSexWoman.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (iSexy != null) {
                iSexy.woman();
            }
            dismiss();
        });
        mSexUnKnown.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (iSexy != null) {
                iSexy.unKnown();
            }
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sexy;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }


    /**
     * Set this before the user taps a choice; with a null listener, the choices act as plain
     * dismiss buttons.
     */
    public void setiSexy(ISexy iSexy) {
        this.iSexy = iSexy;
    }

    public interface ISexy {
        void man();

        void woman();

        void unKnown();
    }


    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }
}
