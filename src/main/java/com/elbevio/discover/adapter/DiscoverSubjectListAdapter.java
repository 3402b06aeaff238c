/*
 * Shows a list of subject beans as selectable rows and reports a tapped row to a callback. Each
 * bind writes the bean's name and selected flag into the row's title. A throttled click on the row
 * clears every bean's selected flag, sets it on the tapped bean, refreshes the whole list and then
 * calls the listener. Clicks do nothing until setCanClicked(true) has been called, and they also
 * do nothing when no listener was given.
 */
package com.elbevio.discover.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.discover.R;
import com.elbevio.discover.R2;
import com.elbevio.discover.bean.DiscoverSubjectBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DiscoverSubjectListAdapter extends BaseRecyclerAdapter<DiscoverSubjectBean,DiscoverSubjectListAdapter.LibraryBookInfoViewHolder> {

    private DiscoverSubjectOnItemClick onSubjectItemClick;
    // Clicks are ignored until enabled via setCanClicked
    private boolean isCanClicked;

    public DiscoverSubjectListAdapter(Context context, List<DiscoverSubjectBean> data, DiscoverSubjectOnItemClick onSubjectItemClick) {
        super(context);
        // The caller's list reference is stored, so selection flags changed on click are visible
        // to the caller too.
        this.list = data;
        this.onSubjectItemClick = onSubjectItemClick;
    }

    @NonNull
    @Override
    public LibraryBookInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.disc_subject_item_layout, parent, false);
        return new LibraryBookInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryBookInfoViewHolder holder, final int position) {
        holder.titleType.setText(list.get(position).getName());
        holder.titleType.setSelected(list.get(position).isSelected());

        // throttleFirst lets at most one click per second through from a row. Each bind adds a new
        // subscription, and position is the value captured at that bind.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (onSubjectItemClick != null && isCanClicked) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                //点击，修改数据源刷新列表选中状态
                notifyDataSetChanged();
                // The listener runs after the refresh and receives the bean that is now the only
                // selected one.
                onSubjectItemClick.onSubjectItemClick(position,list.get(position));
            }
        });
    }

    public void setCanClicked(boolean canClicked) {
        isCanClicked = canClicked;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class.
     */
    class LibraryBookInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_type)
        TextView titleType;
        @BindView(R2.id.root_view)
        RelativeLayout rootView;

        LibraryBookInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DiscoverSubjectOnItemClick {
        void onSubjectItemClick(int position, DiscoverSubjectBean discoverSubjectBean);
    }
}
