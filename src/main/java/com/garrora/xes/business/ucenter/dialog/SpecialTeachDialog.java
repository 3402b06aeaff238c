/*
 * Bottom sheet listing SpecialTeachBean items in a vertical RecyclerView under an optional title.
 * bindData stores the adapter and title, and initView applies them when the dialog is created, so
 * bindData must be called first. Each show scrolls the list back to the top.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.SpecialTeachVertialAdapter;
import com.garrora.xes.business.ucenter.model.SpecialTeachBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class SpecialTeachDialog extends BaseDialog {

    ImageView mImageViewClose;
    RecyclerView mRecyclerView;
    TextView mTvtitle;
    private SpecialTeachVertialAdapter mListAdapter;
    private String mTitletext;

    public SpecialTeachDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pkg_detail_features;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mImageViewClose = findViewById(R.id.btn_close);
        mTvtitle = findViewById(R.id.tvtitle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // Uses whatever adapter bindData built; if bindData was not called before creation, the
        // list has no adapter.
        mRecyclerView.setAdapter(mListAdapter);
        mImageViewClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
        // An empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(mTitletext)) {
            mTvtitle.setText(mTitletext);
        }
    }


    /**
     * Changes made after the dialog has been created are not applied, because only initView reads
     * these fields.
     */
    public void bindData(List<SpecialTeachBean> list, String s) {
        mListAdapter = new SpecialTeachVertialAdapter(getContext(), list);
        mTitletext = s;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, which creates the dialog on the first show, so mRecyclerView has
        // already been found.
        mRecyclerView.scrollToPosition(0);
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
