/*
 * Provides a resolution picker for the playback menu. setDefinitionData fills one shared list,
 * either from aiDefinitionData (after setIs1080_720(true)) or with two fixed 720P/360P entries,
 * and binds it to the subclass-supplied mDefinationView through the inner DefinationAdapter. The
 * adapter shows each entry as a bold centred TextView, orange when selected. A tap makes that row
 * the only selected one and then reports its definationType to the IOnItemClick listener.
 * setIs1080_720 must be called before setDefinitionData to take effect, and a subclass must assign
 * mDefinationView first.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.listener.FilterRepeatClickListener;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.AbPlaybackMoreViewControl;
import com.garrora.xol.online.playback.common.model.DefinationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类说明：清晰度控制
 */
public abstract class BaseAISelectDefinitionView extends AbPlaybackMoreViewControl {

    /**
     * Assigned by a subclass; the first setDefinitionData call runs setAdapter on it, so it must
     * be non-null by then.
     */
    protected RecyclerView mDefinationView;
    public DefinationAdapter mDefinationAdapter;
    /**
     * The adapter receives this same list instance, so setDefinitionData refills it in place and
     * later calls only need notifyDataSetChanged; the click handler also reads definationType from
     * it.
     */
    private List<DefinationModel> definitionData = new ArrayList<>();
    public static final String HIGH_CLEAR = "高清" ;
    public static final String ULTRA_CLEAR = "超清" ;
    public static final String STANDARD_CLEAR = "标清" ;
    private IOnItemClick onItemClick;
    /**
     * Chooses the data source in setDefinitionData; the default false gives the fixed 720P/360P
     * pair.
     */
    private boolean is1080_720 = false;

    public BaseAISelectDefinitionView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * autoSwitchIndex picks the preselected default: 0 selects 高清 720P and any other value selects
     * 标清 360P, so 2 leaves 360P selected. It is ignored when is1080_720 is true, because selection
     * flags then come from the aiDefinitionData models.
     */
    public void setDefinitionData(int autoSwitchIndex) {
        definitionData.clear();
        if(is1080_720){
            // addAll copies references, so selection changes made in the adapter also change the
            // models held in aiDefinitionData.
            definitionData.addAll(aiDefinitionData);
        }else{
            if(autoSwitchIndex == 0) {
                definitionData.add(new DefinationModel("高清 720P", true , 0));
                definitionData.add(new DefinationModel("标清 360P", false, 1));
            }else{
                definitionData.add(new DefinationModel("高清 720P", false , 0));
                definitionData.add(new DefinationModel("标清 360P", true, 1));
            }
        }

        // The first call creates and attaches the adapter; later calls reuse it over the refilled
        // list.
        if (mDefinationAdapter == null) {
            mDefinationAdapter = new DefinationAdapter(mContext, definitionData);
            mDefinationView.setAdapter(mDefinationAdapter);
        } else {
            mDefinationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this so the call can be chained before setDefinitionData.
     */
    public BaseAISelectDefinitionView setIs1080_720(boolean is1080_720) {
        this.is1080_720 = is1080_720;
        return this;
    }

    public void setOnItemClick(IOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 清晰度选择适配器
     */
    public class DefinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        public int autoSwitchIndex = 0;//自动切换线路索引
        private List<DefinationModel> mDefinationList;

        public DefinationAdapter(Context context, List<DefinationModel> list) {
            mContext = context;
            mDefinationList = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated: full-width, centred, bold 12dp white
            // text with a 24dp bottom gap between entries.
            TextView tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(mContext.getResources().getColor(R.color.online_white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.
                    LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 24));
            tv.setLayoutParams(lp);

            return new ViewHolder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final DefinationModel model = mDefinationList.get(position);
            ((TextView) (holder.itemView)).setText(model.getDefination());
            // Both branches set a colour, so a recycled row never keeps the orange of an earlier
            // selection.
            if (model.isSelect()) {
                ((TextView) (holder.itemView)).setTextColor(Color.parseColor("#FA9E00"));
            } else {
                ((TextView) (holder.itemView)).setTextColor(mContext.getResources().
                        getColor(R.color.online_white));
            }
            holder.itemView.setOnClickListener(new FilterRepeatClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Keeps a single selection: every other row is cleared and the tapped one is
                    // set. Tapping the row that is already selected returns before the redraw and
                    // the callback. For example, with 720P selected, tapping row 1 clears row 0,
                    // selects row 1, redraws, and reports row 1's definationType.
                    for (int i = 0; i < mDefinationList.size(); i++) {
                        if (i == position) {
                            if (mDefinationList.get(i).isSelect()) {
                                return;
                            } else {
                                mDefinationList.get(i).setSelect(true);
                            }
                        } else {
                            mDefinationList.get(i).setSelect(false);
                        }
                    }
                    mDefinationAdapter.notifyDataSetChanged();
                    if(onItemClick != null){
                        // Reads from definitionData, which is the same list the adapter holds, so
                        // it matches the tapped row.
                        onItemClick.onItemClick(definitionData.get(position).definationType);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDefinationList.size();
        }

        /**
         * 重置自动切换线路索引
         */
        public void resetAutoSwitchIndex() {
            LogUtil.e("PlaybackMenuSetView 重置切换线路 ");
            autoSwitchIndex = 0;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Receives the definationType of a newly selected entry; it is not called when the tapped
     * entry was already selected.
     */
    public interface IOnItemClick{
        void onItemClick(int definationType);
    }

    /**
     * 定义清晰度，选择线路
     */
    public List<DefinationModel> aiDefinitionData = new ArrayList<>();
}
