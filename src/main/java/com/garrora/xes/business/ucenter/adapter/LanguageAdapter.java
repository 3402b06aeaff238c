/*
 * Shows language entries in a RecyclerView, each row with the entry's name and a checked or
 * unchecked icon. The checked row is the one whose id equals the "language_id" string read from
 * PreferenceUtil on every bind, so the mark moves only after that preference changes and the rows
 * are bound again. Row taps go out through ILanguage with the entry's name and id, and the adapter
 * stores nothing itself on click.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.LangugeBean;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private Context mContext;
    private List<LangugeBean> langugeBeans;
    private ILanguage mILanguage;

    public LanguageAdapter(Context context, List<LangugeBean> list, ILanguage iLanguage) {
        mContext = context;
        langugeBeans = list;
        mILanguage = iLanguage;
    }


    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.mTvLanguage.setText(langugeBeans.get(position).name);
        // A row is marked only when its id matches the stored "language_id" exactly, and every
        // other row gets the unchecked icon, which also resets a recycled holder that showed the
        // mark before.
        if (PreferenceUtil.getStr("language_id").equals(langugeBeans.get(position).id)) {
            holder.mIvLanguage.setBackgroundResource(R.mipmap.public_checked_button);
        } else {
            holder.mIvLanguage.setBackgroundResource(R.mipmap.public_unchecked_button);
        }
        // The listener reads the bean by the position given at this bind, and with a null callback
        // a tap does nothing.
        holder.mRlRoot.setOnClickListener(view -> {
            if (mILanguage != null) {
                mILanguage.click(langugeBeans.get(position).name, langugeBeans.get(position).id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(langugeBeans) ? 0 : langugeBeans.size();
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvLanguage;
        private ImageView mIvLanguage;
        private RelativeLayout mRlRoot;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            mTvLanguage = itemView.findViewById(R.id.language_txt);
            mIvLanguage = itemView.findViewById(R.id.language_img_btn);
            mRlRoot = itemView.findViewById(R.id.language_root);
        }
    }

    public interface ILanguage {
        void click(String name, String id);
    }
}
