/*
 * A base panel that lists rare cards in a vertical RecyclerView, with a drawable divider between
 * rows. Subclasses supply the inflated layout and the adapter. setDatas puts the list into the
 * adapter and attaches it, and notifyDataSetChanged later redraws whatever adapter is attached.
 */
package com.garrora.xol.newclass.interact.epointcard.view.rare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardAdapterBean;

import java.util.List;

public abstract class AbsRareCardView extends RelativeLayout {

    private RecyclerView mRecyclerView;

    public AbsRareCardView(Context context) {
        super(context);
        init();
    }

    public AbsRareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsRareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from each constructor, so getLayoutRes is called while the subclass is still being
     * built and its own fields are not yet set. Implementations must return a value that needs no
     * instance state. The inflated layout must contain the recycler view id, because it is used
     * with no null check.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        mRecyclerView = findViewById(R.id.online_epointcard_rare_recyclerview);
        mRecyclerView.setLayoutManager(new TryExceptionLinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.online_xolsc_epointcard_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    public void setDatas(List<EPointCardAdapterBean> datas) {
        // The adapter is asked for again on every call and attached again, so it is up to the
        // subclass whether rows keep one adapter instance or get a fresh one.
        AbsRareCardAdapter adapter = getRareCardAdapter();
        adapter.setNewData(datas);
        mRecyclerView.setAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        // Nothing happens until setDatas has attached an adapter.
        if (mRecyclerView.getAdapter() != null)  {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    protected abstract AbsRareCardAdapter getRareCardAdapter();

    protected abstract int getLayoutRes();
}
