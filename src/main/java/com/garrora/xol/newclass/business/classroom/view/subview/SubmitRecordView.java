/*
 * Frame that inflates a commit-record layout and fills its height-limited RecyclerView with rows
 * from the list held by AsyncUploadAnswerManager. All setup runs once, from the three-argument
 * constructor that the other two constructors delegate to. getAdapter gives callers the adapter,
 * for attaching a SubmitListener or refreshing the rows.
 */
package com.garrora.xol.newclass.business.classroom.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.garrora.xes.chatroom.fragment.MaxHeightRecyclerView;

import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.interact.asyncpost.AsyncUploadAnswerManager;
import com.garrora.xol.newclass.interact.asyncpost.model.AllCommitBean;

import java.util.concurrent.CopyOnWriteArrayList;

public class SubmitRecordView extends FrameLayout {


    private MyAdapter adapter;

    private MaxHeightRecyclerView recyclerView;

    /**
     * initView replaces this with the manager's list, so the empty list created here is never what
     * the adapter shows.
     */
    private CopyOnWriteArrayList<AllCommitBean> list = new CopyOnWriteArrayList<>();

    public MyAdapter getAdapter() {
        return adapter;
    }

    public SubmitRecordView(@NonNull Context context) {
        this(context, null);
    }

    public SubmitRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubmitRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_business_view_sumbit_record,this, true);
        recyclerView = mRootView.findViewById(R.id.list);
        // A vertical item decoration draws the submit item drawable between rows.
        MyItemDecoration myItemDecoration = new MyItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.online_business_submit_item_drawable));
        recyclerView.addItemDecoration(myItemDecoration);
        LinearLayoutManager linearLayoutManager = new TryExceptionLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list's scroll events are not passed on to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter keeps a reference to this same list object, so an entry it removes on a
        // success tap is removed from the list returned by the manager.
        list = AsyncUploadAnswerManager.getInstance().getAllCommitList();
        adapter = new MyAdapter(getContext(),list);
        recyclerView.setAdapter(adapter);
    }
}
