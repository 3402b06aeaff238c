/*
 * A RecyclerView adapter that shows one keyboard key per string in keys, in array order, and
 * reports the tapped key's string to the OnItemClickListener. The "/" key is drawn as a fraction
 * button with no text, and the other keys show their string.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;

public class NumAndMarkKeyBoardAdapter extends RecyclerView.Adapter<NumAndMarkKeyBoardAdapter.ViewHolder> {
    private Context context;
    /**
     * Each adapter instance reads the array passed to its own constructor.
     */
    protected String[] keys;

    public NumAndMarkKeyBoardAdapter(Context mcontext,String[] keys) {
        this.context = mcontext;
        this.keys = keys;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated without a parent, so the root's layout_ attributes from the XML are not applied
        // here.
        View inflate = View.inflate(context, R.layout.online_xolsc_phone_item_keyboard_mark, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final String s = keys[i];
        // The lambda captures this position's key and reads mOnItemClickListener only when tapped,
        // so a listener set after binding still receives clicks.
        viewHolder.tv.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(s);
            }
        });
        // "/" is drawn as a fraction key background and its text is cleared; every other key shows
        // its string on the layout's own background.
        if ("/".equals(s)) {
            viewHolder.tv.setBackground(context.getDrawable(R.drawable.online_selector_num_key_board_fraction));
            viewHolder.tv.setText("");
        } else {
            // Holders are reused, so one that last showed "/" must get its saved background and
            // its text back here.
            viewHolder.tv.setBackground(viewHolder.defaultBg);
            viewHolder.tv.setText(s);
        }
    }

    @Override
    public int getItemCount() {
        return keys.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        Drawable defaultBg;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_item_keyboard_mark);
            // Saved once per holder while the background is still the layout's own, before any
            // bind can replace it with the fraction drawable.
            defaultBg = tv.getBackground();
        }
    }

    public interface OnItemClickListener {
        void onClick(String key);
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
