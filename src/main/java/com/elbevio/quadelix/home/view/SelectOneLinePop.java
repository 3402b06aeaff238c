/*
 * A dimmable popup that shows a five-column grid of selectable CheckStatus entries. Each entry is
 * drawn selected when its checkStatus is true. A tap clears all entries, checks the tapped one,
 * refreshes the grid and reports the entry to the listener. The four-argument showAsDropDown
 * positions the popup under an anchor and moves the pointer view so it sits centered on that
 * anchor. The adapter reads the arrayList field directly, so notifyList swaps the data the grid
 * shows.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.player.util.WindowUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.home.coursestudy.model.CheckStatus;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;
import com.elbevio.home.R;

import java.util.ArrayList;

public class SelectOneLinePop extends EasyPopup {


    /**
     * Used to inflate rows, build layout managers and turn dp dimensions into pixels.
     */
    private Context context;
    /**
     * Shared with the inner adapter; each entry's checkStatus flag is the selection state.
     */
    private ArrayList<CheckStatus> arrayList;
    private SelectCourseOneLineAdapter selectCourseOneLineAdapter;
    private SelectCourseClickListener selectCourseClickListener;

    /**
     * Dark backdrop shown by setBottomVim; a tap on it dismisses the popup.
     */
    private RelativeLayout rlRootDark;
    private RelativeLayout llPop;
    private View line_v;
    /**
     * Pointer view whose start margin setWindowMove adjusts to line up with the anchor.
     */
    private View mSharpView;

    public SelectOneLinePop(Context context, ArrayList<CheckStatus> arrayList) {
        super(context);
        this.context = context;
        this.arrayList = arrayList;
        // This constructor makes the content full width; the dimView one below wraps its width and
        // dims the given view instead of setting a dim color.
        setContentView(R.layout.home_pop_newselectcourse_line,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDimEnable(true);
        setDimColor(context.getResources().getColor(R.color.home_transparent));
        setFocusAndOutsideEnable(true);
        createPopup();
        // Runs last, so its getView lookups happen after the content layout has been set and the
        // popup created.
        initGride();
    }

    public SelectOneLinePop(Context context, ViewGroup dimView, ArrayList<CheckStatus> arrayList) {
        super(context);
        this.context = context;
        this.arrayList = arrayList;
        setContentView(R.layout.home_pop_newselectcourse_line,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDimEnable(true);
        setDimView(dimView);
        setFocusAndOutsideEnable(true);
        createPopup();
        initGride();
    }


    /**
     * Sets the list up as a single-column linear list rather than the five-column grid that the
     * constructors use.
     */
    private void initList() {
        MaxHeightRecycleView recyclerView = (MaxHeightRecycleView) getView(R.id.rv_selectcourse_oneline);
        llPop = (RelativeLayout) getView(R.id.ll_pop);
        mSharpView = getView(R.id.home_study_page_sharp_view);
        llPop.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);//调用 measure 方法
        line_v = getView(R.id.line_v);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        selectCourseOneLineAdapter = new SelectCourseOneLineAdapter();
        recyclerView.setAdapter(selectCourseOneLineAdapter);
    }

    private void initGride() {
        MaxHeightRecycleView recyclerView = (MaxHeightRecycleView) getView(R.id.rv_selectcourse_oneline);
        rlRootDark = (RelativeLayout) getView(R.id.rl_root_dark);
        llPop = (RelativeLayout) getView(R.id.ll_pop);
        mSharpView = getView(R.id.home_study_page_sharp_view);
        line_v = getView(R.id.line_v);
        // The cast requires the list's parent in the layout to be a RelativeLayout; any other
        // parent type throws here.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams(); //取控件当前的布局参数
        linearParams.leftMargin = ScreenUtil.dip2px(context,20);
        linearParams.rightMargin = ScreenUtil.dip2px(context,20);
        linearParams.topMargin = ScreenUtil.dip2px(context,0);
        linearParams.bottomMargin = ScreenUtil.dip2px(context,0);
        recyclerView.setLayoutParams(linearParams);
        // Five columns, so for example 12 entries fill two full rows and a third row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        selectCourseOneLineAdapter = new SelectCourseOneLineAdapter();
        recyclerView.setAdapter(selectCourseOneLineAdapter);
    }


    /**
     * Lets a tap keep at most one entry checked.
     */
    private void setAllNotCheck() {
        for (CheckStatus checkStatus : arrayList) {
            checkStatus.checkStatus = false;
        }
    }

    public void setOnSelectCourseClickListener(SelectCourseClickListener selectCourseClickListener) {
        this.selectCourseClickListener = selectCourseClickListener;
    }

    /**
     * Checks only the first entry whose id equals stuCourseSubject and leaves the other flags as
     * they are; an entry with a null id throws here.
     */
    public void notifyList(ArrayList<CheckStatus> courserList, String stuCourseSubject) {
        arrayList = courserList;
        for (CheckStatus checkStatus : courserList) {
            if (checkStatus.id.equals(stuCourseSubject)) {
                checkStatus.checkStatus = true;
                break;
            }
        }
        // The adapter is rebound to the new list because it reads the arrayList field.
        if (selectCourseOneLineAdapter != null) selectCourseOneLineAdapter.notifyDataSetChanged();
    }

    //设置底部黑暗View
    public void setBottomVim() {
        // Does nothing below API 18, and nothing if the layout has no dark backdrop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (rlRootDark == null) return;
            rlRootDark.setVisibility(View.VISIBLE);
            rlRootDark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is set, the tap stops after being reported and
                    // the popup stays open.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    dismiss();
                    rlRootDark.setVisibility(View.GONE);
                }
            });
        }
    }

    public void setHeightContent() {
        // Replaces llPop's parameters, including any margins, with wrap-content width and a fixed
        // height of 300dp.
        RelativeLayout.LayoutParams way = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                WindowUtil.dp2px(context, 300));//目标高度
        llPop.setLayoutParams(way);
    }

    public void setViewlineGone() {
        line_v.setVisibility(View.GONE);
    }

    /**
     * 跟随锚点移动显示
     */
    public void showAsDropDown(View anchor, int xOff, int yOff, View mActivityRoot) {
        // Shows the popup and places the pointer in one step; the anchor and activity root are
        // needed for the positioning.
        setWindowMove(anchor, mActivityRoot, xOff, yOff);
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        super.showAsDropDown(anchor, xOffset, yOffset);
    }

    /* 核心方法 */
    private void setWindowMove(View anchor, View mActivityRoot, int xOff, int yOff) {
        // Without a pointer view, anchor or root there is nothing to align, so the popup is shown
        // as a plain drop-down.
        if (mSharpView == null || anchor == null || mActivityRoot == null) {
            super.showAsDropDown(anchor, xOff, yOff);
            return;
        }

        //得到相对于屏幕的位置坐标
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int[] location2 = new int[2];
        mActivityRoot.getLocationOnScreen(location2);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llPop.getLayoutParams();
        // A negative top margin of pad6dp pulls the popup content up by that amount.
        layoutParams.setMargins(0, (int) -context.getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad6dp), 0, 0);

        // Compares the anchor's left edge on screen with the root's left edge to pick between
        // centering the popup on the anchor and aligning it near the left edge.
        if (location[0] > location2[0]) {
            // This centers the popup on the anchor and then shifts it right by pad10dp. Example:
            // popup 600px, anchor 200px, pad10dp 30px gives -(300 - 100) + 30 = -170.
            int xoffBetween = -(llPop.getMeasuredWidth() / 2 - anchor.getMeasuredWidth() / 2) + (int) context.getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad10dp);
            super.showAsDropDown(anchor, xoffBetween, -(int) context.getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad16dp));
            RelativeLayout.LayoutParams svLayoutParams = (RelativeLayout.LayoutParams) mSharpView.getLayoutParams();
            int margin = (anchor.getMeasuredWidth() / 2 - svLayoutParams.width / 2);
            // Continuing the example with a 30px pointer: margin is 100 - 15 = 85, so margin1 is
            // 85 + 170 = 255. That puts the pointer 85px into the anchor, centered on it.
            int margin1 = Math.abs(margin + Math.abs(xoffBetween));
            svLayoutParams.setMarginStart(Math.abs(margin1));
        } else {
            RelativeLayout.LayoutParams svLayoutParams = (RelativeLayout.LayoutParams) mSharpView.getLayoutParams();
            int margin = anchor.getMeasuredWidth() / 2 - svLayoutParams.width / 2;
            int xoffBetween = (int) context.getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad16dp);
            int yoffBetween = (int) context.getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad10dp);
            // The popup starts pad10dp left of the anchor and pad16dp higher, so the pointer
            // margin adds pad10dp back.
            super.showAsDropDown(anchor, -yoffBetween, -xoffBetween);
            // Example: anchor 200px, pointer 30px, pad10dp 30px gives 85 + 30 = 115 from the popup
            // start, which centers the pointer on the anchor.
            svLayoutParams.setMarginStart(margin + yoffBetween);
        }
    }

    /**
     * Inner class so it can read the popup's context, arrayList and listener directly.
     */
    public class SelectCourseOneLineAdapter extends RecyclerView.Adapter<SelectCourseOneLineAdapter.SelectCourseOneLineViewHolder> {

        @Override
        public SelectCourseOneLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.home_item_new_courselist_grid, parent, false);
            return new SelectCourseOneLineViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(SelectCourseOneLineViewHolder holder, int position) {
            // The selected state of the row's text view drives how a checked entry looks.
            CheckStatus hashMap = arrayList.get(position);
            if (hashMap.checkStatus) {
                holder.textView.setSelected(true);
            } else {
                holder.textView.setSelected(false);
            }
            holder.textView.setText(hashMap.name);
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // The entry is checked and the grid redrawn before the listener runs, so the
                    // listener sees the new selection.
                    setAllNotCheck();
                    hashMap.checkStatus = true;
                    notifyDataSetChanged();
                    if (selectCourseClickListener != null) {
                        selectCourseClickListener.onClick(hashMap);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Follows whatever list arrayList currently points to, including one set by
            // notifyList.
            return arrayList.size();
        }

        public class SelectCourseOneLineViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public SelectCourseOneLineViewHolder(View itemView) {
                super(itemView);
                // Each grid item layout must contain a tv_oneline text view.
                textView = itemView.findViewById(R.id.tv_oneline);

            }
        }
    }

    /**
     * Called with the tapped entry, which is already marked as the only checked one.
     */
    public interface SelectCourseClickListener {
        void onClick(CheckStatus hashMap);
    }

}
