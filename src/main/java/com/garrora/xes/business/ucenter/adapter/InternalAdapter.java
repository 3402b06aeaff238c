/*
 * Shows each SelectGroupBean as a row holding its name and a switch, and reports user toggles
 * through IChoice with the bean and the switch's new checked state. setSelectGroup only stores the
 * list and calls no notify method, so the caller must refresh the adapter after setting it.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.SelectGroupBean;

import java.util.List;

public class InternalAdapter extends RecyclerView.Adapter<InternalAdapter.InternalHolder> {

    private Context mContext;
    private IChoice iChoice;
    private List<SelectGroupBean> selectGroup;

    public InternalAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public InternalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.tem_internal_test, parent, false);
        return new InternalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InternalHolder holder, int position) {
        // Indexes selectGroup directly; getItemCount reports 0 unless ListUtils.isEmpty says the
        // list has items, so binding happens only after setSelectGroup.
        SelectGroupBean bean = selectGroup.get(position);
        holder.textView.setText(bean.name);
        // Only the bean with id "2" is switched on here; every other row is set to off.
        holder.aSwitch.setOnCheckedChangeListener(null);
        holder.aSwitch.setChecked("2".equals(bean.id));
        // Attached after setChecked, with the previous row's listener removed first, so binding a
        // recycled holder never calls iChoice; only user toggles do.
        holder.aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (iChoice != null) {
                iChoice.click(bean, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(selectGroup) ? 0 : selectGroup.size();
    }

    public void setSelectGroup(List<SelectGroupBean> selectGroup) {
        this.selectGroup = selectGroup;
    }

    public void setiChoice(IChoice iChoice) {
        this.iChoice = iChoice;
    }

    /**
     * Receives the row's bean and the switch's new state after a user toggle.
     */
    public interface IChoice {
        void click(SelectGroupBean bean,boolean isChecked);
    }

    public static class InternalHolder extends RecyclerView.ViewHolder {

        TextView textView;
        Switch aSwitch;
        RelativeLayout rootView;

        public InternalHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.internal_text);
            aSwitch = itemView.findViewById(R.id.switch_off_on);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
