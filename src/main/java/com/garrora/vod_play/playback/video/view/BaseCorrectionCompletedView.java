/*
 * Panel listing pen activity entries whose check state has moved past its initial value, with the
 * largest commitAllTime first. Construction inflates the layout into this view and sets up a
 * vertical list whose item clicks publish the entry id on a shared bus key. It also makes a
 * background view hide the panel when clicked. showView rebuilds the list from the singleton
 * activity map on each call, toggles an empty placeholder and shows the panel. hideView only hides
 * it and leaves the adapter data in place.
 */
package com.garrora.vod_play.playback.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.R;
import com.garrora.vod_play.base.model.LatticePenActDataManger;
import com.garrora.vod_play.base.model.LatticePenActModel;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseCorrectionCompletedView extends ConstraintLayout {

    private TextView title_correction;

    private View bg_color;

    private RecyclerView correction_ry;

    private Group group_empty_view;

    private CorrectionCompletedAdapter adapter;

    public BaseCorrectionCompletedView(Context context) {
        this(context, null);
    }

    public BaseCorrectionCompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCorrectionCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here, so the views exist before any caller can use them. initListener
     * must run after initView because it uses bg_color.
     */
    private void init() {
        initView();
        initListener();
    }


    public void initView() {

        // attachToRoot is true, so the inflated children become children of this view, and the
        // returned view is this view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_correction_completed_view, this, true);
        correction_ry = view.findViewById(R.id.correction_ry);
        group_empty_view = view.findViewById(R.id.group_empty_view);

        title_correction = findViewById(R.id.title_correction);

        bg_color = view.findViewById(R.id.bg_color);
        // A missing config or projectId 5 selects the second title; any other project id selects
        // the first.
        if (OnlineClassInit.getClassSaaSConfig() != null && OnlineClassInit.getClassSaaSConfig().projectId != 5) {
            title_correction.setText("学习内容");
        } else {
            title_correction.setText("习题演练");
        }

        adapter = new CorrectionCompletedAdapter();
        correction_ry.setLayoutManager(new TryExceptionLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        correction_ry.setAdapter(adapter);
        adapter.setCallBack(new CorrectionCompletedAdapter.OnClickCallBack() {
            @Override
            public void onClick(String id) {
                // Only the clicked entry id is published; subscribers to this key decide what
                // happens next.
                LiveDataBus.get().with("CorrectedBoxViewItemClick").setValue(id);
            }
        });

    }


    public void showView() {
        // A null map returns early and leaves both the visibility and the previous list untouched.
        HashMap<String, LatticePenActModel> map = LatticePenActDataManger.getInstance().getActMap();
        if (map == null) {
            return;
        }
        List<LatticePenActModel> list = new ArrayList();
        Set<Map.Entry<String, LatticePenActModel>> entries = map.entrySet();
        Iterator<Map.Entry<String, LatticePenActModel>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LatticePenActModel> next = iterator.next();
            LatticePenActModel model = next.getValue();
            // Entries with a null state or still in CHECK_INIT are skipped. For example, entries
            // with states CHECK_INIT, null and any other state give a one-item list.
            if (model.checkState != null && !LatticePenActModel.CheckState.CHECK_INIT.equals(model.checkState)) {
                list.add(model);
            }
        }
        // When the list is empty, the placeholder shows and the adapter is given the empty list.
        if (list.isEmpty()) {
            group_empty_view.setVisibility(View.VISIBLE);
            adapter.setDataList(list);
        } else {
            // Comparing o2 to o1 sorts in descending order, so the largest commitAllTime comes
            // first.
            Collections.sort(list, (o1, o2) -> o2.commitAllTime.compareTo(o1.commitAllTime));
            group_empty_view.setVisibility(View.GONE);
            adapter.setDataList(list);
        }
        // Runs in both branches, so an empty result still shows the panel with its placeholder.
        setVisibility(View.VISIBLE);

    }

    public void hideView() {
        setVisibility(View.GONE);
    }

    public void initListener() {
        bg_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // The tracking hooks run first; when trackSwitch is set, the click ends there and
                // the panel stays visible.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                hideView();
            }
        });
    }

}
