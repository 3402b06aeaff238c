/*
 * A half-transparent overlay holding a list of users grouped under letter headers, with a letter
 * index bar beside it. setData builds the grouped list and hands it to PinnedListAdapter and the
 * bar; touching a letter on the bar scrolls the list to that letter's header, and tapping a row
 * passes its item to the ItemSelectListener. setData needs onFinishInflate to have found the list
 * and the bar first, since buildIndex uses both.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.PinnedListAdapter;
import com.elbevio.jazhanghui.beans.SiftConditionUserItem;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class PinnedSectionSiftView extends FrameLayout implements
        AdapterView.OnItemClickListener,
        IndexSideBar.SectionSelectListener {
    private final Context context;
    private ListView listView;
    private IndexSideBar sideBar;
    private ArrayList<String> sections;
    private Map<String, Integer> positions;
    private ArrayList<SiftConditionUserItem> data;
    private ArrayList<SiftConditionUserItem> items;
    private PinnedListAdapter adapter;
    private ItemSelectListener selectedListener;
    private ImageView flagView;

    public PinnedSectionSiftView(Context context) {
        super(context);
        this.context = context;
        this.setTranslucentBackground();
    }

    public PinnedSectionSiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setTranslucentBackground();
    }

    public PinnedSectionSiftView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setTranslucentBackground();
    }

    private void setTranslucentBackground() {
        // Alpha 128 of 255 makes the black backdrop about half transparent.
        this.setBackgroundColor(Color.argb(128, 0, 0, 0));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.listView = (ListView) this.findViewById(R.id.lv_teacher);
        this.listView.setOnItemClickListener(this);
        this.flagView = (ImageView) this.findViewById(R.id.iv_flag);
        RelativeLayout.LayoutParams flagParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The flag sits at the centre of the right third of phone_width_current, shifted left by 5
        // dp: for a width of 1080 that is 720 + 180 = 900 px minus 5 dp. Integer division rounds
        // each third down.
        flagParams.leftMargin = Constants.phone_width_current / 3 * 2 + Constants.phone_width_current / 3 / 2 - DensityUtil.dip2px(5);
        this.flagView.setLayoutParams(flagParams);
        this.sideBar = (IndexSideBar) this.findViewById(R.id.lv_alphabeta);
        this.sideBar.setSiderScrollListener(this);
    }

    public void setData(ArrayList<SiftConditionUserItem> data) {
        this.data = data;
        this.buildIndex(this.data);
    }

    public void setOnSelectedListener(ItemSelectListener listener) {
        this.selectedListener = listener;
    }

    private void buildIndex(ArrayList<SiftConditionUserItem> datItems) {
        this.items = new ArrayList<SiftConditionUserItem>();
        // An entry whose name contains "不限" is kept out of the sorted list; its name is copied
        // onto this single "#" item, which is later put first.
        SiftConditionUserItem nullItem = new SiftConditionUserItem();
        nullItem.nameAbbreviations = "#";

        if (datItems != null && datItems.size() > 0) {
            for (SiftConditionUserItem item : datItems) {
                SiftConditionUserItem userItem = item;
                String userName = item.name;
                // Entries without a name are dropped entirely.
                if(StringUtil.isNullOrEmpty(userName)) {
                    continue;
                }
                if (userName.contains("不限")) {
                    nullItem.name = userName;
                } else {
                    String firstName = StringUtil.getFirstLetter4Name(userName);
                    if (!StringUtil.isNullOrEmpty(firstName)) {
                        userItem.nameAbbreviations = firstName;
                    }
                    userItem.nameAbbreviations = StringUtil.getFirstLetter4Name(userItem.name);
                    this.items.add(userItem);
                }
            }
            /*
             * 按拼音排序
			 */
            if (this.items.size() > 0) {
                // Sorting by the first-letter abbreviation keeps all items of one letter together,
                // which the header pass below relies on.
                Collections.sort(this.items, new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        return compareItems((SiftConditionUserItem) lhs, (SiftConditionUserItem) rhs);
                    }

                    public int compareItems(SiftConditionUserItem lhs,
                                            SiftConditionUserItem rhs) {
                        return lhs.nameAbbreviations.compareTo(rhs.nameAbbreviations);
                    }
                });
            }
        }

        // 生成索引
        this.sections = new ArrayList<String>();
        this.positions = new HashMap<String, Integer>();
        this.items.add(0, nullItem);
        // The "#" section maps to row 0 before any header rows are inserted.
        this.positions.put("#", 0);

        if (this.items != null && this.items.size() > 1) {
            // Index 0 holds the "#" item, so the scan starts at 1 and records, for each letter,
            // the list index of its first item, in ascending order.
            for (int i = 1; i < this.items.size(); i++) {
                SiftConditionUserItem item0 = this.items.get(i);
                String item = item0.nameAbbreviations.substring(0, 1);
                if (this.sections.indexOf(item) == -1) {
                    this.positions.put(item, i);
                    this.sections.add(item);
                }
            }
        }

        this.sections.add(0, "#");

        for (int i = 0; i < this.sections.size(); i++) {
            Integer position = this.positions.get(this.sections.get(i));
            // One null header row is inserted before each section's first item; every earlier
            // insertion shifts later items by one, hence i + position. Example: [#item, Anna,
            // Alex, Bob] with #:0, A:1, B:3 becomes [null, #item, null, Anna, Alex, null, Bob]
            // with #:0, A:2, B:5.
            this.items.add(i + position, null);
            this.positions
                    .put(this.sections.get(i), (position + i));
        }
        this.adapter = new PinnedListAdapter(this.getContext(), this.items,
                this.positions);
        this.listView.setAdapter(adapter);

        this.sideBar.setSections(this.sections);
    }

    @Override
    public void onSectionSelected(int index, String section) {
        if(!section.equals("#")){
            // positions now holds header row indexes, so this puts the chosen letter's header at
            // the top of the list.
            int position = this.positions.get(section);
            this.listView.setSelectionFromTop(position, 0);

        }
        else
        {
            // buildIndex always stores "#", so after setData this scrolls to the first row.
            if(this.positions.keySet().size() > 0){
                this.listView.setSelectionFromTop(0, 0);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        CommonUtils.log("PinnedSectionSiftView", "onItemClick");
        if (this.selectedListener != null) {
            // position indexes the header-padded list, so tapping a header row passes null to the
            // listener.
            selectedListener.onItemSelected(this.items.get(position));
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    public interface ItemSelectListener {
        public void onItemSelected(SiftConditionUserItem t);
    }
}
