/*
 * Fills a fixed grid of student cells for the praise board from a list of
 * AttendancePraiseModel.StuList entries. The item count never depends on the list, so each slot
 * inflates the subclass's getLayout(), and binding either fills it through processViewHolder or
 * hides its image and name. Each bind also posts a resize that fits the RecyclerView and its cells
 * to ten columns and three rows.
 */
package com.garrora.xol.newclass.interact.commonpraise.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.commonpraise.model.AttendancePraiseModel;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * Replaced wholesale by setStudentList and refresh, so it may become null; onBindViewHolder
     * checks for that.
     */
    protected List<AttendancePraiseModel.StuList> mList = new ArrayList<>();
    /**
     * Slot count reported by getItemCount, fixed at 30 whatever the list holds.
     */
    private int MAX_COUNT = 30;
    private final RecyclerView recyclerView;


    public AbstractPraiseAdapter(RecyclerView recyclerView, Context context) {
        mContext = context;
        this.recyclerView = recyclerView;
    }

    private void test() {
        for (int i = 0; i < 30; i++) {
            AttendancePraiseModel.StuList stuList = new AttendancePraiseModel.StuList();
            stuList.setName("张三历史" + i);
            mList.add(stuList);
        }
    }


    /**
     * Stores the list without notifying the adapter, so already bound cells keep their content
     * until the next bind or refresh.
     */
    public void setStudentList(List<AttendancePraiseModel.StuList> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayout(), parent, false);
        return new ViewHolder(view);
    }

    /**
     * 每行固定 10 个
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    int viewHeight = recyclerView.getHeight();
                    int viewWidth = recyclerView.getWidth();
                    // Skips the resize until the RecyclerView has been measured and reports a
                    // positive size.
                    if (viewHeight <= 0 || viewWidth <= 0) {
                        return;
                    }
                    // Rounds the width down to a multiple of ten so cells divide evenly, e.g.
                    // width 1005 gives 1000 and cells 100 wide, while height 600 gives cells 200
                    // tall.
                    int maxWidth = viewWidth / 10 * 10;
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    layoutParams.width = maxWidth;
                    recyclerView.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    params.height = viewHeight / 3;
                    params.width = maxWidth / 10;
                    holder.itemView.setLayoutParams(params);


                }
            });
        }

        ViewHolder holder1 = (ViewHolder) holder;
        // Slots past the end of the list, or all 30 when the list is null, stay in place but show
        // nothing.
        if (mList == null || position > mList.size() - 1) {
            holder1.imageView.setVisibility(View.GONE);
            holder1.name.setVisibility(View.GONE);
        } else {
            holder1.imageView.setVisibility(View.VISIBLE);
            holder1.name.setVisibility(View.VISIBLE);
            processViewHolder(holder1, mList.get(position), position);
        }
        // Positions 10 to 19, the middle ten of the 30 slots, get a tinted background; all others
        // are white.
        if (position > 9 && position < 20) {
            holder.itemView.setBackgroundColor(Color.parseColor("#145C8AFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }

    private void processViewHolder(ViewHolder holder, AttendancePraiseModel.StuList stuList, int position) {
        LogUtil.d("AbstractPraiseView", "processViewHolder " + position);
        // Loads the student's decoration image, passing a default drawable resource to
        // ImageManager along with it.
        ImageManager.getInstance(mContext).showImage(holder.imageView, stuList.getDecorationUrlPad(), R.drawable.online_image_group_gather_user_clothing_default);
        String name = stuList.getName();
        holder.name.setText(name);
    }

    @Override
    public int getItemCount() {
        return MAX_COUNT;
    }

    public abstract int getLayout();

    public void refresh(List<AttendancePraiseModel.StuList> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
