/*
 * Base list adapter showing at most six line choices, each a LectureLiveViewBundle that carries an
 * isSelected flag. Subclasses build each row in getItemView. This class attaches a click handler
 * that moves the selection to the tapped line, notifies the listener and refreshes the list.
 */
package com.garrora.xol.newclass.newclassroom.navigation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;

import java.util.List;

public abstract class AbLineAdapter extends BaseAdapter {

    protected List<LectureLiveViewBundle> mLines;
    protected OnChangeLineListener mListener;

    public abstract View getItemView(int position, View convertView, ViewGroup parent, List<LectureLiveViewBundle> lines);

    public AbLineAdapter(List<LectureLiveViewBundle> lines) {
        mLines = lines;
    }

    @Override
    public int getCount() {
        // Caps the row count at six, so 8 lines give 6 rows and a null list gives 0. getItem still
        // indexes the full list.
        return mLines == null ? 0 : (mLines.size() > 6 ? 6 : mLines.size());
    }

    @Override
    public Object getItem(int position) {
        return mLines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = getItemView(position, convertView, parent, mLines);
        // Clears every other line and selects the tapped one. Tapping the line that is already
        // selected returns before the listener or refresh runs, though lines before it in the list
        // have been cleared by then.
        itemView.setOnClickListener(v -> {
            for (int i = 0; i < mLines.size(); i++) {
                if (i == position) {
                    if (mLines.get(i).isSelected) {
                        return;
                    } else {
                        mLines.get(i).isSelected = true;
                    }
                } else {
                    mLines.get(i).isSelected = false;
                }
            }
            if (mListener != null) {
                mListener.onSwitchLine(position, mLines.get(position));
            }
            // Redraws the rows so getItemView can show the new selection state.
            notifyDataSetChanged();
        });
        return itemView;
    }

    public void setOnChangeLineListener(OnChangeLineListener listener) {
        mListener = listener;
    }

    public interface OnChangeLineListener {
        void onSwitchLine(int position, LectureLiveViewBundle lectureLive);
    }
}
