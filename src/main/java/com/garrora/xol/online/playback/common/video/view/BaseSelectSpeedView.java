/*
 * Shows playback speed choices as a list of large text rows and reports the chosen one.
 * setSpeedMode keeps a reference to the caller's list. On the first call it builds the adapter
 * from that list; on later calls it points the adapter at the new list and redraws. A tap sets the
 * isSelect flags on those shared SpeedMode objects so that only the tapped row is selected. It
 * then redraws and sends the row index with its SpeedMode to the MoreMenuListener. Subclasses
 * create mSpeedsGridView in intViews, and it must exist before setSpeedMode runs.
 */
package com.garrora.xol.online.playback.common.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.listener.FilterRepeatClickListener;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.AbPlaybackMoreViewControl;
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel;

import java.util.List;

public abstract class BaseSelectSpeedView extends AbPlaybackMoreViewControl {
    protected RecyclerView mSpeedsGridView;
    protected MoreMenuListener mListener;
    protected DefinationAdapter mSpeedAdapter;
    protected List<PlaybackAIViewModel.SpeedMode> mSpeedList;

    public BaseSelectSpeedView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Subclasses build their views here and must assign mSpeedsGridView, which setSpeedMode uses.
     */
    @Override
    public abstract void intViews(ViewGroup parent);

    public void setSpeedMode(List<PlaybackAIViewModel.SpeedMode> speedMode) {
        // A null list leaves the current list and adapter unchanged.
        if (speedMode == null) {
            return;
        }

        // After this, mSpeedList and the adapter's list are the same object. The click handler
        // relies on that when it looks up the SpeedMode to report.
        mSpeedList = speedMode;

        // The adapter is built once with the first list given. Later calls hand it the new list and ask it to redraw.
        if (mSpeedAdapter == null) {
            mSpeedAdapter = new DefinationAdapter(mContext, mSpeedList);
            mSpeedsGridView.setAdapter(mSpeedAdapter);
        } else {
            mSpeedAdapter.mDefinationList = mSpeedList;
            mSpeedAdapter.notifyDataSetChanged();
        }
    }

    public void setmListener(MoreMenuListener mListener) {
        this.mListener = mListener;
    }

    public interface MoreMenuListener {
        /**
         * definition carries the tapped row index.
         */
        void onPlaybackSwitchSpeed(int definition, PlaybackAIViewModel.SpeedMode speedMode);
    }

    public class DefinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<PlaybackAIViewModel.SpeedMode> mDefinationList;

        public DefinationAdapter(Context context, List<PlaybackAIViewModel.SpeedMode> mDefinationList) {
            this.mContext = context;
            this.mDefinationList = mDefinationList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.online_white));
            // At 20 dp, speed rows use larger text than the definition rows elsewhere in this
            // package, which use 12 dp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 24));
            textView.setLayoutParams(layoutParams);

            return new ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
            PlaybackAIViewModel.SpeedMode definitionModel = mDefinationList.get(position1);
            ((TextView) holder.itemView).setText(definitionModel.speed + "X");
            // The selected row gets the highlight colour, and every other row is reset to white,
            // because a recycled view keeps the colour of the last row it showed.
            if (definitionModel.isSelect) {
                ((TextView) holder.itemView).setTextColor(Color.parseColor("#FA9E00"));
            } else {
                ((TextView) holder.itemView).setTextColor(mContext.getResources().getColor(R.color.online_white));
            }

            holder.itemView.setOnClickListener(new FilterRepeatClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Walks every row, clearing the others and setting the tapped one; if the
                    // tapped row is already selected, it returns before the redraw and the
                    // listener call.
                    for (int i = 0; i < mDefinationList.size(); i++) {
                        if (i == position1) {
                            if (mDefinationList.get(i).isSelect) {
                                return;
                            }
                            mDefinationList.get(i).isSelect = true;
                        } else {
                            mDefinationList.get(i).isSelect = false;
                        }
                    }
                    // A full redraw repaints both the old and the new selection.
                    mSpeedAdapter.notifyDataSetChanged();
                    if (mListener != null) {
                        // Reads the SpeedMode from mSpeedList, which is the same list the adapter
                        // indexes, so position1 picks the tapped entry.
                        mListener.onPlaybackSwitchSpeed(position1, mSpeedList.get(position1));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDefinationList.size();
        }

    }
}
