/*
 * Shows one row per account with an avatar, name, grade and a switch, and uses the switches to
 * edit the selected flag of each bean in the list passed to setList. onBindViewHolder sets the
 * switch state with no listener attached, then attaches a listener that refuses to switch off the
 * last selected account. Callers read the selection back through getList, which returns that same
 * list.
 */
package com.elbevio.classroom.mvp.schedule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.schedule.model.ScheduleUserBean;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountHolder> {
    /**
     * Set by setList and read by every bind and every switch listener. getItemCount reports zero
     * rows for null or empty, so the binder never runs on a null list.
     */
    private List<ScheduleUserBean> list;

    public AccountAdapter(Context mContext) {
    }

    @Override
    public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.classroom_item_account, parent, false);
        return new AccountHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountHolder holder, int position) {
        ScheduleUserBean userBean = list.get(position);
        // Only the exact string "1" picks the boy placeholder. Null, empty or any other value
        // falls to the girl placeholder.
        if (!TextUtils.isEmpty(userBean.getSex()) && userBean.getSex().equals("1")) {
            ImageLoaderManager.getInstance().loadCircleImage(userBean.getAvatar(), R.mipmap.cb_boy_default, holder.avator);
        } else {
            ImageLoaderManager.getInstance().loadCircleImage(userBean.getAvatar(), R.mipmap.cb_girl_default, holder.avator);
        }
        holder.name.setText(userBean.getUsername());
        holder.grade.setText(userBean.getGrd_name());
        // a recycled holder still carries the listener bound to its previous bean
        holder.aSwitch.setOnCheckedChangeListener(null);
        holder.aSwitch.setChecked(userBean.getSelected());

        // keep at least one account selected
        holder.aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                userBean.setSelected(true);
            } else {
                // The count is taken before this bean's flag changes, so the bean being switched
                // off is still counted. With two accounts selected the count is 2 and the switch
                // may go off; with one the count is 1 and it must stay on.
                int selected = 0;
                for (ScheduleUserBean bean : list) {
                    if (bean.getSelected()) {
                        selected++;
                    }
                }
                if (selected == 1) {
                    ToastUtil.show(buttonView.getContext(), buttonView.getContext().getResources().getString(R.string.classroom_at_least_one));
                    // Turning the switch back on fires this same listener with isChecked true,
                    // which sets the flag to true again.
                    holder.aSwitch.setChecked(true);
                } else {
                    userBean.setSelected(false);
                }
            }
        });
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only the last row of a list with at least two items gets a 32dp bottom margin, so a
        // single-item list (position 0) gets none. Every other row is set back to zero because a
        // recycled holder may have been the last row before.
        lp.bottomMargin = ScreenUtil.dip2px(holder.itemView.getContext(), (position > 0 && position == list.size() - 1) ? 32.0F : 0.0F);
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(list) ? 0 : list.size();
    }

    /**
     * Stores the reference only and does not notify the adapter, so rows change only once the
     * caller triggers a refresh.
     */
    public void setList(List<ScheduleUserBean> list) {
        this.list = list;
    }

    public List<ScheduleUserBean> getList() {
        return list;

    }

    static class AccountHolder extends RecyclerView.ViewHolder {
        ImageView avator;
        TextView name;
        TextView grade;
        Switch aSwitch;

        public AccountHolder(View itemView) {
            super(itemView);
            avator = itemView.findViewById(R.id.account_user_img);
            name = itemView.findViewById(R.id.account_user_name);
            grade = itemView.findViewById(R.id.account_user_grade);
            aSwitch = itemView.findViewById(R.id.switch_user);
        }
    }

}
