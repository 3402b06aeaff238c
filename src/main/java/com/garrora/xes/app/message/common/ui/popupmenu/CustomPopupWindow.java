/*
 * Popup menu shown at a touch point: callers add items with text, color and a per-item callback,
 * then call show with the touched view and the MotionEvent. Texts and callbacks live in two
 * parallel lists that must stay index-aligned, because a row click at position p runs the callback
 * at p and then dismisses the window. show first displays the menu at a throwaway location, waits
 * for the first global layout so the menu has its real size, then dismisses and re-shows it at a
 * spot chosen by which screen quadrant the touch lies in. The adapter and click listener are
 * attached on each show.
 */
package com.garrora.xes.app.message.common.ui.popupmenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.message.common.adapter.TAdapter;
import com.garrora.xes.app.message.common.adapter.TAdapterDelegate;
import com.garrora.xes.app.message.common.adapter.TViewHolder;
import com.garrora.xes.app.message.common.ui.dialog.CustomDialogViewHolder;
import com.garrora.xes.app.message.common.ui.popupmenu.location.BottomLeftLocation;
import com.garrora.xes.app.message.common.ui.popupmenu.location.BottomRightLocation;
import com.garrora.xes.app.message.common.ui.popupmenu.location.TopLeftLocation;
import com.garrora.xes.app.message.common.ui.popupmenu.location.TopRightLocation;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xes.plugin.classgroup.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 弹出菜单
 */
public class CustomPopupWindow extends PopupWindow {
    private PopupMenuListView listView;
    private BaseAdapter listAdapter;
    private View rootView;
    private Context context;
    /**
     * Cached item count; show does nothing while it is 0.
     */
    private int itemSize = 0;
    private AdapterView.OnItemClickListener itemListener;
    /**
     * Parallel to itemListenerList: index i of each list describes the same row, holding text and
     * a color resource id.
     */
    private List<Pair<String, Integer>> itemTextList = new LinkedList<>();
    private List<onSeparateItemClickListener> itemListenerList = new LinkedList<>();

    public CustomPopupWindow(Context context) {
        super();
        this.context = context;
        // init inflates the content view; the adapter from initAdapter wraps itemTextList itself,
        // so later addItem calls appear once notifyDataSetChanged runs.
        this.init();
        this.initAdapter();
    }

    private void initAdapter() {
        listAdapter = new TAdapter(context, itemTextList, new TAdapterDelegate() {
            @Override
            public int getViewTypeCount() {
                // One view type per item, so the count grows with itemTextList.
                return CustomPopupWindow.this.itemTextList.size();
            }

            @Override
            public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
                return CustomDialogViewHolder.class;
            }

            @Override
            public boolean enabled(int position) {
                return true;
            }
        });

        itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Listeners must be non-null: the position indexes itemListenerList directly and
                // onClick is called without a check.
                itemListenerList.get(pos).onClick();
                CustomPopupWindow.this.dismiss();
            }
        };
    }

    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.classgroup_popupwindow_with_listview, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        listView = (PopupMenuListView) rootView.findViewById(R.id.nim_pop_list_view);
    }

    /**
     * A color resource id, resolved later by CustomDialogViewHolder.
     */
    private int defaultColor = R.color.color_black_333333;

    public interface onSeparateItemClickListener {
        public void onClick();
    }

    public void addItem(String text, onSeparateItemClickListener listener) {
        addItem(text, defaultColor, listener);
    }

    public void addItem(String text, int color, onSeparateItemClickListener listener) {
        // Text and listener are appended together to keep the two lists aligned.
        itemTextList.add(Pair.create(text, color));
        itemListenerList.add(listener);
        itemSize = itemTextList.size();
    }

    public void addItem(int resid, onSeparateItemClickListener listener) {
        addItem(context.getString(resid), listener);
    }

    public void addItem(int resid, int color, onSeparateItemClickListener listener) {
        addItem(context.getString(resid), color, listener);
    }

    public void addItemAfterAnother(String text, String originText, onSeparateItemClickListener listener) {
        // 按文字查找原条目,未找到时插入到最前
        int pos = -1;
        for (int i = 0; i < itemTextList.size(); i++) {
            if (TextUtils.equals(itemTextList.get(i).first, originText)) {
                pos = i;
                break;
            }
        }
        // Only the first matching text counts; a match at index 2 puts the new item at index 3,
        // and the new item always gets defaultColor.
        itemTextList.add(pos + 1, Pair.create(text, defaultColor));
        itemListenerList.add(pos + 1, listener);
        itemSize = itemTextList.size();
    }

    /**
     * The list view is not refreshed here; the change appears on the next show, which calls
     * updateListView.
     */
    public void clearData() {
        itemTextList.clear();
        itemListenerList.clear();
        itemSize = 0;
    }

    private void updateListView() {
        // The adapter and item listener are attached here, on every show, rather than at
        // construction.
        listAdapter.notifyDataSetChanged();
        if (listView != null) {
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(itemListener);
        }
    }

    /**
     * Reset to false on every show, so the reposition after the first layout happens on each
     * show of this instance.
     */
    private boolean isShow;

    public void show(final View view, MotionEvent event) {
        // Empty menus are never shown.
        if (itemSize <= 0) {
            return;
        }

        // Reset so the layout listener below repositions this show.
        isShow = false;

        // 触摸点在屏幕上的坐标
        int[] location = new int[]{(int) event.getRawX(), (int) event.getRawY()};

        // The first layout gives menuView its real height, which the placement needs; the listener
        // dismisses and re-shows the menu at the touch point, then removes itself, so it acts once
        // per show.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isShow && CustomPopupWindow.this.isShowing()) {
                    CustomPopupWindow.this.dismiss();
                    // Calls the private show directly, so no further layout listener is
                    // registered.
                    CustomPopupWindow.this.show(view, rootView, location);
                    isShow = true;
                }
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // First pass uses location {0,0} and a menu height that may still be 0; it only gets the
        // menu laid out.
        this.show(view, rootView, new int[2]);

        EyeProtection.trySetEyeProtectionColor(rootView);
    }

    private void show(View anchorView, View menuView, int[] location) {
        updateListView();

        //popmenu菜单显示在屏幕可用高度内
        int showOnTopHeight = ScreenUtil.getScreenHeight(context) - location[1] - menuView.getHeight() - ScreenUtil.dip2px(context, 55);
        int screenXCenter = ScreenUtil.getScreenWidth(context) / 2;

        // A positive showOnTopHeight means the menu fits below the touch, so a Bottom variant is
        // used; touches right of center use the Left variants, left of center the Right ones.
        // Example: screen 1920px tall, touch at y=1500, menu 400px, 55dp as 165px gives -145, so
        // the menu goes above. A height of exactly 0 or a touch exactly at the center x falls to
        // the last branch.
        int[] showLoc;
        if (showOnTopHeight > 0 && location[0] > screenXCenter) {
            showLoc = new BottomLeftLocation().calculate(context, location, anchorView, menuView);
            setAnimationStyle(R.style.nim_anim_bottom_left);
        } else if (showOnTopHeight > 0 && location[0] < screenXCenter) {
            showLoc = new BottomRightLocation().calculate(context, location, anchorView, menuView);
            setAnimationStyle(R.style.nim_anim_bottom_right);
        } else if (showOnTopHeight < 0 && location[0] > screenXCenter) {
            showLoc = new TopLeftLocation().calculate(context, location, anchorView, menuView);
            setAnimationStyle(R.style.nim_anim_top_left);
        } else {
            showLoc = new TopRightLocation().calculate(context, location, anchorView, menuView);
            setAnimationStyle(R.style.nim_anim_top_right);
        }

        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetView(menuView);
        }
        // With NO_GRAVITY, showLoc gives offsets from the top-left of the anchor's window.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, showLoc[0], showLoc[1]);
    }

}
