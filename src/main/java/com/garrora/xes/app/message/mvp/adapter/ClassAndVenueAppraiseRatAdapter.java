/*
 * Shows one star bar per scoring option for a class or venue and gathers the level chosen for
 * each. setData supplies the options. Each rating change builds a ClassAndVenueEvaluateOptions
 * from the option's score_level entry and stores it in a map keyed by option_id. After each
 * change, the listener receives whether all options are rated, together with the live map.
 */
package com.garrora.xes.app.message.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.message.mvp.model.AppraiseTagInfoBean;
import com.garrora.xes.app.message.mvp.model.ClassAndVenueEvaluateOptions;
import com.garrora.xes.app.message.utils.RatingBar;
import com.garrora.xes.plugin.classgroup.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场地/教室星级评分列表
 */
public class ClassAndVenueAppraiseRatAdapter extends RecyclerView.Adapter<ClassAndVenueAppraiseRatAdapter.ClassAndVenueAppraiseViewHolder> {
    
    private LayoutInflater mLayoutInflater;
    private List<AppraiseTagInfoBean.ScoreBean.OptionsBean> mOptions;
    private ClassAndVenueAppraiseRatListener mRatListener;
    
    /**
     * Keyed by option_id, so rating the same option again replaces its entry, and the map size
     * counts distinct rated options.
     */
    private Map<Integer, ClassAndVenueEvaluateOptions> mSelectRatOp;
    /**
     * Only ever set to true, which happens when the map holds as many entries as there are
     * options; setData clears neither this flag nor the map.
     */
    private boolean isAlSelect = false;
    
    public ClassAndVenueAppraiseRatAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        mOptions = new ArrayList<>();
        mSelectRatOp = new HashMap<>();
    }
    
    /**
     * A null list is ignored and the previous options stay; otherwise the given list is kept by
     * reference and all rows are redrawn.
     */
    public void setData(List<AppraiseTagInfoBean.ScoreBean.OptionsBean> options){
        if(options != null){
            mOptions = options;
            notifyDataSetChanged();
        }
    }
    
    @Override
    public ClassAndVenueAppraiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassAndVenueAppraiseViewHolder(mLayoutInflater.inflate(R.layout.adapter_appraise_rat_item_layout, parent, false));
    }
    
    @Override
    public void onBindViewHolder(ClassAndVenueAppraiseViewHolder holder, int position) {
        AppraiseTagInfoBean.ScoreBean.OptionsBean optionsBean = mOptions.get(position);
        holder.tvAppraise.setText(optionsBean.option);
        holder.rb.setOnRatingChangeListener(f -> {
            // Partial values round up: for example, 3.4 gives 4 stars and reads score_level entry
            // 3, since the list is zero-based.
            int mStarNum = (int) Math.ceil(f);
            ClassAndVenueEvaluateOptions classAndVenueOp = new ClassAndVenueEvaluateOptions();
            classAndVenueOp.option_id = optionsBean.option_id;
            classAndVenueOp.option = optionsBean.option;
            classAndVenueOp.score = optionsBean.score_level.get(mStarNum - 1).score;
            classAndVenueOp.name = optionsBean.score_level.get(mStarNum - 1).name;
            holder.tvAppraiseDes.setText(classAndVenueOp.name);
            mSelectRatOp.put(classAndVenueOp.option_id, classAndVenueOp);
            // For example, with 3 options, rating option ids 1, then 1 again, then 2 leaves 2
            // entries, so the flag stays false until the third option is rated.
            if(mSelectRatOp.size() == mOptions.size()){
                isAlSelect = true;
            }
            if(mRatListener != null){
                mRatListener.setOnRatingChange(isAlSelect, mSelectRatOp);
            }
        });
    }
    
    public void setRatingListener(ClassAndVenueAppraiseRatListener ratListener) {
        mRatListener = ratListener;
    }
    
    @Override
    public int getItemCount() {
        return mOptions.size();
    }
    
    class ClassAndVenueAppraiseViewHolder extends RecyclerView.ViewHolder{
        
        TextView tvAppraise;
        RatingBar rb;
        TextView tvAppraiseDes;
        
        public ClassAndVenueAppraiseViewHolder(View itemView) {
            super(itemView);
            tvAppraise = (TextView) itemView.findViewById(R.id.class_venue_appraise_mark_title_tv);
            rb = (RatingBar) itemView.findViewById(R.id.class_venue_appraise_mark_ratingbar);
            tvAppraiseDes = (TextView) itemView.findViewById(R.id.class_venue_appraise_r_mark_star_mean);
        }
    }
    
    /**
     * 监听星级评分回调
     */
    public interface ClassAndVenueAppraiseRatListener{
        /**
         * 星级评分回调
         * @param isAlSelect 是否已经选择全部星级评分
         * @param options 已经选择的星级评分
         */
        void setOnRatingChange(boolean isAlSelect, Map<Integer, ClassAndVenueEvaluateOptions> options);
    }
}
