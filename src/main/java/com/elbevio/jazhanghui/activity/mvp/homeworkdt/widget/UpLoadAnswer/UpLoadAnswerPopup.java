/*
 * Shows a list of upload-answer menu entries in a dimmed popup. The constructor sets the layout
 * and popup flags, creates the popup, then finds the list and cancel views and binds the entries.
 * Item clicks go straight to the caller's listener. Every call to dismiss, including the one from
 * the cancel view, first notifies the optional cancel listener.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.app.common.ktx.adapter.ListViewAdapter;
import com.garrora.xes.app.common.ktx.adapter.ViewHolder;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;

import java.util.List;

/**
 * 上传答案菜单弹出窗
 */
public class UpLoadAnswerPopup extends EasyPopup {

    private ListView mListView = null;
    private MyAdapter mAdapter = null;
    private PopCancelClickListener mCancelClickListener;

    public UpLoadAnswerPopup(final Context context, ViewGroup dimView, List<UpLoadAnswerMenu> appList, AdapterView.OnItemClickListener listener) {
        super(context);

        this.setContentView(R.layout.map_third_maps, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDimEnable(true);
        this.setDimView(dimView);
        this.setFocusAndOutsideEnable(true);
        // The view lookups in the three calls below run only after createPopup, on the layout set
        // above.
        this.createPopup();

        initListView();
        setCancelListener();
        setAdapterAndListener(appList, listener);
    }

    private void initListView() {
        mListView = (ListView) getView(R.id.MapThirdMaps_ListView);
    }

    /**
     * If the layout has no cancel view, no click handler is set; when there is one, its click goes
     * through dismiss, so the cancel listener fires.
     */
    private void setCancelListener() {
        View cancelView = getView(R.id.MapThirdMaps_Cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                dismiss();
            });
        }
    }

    /**
     * Can be set at any time after construction; it is read only inside dismiss.
     */
    public void setCancelClickListener(PopCancelClickListener listener) {
        mCancelClickListener = listener;
    }

    private void setAdapterAndListener(List<UpLoadAnswerMenu> appList, AdapterView.OnItemClickListener listener) {
        // With a missing ListView or a null list, the list stays empty and item clicks are not
        // handled.
        if (mListView != null && appList != null) {
            mAdapter = new MyAdapter(getContext(), appList);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(listener);
        }
    }

    /**
     * The listener runs before the popup closes, on every dismissal path.
     */
    @Override
    public void dismiss() {
        if (mCancelClickListener != null) {
            mCancelClickListener.onPopCancelClick();
        }
        super.dismiss();
    }


    /**
     * ListView 适配器，绑定菜单名称
     */
    private class MyAdapter extends ListViewAdapter<UpLoadAnswerMenu> {
        public MyAdapter(Context context, List<UpLoadAnswerMenu> datas) {
            super(context, datas, R.layout.map_third_map_item);
        }

        @Override
        public void convert(ViewHolder holder, UpLoadAnswerMenu data, int position) {
            // Each row shows only the entry name; its type is left for the item-click listener.
            TextView appTextView = (TextView) holder.getView(R.id.MapThirdMap_Name);
            appTextView.setText(data.name);
        }
    }

    public interface PopCancelClickListener {
        void onPopCancelClick();
    }
}
