/*
 * Renders OnceChoiceBundle options in a RecyclerView, styling each row from its selected,
 * right/wrong and loading flags, and forwards row taps to a listener the host sets. The host
 * supplies the list through setItems and the mode through setMultiChoice; both are read on every
 * bind, so rows reflect changes only after a rebind.
 */
package com.garrora.xol.newclass.interact.questiononcechoice.view.subview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.interact.R;

import java.util.List;

public class ChoiceItemAdapter extends RecyclerView.Adapter<ChoiceItemAdapter.ViewHolder> {

    /**
     * Caches the option text, spinner and background container of one inflated row so binding
     * skips repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        ProgressBar progressBar;
        RelativeLayout ll_item_back;

        public ViewHolder(View view) {
            super(view);

            tvItem = view.findViewById(R.id.tv_choice_item);
            progressBar = view.findViewById(R.id.pb_progress);
            ll_item_back = view.findViewById(R.id.ll_item_back);
        }
    }

    public interface IOnItemClickListener {
        void onItemClick(OnceChoiceBundle bundle);
    }

    private Context context;
    private IOnItemClickListener mOnItemClickListener;
    private List<OnceChoiceBundle> items;
    /**
     * Only affects styling: it picks the selected background, and the loading spinner is shown
     * only while this is false.
     */
    private boolean isMultiChoice = false;

    public ChoiceItemAdapter(Context context) {
        this.context = context;
    }

    public void setMultiChoice(boolean multiChoice) {
        isMultiChoice = multiChoice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context)
            .inflate(R.layout.online_xolsc_item_question_choose, viewGroup, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        OnceChoiceBundle bundle = items.get(position);

        viewHolder.tvItem.setText(bundle.item);

        // Rows are recycled, so text and spinner visibility are reset on every bind before the
        // flags decide them.
        viewHolder.tvItem.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.GONE);
        if (bundle.isSelected) {
            if (isMultiChoice){
                viewHolder.ll_item_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_loading);
            } else {
                viewHolder.ll_item_back.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_item_bg);
            }
            viewHolder.tvItem.setTextColor(Color.parseColor("#ffffff"));
            // A "right" or "wrong" result overrides the selection background chosen above, and any
            // other value keeps it; for example, a selected single-choice row marked "wrong" ends
            // with the wrong background and white text.
            if ("right".equals(bundle.isRightAnswer)) {
                viewHolder.ll_item_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_right);
                viewHolder.tvItem.setTextColor(Color.parseColor("#ffffff"));
            } else {
                if ("wrong".equals(bundle.isRightAnswer)) {
                    viewHolder.ll_item_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_wrong);
                    viewHolder.tvItem.setTextColor(Color.parseColor("#ffffff"));
                }

            }
        } else {
            // Unselected rows use the default background and colour whatever isRightAnswer holds.
            viewHolder.tvItem.setTextColor(Color.parseColor("#3D405A"));
            viewHolder.ll_item_back.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_item_bg);

        }
        // In single-choice mode, loading swaps the text for the spinner.
        if (!isMultiChoice && bundle.isLoading){//单选
            viewHolder.tvItem.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        }



        // The lambda captures the bundle bound here, so a tap reports the object at this position
        // at bind time; with no listener set, taps do nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bundle);
            }
        });


        // The larger text size is set only on phone devices; other devices keep the size from the
        // layout.
        if (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType() ){
            viewHolder.tvItem.setTextSize(20);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setItems(List<OnceChoiceBundle> items) {
        this.items = items;
    }
}
