/*
 * Shows a list of subject options and keeps track of a single chosen one. setItems, or a
 * successful "getSearchClassType" reply in onResult, passes a list to refreshList. refreshList
 * flags the subject whose id matches selected and installs a new adapter over that same list. A
 * tap clears all flags, flags the tapped subject, notifies the listener and redraws, and each
 * row's look follows isSelect alone. The flags sit on the shared item objects, and taps need items
 * and adapter to be set first.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gsons.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.CashReductionSubject;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 详细描述： 课程搜索中科目搜索
 */
@NBSInstrumented
public class ReductionSubjectSiftView extends FrameLayout
    implements AdapterView.OnItemClickListener, BaseDataService.DataServiceResponder {

  private final Context context;
  private ListView listView;
  /**
   * The list object shared with the current adapter, so flags set here show after a redraw.
   */
  private List<CashReductionSubject> items;
  private SubjectSiftAdapter adapter;
  private SubjectSiftListener listener;
  /**
   * The preselection from setItems. Taps don't update it, so each refreshList flags this subject
   * again.
   */
  private CashReductionSubject selected;

  public ReductionSubjectSiftView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public ReductionSubjectSiftView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public ReductionSubjectSiftView(Context context, AttributeSet attrs, int defs) {
    super(context, attrs, defs);
    this.context = context;
    init();
  }

  private void init() {
    View.inflate(context, R.layout.view_search_tab_type, this);
    listView = (ListView) findViewById(R.id.lv_type_middle);
    // Transparent selector: it has zero alpha, so only the background from bind
    // marks the chosen subject.
    listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    listView.setOnItemClickListener(this);
  }


  /**
   * Stores the preselection and the list, then flags and displays them. Example: subjects with ids
   * 5 and 6 and a subject with id 6 leave only the second flagged.
   */
  public void setItems(List<CashReductionSubject> list, CashReductionSubject subject) {
    selected = subject;
    items = list;
    refreshList(list);
  }

  private void refreshList(List<CashReductionSubject> list) {
    // Every flag is reset first, so when selected is null no subject stays flagged.
    for (CashReductionSubject item : list) {
      item.isSelect = false;
      if (selected != null) {
        // Ids are compared with equals, so an equal id on another object still matches.
        if (selected.id.equals(item.id)) {
          item.isSelect = true;
        }
      }
    }
    // Installs a fresh adapter so a replaced list is shown in full.
    adapter = new SubjectSiftAdapter(context, list);
    listView.setAdapter(adapter);
  }

  /**
   * Stores one listener and replaces the earlier one. Null is accepted and silences reports.
   */
  public void setSearchTabByTypeItemOnClickListener(SubjectSiftListener listener) {
    this.listener = listener;
  }

  /**
   * For a subject row, clears every flag, flags the tapped subject, reports it and refreshes.
   * Example: tapping position 1 in [S1, S2] with S1 flagged leaves only S2 flagged. A row holding
   * no subject keeps the flags, and the listener receives null.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The tracing enter and exit calls enclose all of the handler's work.
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    Object item = parent.getItemAtPosition(position);
    CashReductionSubject data = null;
    if (item != null && item instanceof CashReductionSubject) {
      for (CashReductionSubject data1 : items) {
        data1.isSelect = false;
      }
      data = (CashReductionSubject) item;
      data.isSelect = true;
    }
    if (listener != null) {
      listener.onSelected(data);
    }
    adapter.notifyDataSetChanged();
    NBSEventTraceEngine.onItemClickExit();
  }

  @Override public void onLoading() {

  }

  /**
   * Handles only action "getSearchClassType" with the success code. It parses result.result as a
   * JSON list of subjects, then reapplies selected. Any exception is printed, and the displayed
   * adapter is left as it was.
   */
  @Override public void onResult(BaseDataService.DataServiceResult result) {
    try {
      if (result.action.equals("getSearchClassType")) {
        String msg = result.msg;
        if (msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
          Type type = new TypeToken<ArrayList<CashReductionSubject>>() {}.getType();
          items = GsonHelper.getGson().fromJson(result.result.toString(), type);
          refreshList(items);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Renders subject rows from the shared list and never changes a flag.
   */
  private class SubjectSiftAdapter extends BaseAdapter {
    private final Context context;
    private final List<CashReductionSubject> items;

    public SubjectSiftAdapter(Context context, List<CashReductionSubject> items) {
      this.context = context;
      this.items = items;
    }

    @Override public int getCount() {
      // A null list yields zero rows.
      return items != null ? items.size() : 0;
    }

    @Override public Object getItem(int position) {
      return items.get(position);
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      SubjectSiftViewHolder viewHolder;
      // A recycled row keeps its holder in its tag, so lookups happen only for newly inflated
      // rows.
      if (convertView != null) {
        viewHolder = (SubjectSiftViewHolder) convertView.getTag();
      } else {
        convertView = View.inflate(context, R.layout.search_condition_popup_textview, null);
        viewHolder = new SubjectSiftViewHolder(convertView);
        convertView.setTag(viewHolder);
      }
      viewHolder.bind(items.get(position));
      return convertView;
    }

    private class SubjectSiftViewHolder {

      private final TextView label;

      public SubjectSiftViewHolder(View converView) {
        label = (TextView) converView.findViewById(R.id.tv_label_name);
      }

      /**
       * Each branch sets both colour and background, so a reused row loses its earlier styling. A
       * null subjectName shows as "null".
       */
      public void bind(CashReductionSubject data) {
        if (data != null) {
          label.setText(data.subjectName + "");
          if (data.isSelect) {
            label.setTextColor(Color.WHITE);
            label.setBackgroundResource(R.drawable.circle_green_1);
          } else {
            label.setTextColor(context.getResources().getColor(R.color.black_cc));
            label.setBackgroundResource(R.drawable.circle_white_19);
          }
        }
      }
    }
  }

  /**
   * Receives the tapped subject, or null when the row held no subject.
   */
  public interface SubjectSiftListener {
    void onSelected(CashReductionSubject subject);
  }
}
