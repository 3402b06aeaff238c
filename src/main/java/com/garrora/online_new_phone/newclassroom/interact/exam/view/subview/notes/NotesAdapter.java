/*
 * Shows NotesBundle items as title-and-content rows in a RecyclerView. Each holder inflates one
 * item layout and binding copies the bundle at that position. The divider view is hidden only on
 * the last row, so the list ends without a trailing line.
 */
package com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {

    private List<NotesBundle> list;
    private Context context;

    public NotesAdapter(List<NotesBundle> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_phone_item_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotesBundle notesBundle = list.get(position);
        holder.txt_title.setText(notesBundle.title);
        holder.txt_content.setText(notesBundle.content);
        // Both branches set visibility because holders are reused. Without the else, a holder that
        // once showed the last row would keep its divider hidden when rebound to an earlier
        // position.
        if(position == list.size() -1 ){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the title, content and divider views once per holder, so binding does not search
     * the view tree each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_title;
        private TextView txt_content;
        private View line;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_content = itemView.findViewById(R.id.txt_content);
            txt_title = itemView.findViewById(R.id.txt_title);
            line = itemView.findViewById(R.id.line);
        }
    }
}
