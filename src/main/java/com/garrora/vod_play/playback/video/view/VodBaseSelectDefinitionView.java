/*
 * Shows a list of playback definitions as centred text rows in a RecyclerView and reports the
 * chosen definition type to a single IOnItemClick listener. A subclass fills aiDefinitionData,
 * assigns mDefinationView and then calls setDefinitionData. The adapter keeps a reference to that
 * same list. A row is selected either by a tap or by tryNextDefinition, which moves one row
 * further down the list on each call. Both paths clear every other row's flag, refresh the list
 * and pass the new row's definationType to the listener.
 */
package com.garrora.vod_play.playback.video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.base.util.FilterRepeatClickListener;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.playback.model.DefinationModel;
import com.garrora.vod_play.playback.view.PlaybackDefinitionControl;

import java.util.ArrayList;
import java.util.List;

/**
 * AI互动题清晰度
 */
public abstract class VodBaseSelectDefinitionView extends PlaybackDefinitionControl {

    //高清档
    public static final String HIGH_CLEAR = "高清";
    //超清档
    public static final String ULTRA_CLEAR = "超清";
    //标清档
    public static final String STANDARD_CLEAR = "标清";

    /**
     * Shared with the adapter by reference. Each entry's select flag decides which row is
     * highlighted.
     */
    public List<DefinationModel> aiDefinitionData = new ArrayList<>();
    //清晰度标识
    protected RecyclerView mDefinationView;
    private IOnItemClick onItemClick;


    public VodBaseSelectDefinitionView(Context context, ViewGroup container) {
        super(context, container);
    }

    public DefinationAdapter mDefinationAdapter;

    /**
     * The first call builds the adapter and needs mDefinationView to be assigned already. Later
     * calls only refresh the adapter, so change the contents of aiDefinitionData rather than
     * replacing the list, or the adapter keeps showing the old one.
     */
    public void setDefinitionData() {
        if (mDefinationAdapter == null) {
            mDefinationAdapter = new DefinationAdapter(mContext, aiDefinitionData);
            mDefinationView.setAdapter(mDefinationAdapter);
        } else {
            mDefinationAdapter.notifyDataSetChanged();
        }
    }


    public void setOnItemClick(IOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface IOnItemClick {
        void onItemClick(int currentDefination);
    }


    /**
     * 清晰度
     */
    public class DefinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Index of the row last picked by automatic switching. Taps don't change it, so it can
         * differ from the highlighted row until resetAutoSwitchIndex sets it back to 0.
         */
        public int autoSwitchIndex = 0;
        private Context mContext;
        private List<DefinationModel> mDefinationList;

        public DefinationAdapter(Context context, List<DefinationModel> list) {
            mContext = context;
            mDefinationList = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Leaves 24 dp, converted to pixels for the device, below each row.
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 24));
            textView.setLayoutParams(layoutParams);
            return new ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DefinationModel definationModel = mDefinationList.get(position);
            ((TextView) holder.itemView).setText(definationModel.getDefination());

            // The selected row is drawn orange and every other row white.
            if (definationModel.isSelect()) {
                ((TextView) holder.itemView).setTextColor(Color.parseColor("#FA9E00"));
            } else {
                ((TextView) holder.itemView).setTextColor(Color.parseColor("#ffffff"));
            }
            holder.itemView.setOnClickListener(new FilterRepeatClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Marks only the tapped row as selected. Tapping a row that is already
                    // selected returns early, so no refresh or callback happens.
                    for (int i = 0; i < mDefinationList.size(); i++) {
                        if (i == position) {
                            if (mDefinationList.get(i).isSelect()) {
                                return;
                            }
                            mDefinationList.get(i).setSelect(true);
                        } else {
                            mDefinationList.get(i).setSelect(false);
                        }
                    }
                    // Refreshes through the outer field, which holds the adapter bound to
                    // mDefinationView.
                    mDefinationAdapter.notifyDataSetChanged();
                    if (onItemClick != null) {
                        onItemClick.onItemClick(aiDefinitionData.get(position).definationType);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDefinationList.size();
        }

        public void resetAutoSwitchIndex() {
            LogUtil.e("PlaybackMenuSetView 重置切换线路 BaseAi");
            autoSwitchIndex = 0;
        }

        /**
         * Returns false and changes nothing when the list is empty, when the last row is already
         * reached or when no listener is set. Example with three rows and autoSwitchIndex 0: the
         * first call moves to 1 and returns true, the second moves to 2, and the third finds 2 >=
         * 2 and returns false.
         */
        public boolean tryNextDefinition(boolean ifAutoSwitch) {
            LogUtil.e("BaseAIVideoView", "BaseSelectDefinitionView tryNextDefinition");
            if (mDefinationList == null || mDefinationList.size() <= 0) {
                return false;
            }
            if (autoSwitchIndex >= (mDefinationList.size() - 1)) {
                return false;
            }
            if (onItemClick == null) {
                return false;
            }
            LogUtil.e("BaseAIVideoView", "BaseSelectDefinitionView 自动切换线路 " + (autoSwitchIndex));
            // The index is raised before the flags are rewritten, so the row below the previous
            // automatic pick becomes the selected one.
            autoSwitchIndex++;
            for (int i = 0; i < mDefinationList.size(); i++) {
                if (i == autoSwitchIndex) {
                    mDefinationList.get(i).setSelect(true);
                } else {
                    mDefinationList.get(i).setSelect(false);
                }
            }
            mDefinationAdapter.notifyDataSetChanged();
            if (onItemClick != null) {
                onItemClick.onItemClick(aiDefinitionData.get(autoSwitchIndex).definationType);
            }
            return true;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
