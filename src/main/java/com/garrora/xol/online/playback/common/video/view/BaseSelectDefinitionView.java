/*
 * Shows playback quality choices as a list of centred text rows and reports the row the user
 * picks. setDefinitionData turns each definition into a label and a selected flag, and stores them
 * in one list that the adapter shares. It builds the adapter on the first call only; later calls
 * refill that same list and ask for a redraw. Tapping an unselected row moves the selection to it,
 * redraws, and passes the row index to the listener set by setOnItemClick. Subclasses must assign
 * mDefinationView before the first setDefinitionData call.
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
import com.garrora.xol.base.business.player.model.PlaybackViewModel;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.AbPlaybackMoreViewControl;
import com.garrora.xol.online.playback.common.model.DefinationModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSelectDefinitionView extends AbPlaybackMoreViewControl {
    protected RecyclerView mDefinationView;
    private DefinationAdapter mDefinationAdapter;
    /**
     * Created once and never replaced, so the adapter built from this list sees every later refill
     * without being handed a new list.
     */
    private List<DefinationModel> definitionData = new ArrayList<>();

    public void setDefinitionData(List<PlaybackViewModel.Definition> definitionList, int currentDefinitionType) {
        // Cleared rather than reassigned, so the adapter's reference to this list stays valid.
        definitionData.clear();

        for(PlaybackViewModel.Definition definition : definitionList) {
            // A row is flagged selected when its type equals currentDefinitionType, so every entry
            // of that type is flagged.
            definitionData.add(new DefinationModel(getTypeDefinationStr(definition.definitionType), definition.definitionType == currentDefinitionType));
        }

        // The first call creates the adapter; later calls only redraw, because the adapter already
        // holds definitionData.
        if (mDefinationAdapter == null) {
            mDefinationAdapter = new DefinationAdapter(mContext, definitionData);
            mDefinationView.setAdapter(mDefinationAdapter);
        } else {
            mDefinationAdapter.notifyDataSetChanged();
        }
    }
    private IOnItemClick onItemClick;

    public void setOnItemClick(IOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface IOnItemClick {
        /**
         * Receives the tapped row's index in the list, not its definition type value.
         */
        void onItemClick(int definition);
    }

    public BaseSelectDefinitionView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    



    /**
     * Binds DefinationModel rows to TextViews built in code, with no layout file.
     */
    public class DefinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<DefinationModel> mDefinationList;

        public DefinationAdapter(Context context, List<DefinationModel> mDefinationList) {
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
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 24 dp bottom margin, converted to pixels for the device density, spaces the rows
            // apart.
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 24));
            textView.setLayoutParams(layoutParams);

            return new ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
            DefinationModel definitionModel = mDefinationList.get(position1);
            ((TextView)holder.itemView).setText(definitionModel.getDefination());
            // The selected row gets the highlight colour, and every other row is reset to white,
            // because a recycled view keeps the colour of the last row it showed.
            if(definitionModel.isSelect()){
                ((TextView)holder.itemView).setTextColor(Color.parseColor("#FA9E00"));
            }else {
                ((TextView)holder.itemView).setTextColor(mContext.getResources().getColor(R.color.online_white));
            }

            holder.itemView.setOnClickListener(new FilterRepeatClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Tapping the row that is already selected does nothing, so the listener hears
                    // only real changes.
                    if(mDefinationList.get(position1).isSelect()){
                        return;
                    }
                    // Leaves exactly one row selected: the tapped one.
                    for(int i=0;i<mDefinationList.size();i++){
                        if(i==position1){
                            mDefinationList.get(i).setSelect(true);
                        }else {
                            mDefinationList.get(i).setSelect(false);
                        }
                    }
                    // A full redraw repaints both the newly selected row and the previously
                    // selected one.
                    mDefinationAdapter.notifyDataSetChanged();
                    if(onItemClick != null){
                        onItemClick.onItemClick(position1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDefinationList.size();
        }

    }

    /**
     * Maps the type codes 1, 2 and 0 to fixed labels; any other code yields an empty label, so
     * that row shows no text.
     */
    private String getTypeDefinationStr(int definition){
        switch (definition){
            case 1:
                return "高清 720P";
            case 2:
                return "标清 360P";
            case 0:
                return "超清 1080P";
            default:
                return "";
        }
    }
}
