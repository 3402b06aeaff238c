/*
 * Shows a full-width drop-down popup listing filter groups, each group's own item followed by its
 * options in a three-column grid, where single-choice groups hold at most one selected option and
 * multi-choice groups toggle any number. Taps update four working maps keyed by condition key;
 * confirm copies them into the saved selections and hands them to the listener, while reset
 * restores defaults. Each showPw re-runs setData on the last data given, rebuilding the list from
 * the saved selections so unconfirmed picks are dropped. showPw dims a caller-given layer view and
 * slides the content down; dismiss slides it up and removes the dimming once the slide ends.
 */
package com.garrora.xes.plugin.zhikang.widget.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZkTermFilterPopupWindow extends PopupWindow {
    private RecyclerView rvList;
    private TextView tvConfirm;
    private ZkFilterAdapter adapter;
    private View layerView;
    private OnConfirmClickedListener onConfirmClickedListener;
    private View clContainer;
    private ZKFilterResponseBean.FilterBean filterBean;
    /**
     * Working single-choice picks, condition key to option value; paramEntityMap holds the
     * matching option objects under the same keys.
     */
    private Map<String, String> paramMap = new HashMap<>();
    private Map<String, ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX> paramEntityMap = new HashMap<>();
    /**
     * Working multi-choice picks per condition key; multiEntityMap keeps the matching option
     * objects in parallel.
     */
    private Map<String, List<String>> multiParamMap = new HashMap<>();
    private Map<String, List<ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX>> multiEntityMap = new HashMap<>();
    /**
     * Confirmed multi-choice values, filled only on confirm and read by setData to restore the
     * grid on the next show.
     */
    private Map<String, List<String>> multiSelectedValues = new HashMap<>();
    /**
     * Confirmed single-choice values; when the constructor gets a non-null map, this is that same
     * map, so confirm and reset write into the caller's map.
     */
    private Map<String, String> selectedValues;
    private TextView tvReset;

    public ZkTermFilterPopupWindow(Context context, Map<String, String> selectedValues, boolean needReset) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.zk_dialog_select_course_filter, null);
        setContentView(inflate);
        // initRvSetting must run after initViews, which finds rvList; the click listeners set in
        // initViews only read selectedValues when tapped, so assigning it afterwards is fine.
        initPwSettings(context);
        initViews(inflate, needReset);
        this.selectedValues = selectedValues == null ? new HashMap<>() : selectedValues;
        initRvSetting(context);
    }

    private void initPwSettings(Context context) {
        // Fully transparent background, so only the inflated layout is visible.
        ColorDrawable colorDrawable = new ColorDrawable(0x0000000);
        setBackgroundDrawable(colorDrawable);
        //设置点击空白区域关闭弹窗
        setOutsideTouchable(true);
        //设置返回按钮可用
        setFocusable(true);
        // Width is the screen width in pixels, so the popup spans the whole display.
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置Rv容器高度
     *
     * @param rvHeight
     */
    public void setRvHeight(int rvHeight) {
        ViewGroup.LayoutParams layoutParams = rvList.getLayoutParams();
        layoutParams.height = rvHeight;
        rvList.setLayoutParams(layoutParams);
    }

    @Override
    public void dismiss() {
        // Slides the content 1000 pixels upward over 300 ms; the real dismiss is deferred to the
        // end of that slide.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(clContainer, "translationY", 0, -1000);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the window closes, the dimming drawable and touch listener that addLayer
                // put on the layer view are removed, so the next showPw can add them again.
                ZkTermFilterPopupWindow.super.dismiss();
                if (layerView != null) {
                    layerView.setFocusable(false);
                    layerView.setEnabled(false);
                    layerView.getOverlay().clear();
                    layerView.setOnTouchListener(null);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void initViews(View inflate, boolean needReset) {
        rvList = inflate.findViewById(R.id.rvList);
        tvConfirm = inflate.findViewById(R.id.tvConfirm);
        tvReset = inflate.findViewById(R.id.tv_reset);
        if (needReset) {
            tvReset.setVisibility(View.VISIBLE);
        } else {
            tvReset.setVisibility(View.GONE);
        }
        clContainer = inflate.findViewById(R.id.clContainer);
        tvConfirm.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Saves the working single-choice picks as confirmed; the next setData keeps these
            // instead of falling back to first options.
            selectedValues.putAll(paramMap);
            for (Map.Entry<String, List<String>> entry : multiParamMap.entrySet()) {
                // Each list is copied, so later toggles on the working lists cannot change the
                // confirmed values.
                multiSelectedValues.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            if (onConfirmClickedListener != null) {
                // The listener receives the working maps themselves, not copies.
                onConfirmClickedListener.onConfirmClick(paramMap, paramEntityMap, multiParamMap, multiEntityMap);
            }
            dismiss();
        });

        tvReset.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Clears working and confirmed state alike, so cleared multi-choice picks stay cleared
            // even if the user closes without confirming.
            multiEntityMap.clear();
            multiParamMap.clear();
            multiSelectedValues.clear();
            paramEntityMap.clear();
            paramMap.clear();
            selectedValues.clear();
            List<ZKFilterResponseBean.FilterBean.ListBeanXXX> list = filterBean.getList();
            for (int i = 0; i < list.size(); i++) {
                ZKFilterResponseBean.FilterBean.ListBeanXXX bean = list.get(i);
                String condtionKey = bean.getCondtionKey();
                List<ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX> listChildren = bean.getList();
                int multiple = bean.getMultiple();
                // Single-choice groups go back to their first option, written into both the saved
                // and working maps, matching what setData picks for a group with no saved value.
                if (multiple == 0) {
                    for (int j = 0; j < listChildren.size(); j++) {
                        ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX listBeanXX = listChildren.get(j);
                        listBeanXX.setSelected(j == 0);
                        if (listBeanXX.isSelected()) {
                            selectedValues.put(condtionKey, listBeanXX.getValue());
                            paramMap.put(condtionKey, listBeanXX.getValue());
                            paramEntityMap.put(condtionKey, listBeanXX);
                        }
                    }
                } else {
                    // Multi-choice groups end with nothing selected and no entries in either multi
                    // map.
                    for (int j = 0; j < listChildren.size(); j++) {
                        ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX listBeanXX = listChildren.get(j);
                        listBeanXX.setSelected(false);
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加覆盖层，每次显示时都去添加
     *
     * @param layerView
     */
    private void addLayer(View layerView) {
        // Runs on every show because dismiss disables the layer and strips its overlay and touch
        // listener.
        layerView.setFocusable(true);
        layerView.setEnabled(true);
        layerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the layer starts the dismiss slide; the event is then still passed
                // to the layer's own handling.
                dismiss();
                return layerView.onTouchEvent(event);
            }
        });
        ViewOverlay overlay = layerView.getOverlay();
        Drawable drawable = new ColorDrawable(Color.BLACK);
        // Bounds use the layer's current size, so the layer must already be laid out for the
        // drawable to cover it.
        drawable.setBounds(0, 0, layerView.getWidth(), layerView.getHeight());
        overlay.add(drawable);
        // Fades the black overlay from transparent to alpha 0x99 of 0xFF over 300 ms, the same
        // length as the slide-in.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(drawable, "alpha", 0x00, 0x99);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }


    private void initRvSetting(Context context) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take one of three spans, so three sit per row; every other
                // type, and every position when no adapter is set, fills the full row.
                if (rvList.getAdapter() != null) {
                    int itemViewType = rvList.getAdapter().getItemViewType(position);
                    if (itemViewType == 0) {
                        return 3;
                    } else if (itemViewType == 1) {
                        return 1;
                    } else {
                        return 3;
                    }
                } else {
                    return 3;
                }
            }
        });
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addItemDecoration(new SpaceItemDecoration(context));
        adapter = new ZkFilterAdapter();
        adapter.setOnItemClickListener((position, data) -> {
            // Only option items are handled; taps on any other item type change nothing.
            if (data instanceof ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) {
                ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX listBeanXX = (ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) data;
                String condtionKey = listBeanXX.getCondtionKey();
                String value = listBeanXX.getValue();
                int multiple = listBeanXX.getMultiple();
                // The option's own multiple flag decides the mode; setData copies it from the
                // group for multi-choice options.
                if (multiple == 0) {
                    paramMap.put(condtionKey, value);
                    paramEntityMap.put(condtionKey, listBeanXX);
                    changeSelection(data, false);
                } else {
                    // Toggles the value in the group's working list: with ["a"], tapping "b" gives
                    // ["a","b"], then tapping "a" gives ["b"].
                    List<String> list = multiParamMap.get(condtionKey);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.contains(value)) {
                        list.remove(value);
                    } else {
                        list.add(value);
                    }
                    multiParamMap.put(condtionKey, list);

                    List<ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX> listEntity = multiEntityMap.get(condtionKey);
                    if (listEntity == null) {
                        listEntity = new ArrayList<>();
                    }
                    // The entity list toggles the same way, using the option object's equals for
                    // contains and remove.
                    if (listEntity.contains(listBeanXX)) {
                        listEntity.remove(listBeanXX);
                    } else {
                        listEntity.add(listBeanXX);
                    }
                    multiEntityMap.put(condtionKey, listEntity);
                    changeSelection(data, true);
                }
            }

        });
        rvList.setAdapter(adapter);
    }

    /**
     * 改变选中状态
     *
     * @param data
     */
    private void changeSelection(ZkFilterCommonType data, boolean isMulti) {
        List<ZkFilterCommonType> datas = adapter.getDatas();
        if (data instanceof ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) {
            String condtionKey = ((ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) data).getCondtionKey();
            // Single-choice: among options sharing the key, only the very same object (compared by
            // ==) ends up selected.
            if (!isMulti) {
                for (ZkFilterCommonType type : datas) {
                    if (type instanceof ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) {
                        if (TextUtils.equals(condtionKey, ((ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) type).getCondtionKey())) {
                            type.setSelected(type == data);
                        }
                    }
                }
            } else {
                for (ZkFilterCommonType type : datas) {
                    if (type instanceof ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) {
                        ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX typeEntity = (ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX) type;
                        if (TextUtils.equals(condtionKey, typeEntity.getCondtionKey())) {
                            // Multi-choice: selection is recomputed from the working value list
                            // rather than flipped, so it always matches multiParamMap.
                            List<String> list = multiParamMap.get(condtionKey);
                            type.setSelected(list != null && list.contains(typeEntity.getValue()));
                        }
                    }
                }
            }
        }
        // Refreshes the whole list, since options of the same group may sit on several rows.
        adapter.notifyDataSetChanged();
    }

    public void showPw(View parent, View layerView) {
        this.layerView = layerView;
        //添加layer
        addLayer(layerView);
        // Rebuilds the grid from the confirmed selections, discarding any picks made since the
        // last confirm; skipped until setData has been called once.
        if (filterBean != null) {
            setData(filterBean);
        }
        // getHeight() returns the height set in initPwSettings, WRAP_CONTENT (-2), so unless the
        // height is changed the y offset is -1 pixel.
        showAsDropDown(parent, 0, getHeight() + 1);
        //动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(clContainer, "translationY", -1000, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();

    }

    /**
     * Flattens the data into one list: each group, then its options, in order. Options take their
     * group's condition key. A single-choice group with no saved value selects its first option
     * and records it in paramMap. One with a saved value matches it by value and drops any
     * unconfirmed pick from paramMap. Multi-choice groups reset their working lists to the
     * confirmed values. A group with no options selects nothing. Returns this for chaining.
     */
    public ZkTermFilterPopupWindow setData(ZKFilterResponseBean.FilterBean filterBean) {
        this.filterBean = filterBean;
        List<ZkFilterCommonType> list = new ArrayList<>();
        List<ZKFilterResponseBean.FilterBean.ListBeanXXX> dataList = filterBean.getList();
        for (int i = 0; i < dataList.size(); i++) {
            ZKFilterResponseBean.FilterBean.ListBeanXXX listBeanXXX = dataList.get(i);
            list.add(listBeanXXX);
            String condtionKey = listBeanXXX.getCondtionKey();
            List<ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX> listChildren = listBeanXXX.getList();
            int multiple = listBeanXXX.getMultiple();

            if (multiple == 0) {
                String value = selectedValues.get(condtionKey);
                for (int j = 0; j < listChildren.size(); j++) {
                    ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX listBeanXX = listChildren.get(j);
                    if (TextUtils.isEmpty(value)) {
                        listBeanXX.setSelected(j == 0);
                        if (listBeanXX.isSelected()) {
                            paramMap.put(condtionKey, listBeanXX.getValue());
                            paramEntityMap.put(condtionKey, listBeanXX);
                        }
                    } else {
                        listBeanXX.setSelected(TextUtils.equals(value, listBeanXX.getValue()));
                        // Runs once per option, but removing the same key again has no further
                        // effect.
                        paramMap.remove(condtionKey);
                        paramEntityMap.remove(condtionKey);
                    }
                    listBeanXX.setCondtionKey(condtionKey);
                }
            } else {
                List<String> values = multiSelectedValues.get(condtionKey);
                List<ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX> entities = new ArrayList<>();
                for (int j = 0; j < listChildren.size(); j++) {
                    ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX listBeanXX = listChildren.get(j);
                    listBeanXX.setSelected(values != null && values.contains(listBeanXX.getValue()));
                    if (listBeanXX.isSelected()) {
                        entities.add(listBeanXX);
                    }
                    listBeanXX.setCondtionKey(condtionKey);
                    // Copying the group's flag onto each option is what sends their taps down the
                    // multi-choice path in the click handler.
                    listBeanXX.setMultiple(multiple);
                }
                if (values == null) {
                    multiParamMap.remove(condtionKey);
                    multiEntityMap.remove(condtionKey);
                } else {
                    // A fresh copy, so toggles before confirm leave multiSelectedValues intact;
                    // with confirmed ["a"], tapping "b" then reopening restores just ["a"].
                    multiParamMap.put(condtionKey, new ArrayList<>(values));
                    multiEntityMap.put(condtionKey, entities);
                }
            }
            list.addAll(listChildren);
        }
        adapter.setData(list);
        return this;
    }

    public void setOnConfirmClickedListener(OnConfirmClickedListener onConfirmClickedListener) {
        this.onConfirmClickedListener = onConfirmClickedListener;
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;

        public SpaceItemDecoration(Context context) {
            this.context = context;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
                // Every item gets 10 dp left and right and 15 dp on top; at density 3 that is 30
                // and 45 pixels.
                outRect.left = (int) (10 * context.getResources().getDisplayMetrics().density);
                outRect.right = (int) (10 * context.getResources().getDisplayMetrics().density);
                outRect.top = (int) (15 * context.getResources().getDisplayMetrics().density);
                // Only full-row items get a 1 dp bottom gap (3 pixels at density 3).
                if (spanSize == 3) {
                    outRect.bottom = (int) (1 * context.getResources().getDisplayMetrics().density);
                }
            }
        }
    }


    /**
     * Called on confirm before the popup starts to slide away; the maps passed are the popup's
     * live working maps.
     */
    public interface OnConfirmClickedListener {
        void onConfirmClick(Map<String, String> paramMap, Map<String, ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX> paramEntityMap, Map<String, List<String>> multiParamMap, Map<String, List<ZKFilterResponseBean.FilterBean.ListBeanXXX.ListBeanXX>> multiEntityMap);
    }


}
