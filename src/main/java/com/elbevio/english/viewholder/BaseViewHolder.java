/*
 * Base for list row holders that bind data of type T to a recycled item view and report taps
 * through one shared callback interface. Subclasses implement both bind forms, one item or a whole
 * list.
 */
package com.elbevio.english.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.quadelix.englishtools.utills.bean.SpokenIslandInfoBean;
import com.elbevio.quadelix.englishtools.utills.bean.StudentExerciseBookBean;
import com.elbevio.english.enpassivelisten.player.CAudioPlayManager;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected void stopPassiveListenAudio(Context mContext) {
        CAudioPlayManager.getInstance();
        CAudioPlayManager.getPlaymanager().releaseAudio();
    }

    BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bindView(Context mContext, T data, OnItemClickListener mOnItemClickListener);
    public abstract void bindView(Context mContext, List<T> datas, OnItemClickListener mOnItemClickListener);
    /**
     * Callbacks come per section: a "more" tap, plus an item tap carrying a URL or a bean with its
     * position. The hot library section has only the "more" tap.
     */
    public interface OnItemClickListener{
        void onPassiveListenMoreClick();
        void onPassiveListenItemClick(String url);

        void onExerciseMoreClick();
        void onExerciseBookItemClick(StudentExerciseBookBean.ExerciseInfoBean data, int position);

        void onSpokenIslandMoreClick();
        void onSpokenIslandItemClick(SpokenIslandInfoBean data,int position);

        void onHotLibMoreClick();
    }
}
