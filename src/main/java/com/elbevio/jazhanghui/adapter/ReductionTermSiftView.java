/*
 * Shows a list of term options and keeps track of a single chosen one. setItems, or a successful
 * "getSearchClassType" reply in onResult, passes a list to refreshList. refreshList flags the term
 * whose id matches selected and sets a new adapter over that list. A tap clears all flags, flags
 * the tapped term, reports it and redraws, and the adapter picks each row's colours from isSelect.
 * requestClassTypes starts a service task that answers through onResult, and taps require items
 * and adapter to be set by an earlier setItems or reply.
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
import com.elbevio.jazhanghui.beans.CashReductionTerm;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetSearchClassTypeService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 详细描述： 课程搜索中学期搜索
 */
@NBSInstrumented
public class ReductionTermSiftView extends FrameLayout
    implements AdapterView.OnItemClickListener, BaseDataService.DataServiceResponder {

  private final Context context;
  private ListView listView;
  /**
   * The list shared with the adapter, so flag writes here show after notifyDataSetChanged.
   */
  private List<CashReductionTerm> items;
  private TermSiftAdapter adapter;
  private TermSiftListener listener;
  /**
   * The preselected term from setItems. Taps leave it unchanged, so later refreshes flag this term
   * again.
   */
  private CashReductionTerm selected;

  public ReductionTermSiftView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public ReductionTermSiftView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public ReductionTermSiftView(Context context, AttributeSet attrs, int defs) {
    super(context, attrs, defs);
    this.context = context;
    init();
  }

  private void init() {
    View.inflate(context, R.layout.view_search_tab_type, this);
    listView = (ListView) findViewById(R.id.lv_type_middle);
    // The selector is fully transparent. The pressed highlight disappears, and the chosen term
    // shows only through the background bind sets.
    listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    listView.setOnItemClickListener(this);
  }

  /**
   * Saves the list and the preselection, then flags and shows them. Example: terms with ids 7 and
   * 8 and a term with id 8 leave only the second flagged.
   */
  public void setItems(List<CashReductionTerm> list, CashReductionTerm term) {
    items = list;
    selected = term;
    refreshList(list);
  }

  private void refreshList(List<CashReductionTerm> list) {
    // Resetting each flag first means a null preselection leaves every term unflagged.
    for (CashReductionTerm item : list) {
      item.isSelect = false;
      if (selected != null) {
        // Matching uses equals on the ids rather than object identity.
        if (selected.id.equals(item.id)) {
          item.isSelect = true;
        }
      }
    }
    // A new adapter per call shows whichever list was passed, including one just parsed.
    adapter = new TermSiftAdapter(context, list);
    listView.setAdapter(adapter);
  }

  /**
   * Holds one listener and replaces any earlier one. Taps skip a null listener.
   */
  public void setSearchTabByTypeItemOnClickListener(TermSiftListener listener) {
    this.listener = listener;
  }

  /**
   * For a term row, clears every flag, flags the tapped term, reports it and redraws. Example:
   * with [T1, T2] and T2 flagged, tapping position 0 leaves only T1 flagged. A row holding no term
   * keeps the flags, and the listener receives null.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The tracing enter and exit calls wrap the whole handler.
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    Object item = parent.getItemAtPosition(position);
    CashReductionTerm data = null;
    if (item != null && item instanceof CashReductionTerm) {
      for (CashReductionTerm data1 : items) {
        data1.isSelect = false;
      }
      data = (CashReductionTerm) item;
      data.isSelect = true;
    }
    if (listener != null) {
      listener.onSelected(data);
    }
    adapter.notifyDataSetChanged();
    NBSEventTraceEngine.onItemClickExit();
  }

  /**
   * Runs a GetSearchClassTypeService task with an empty parameter map and the string XesConfig.b
   * gives for "baseInfo", with this view as responder. The action "getSearchClassType" is the one
   * onResult looks for.
   */
  private void requestClassTypes() {
    HashMap<String, Object> params = new HashMap<String, Object>();
    String baseInfo = XesConfig.b("baseInfo");
    new GetSearchClassTypeService(context, this, baseInfo, "getSearchClassType",
        params).executeTask();
  }

  @Override public void onLoading() {

  }

  /**
   * Acts only on action "getSearchClassType" with the success code. It parses result.result as a
   * JSON list of terms and reapplies the preselection. Exceptions are printed, and the shown
   * adapter stays in place.
   */
  @Override public void onResult(BaseDataService.DataServiceResult result) {
    try {
      if (result.action.equals("getSearchClassType")) {
        String msg = result.msg;
        if (msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
          Type type = new TypeToken<ArrayList<CashReductionTerm>>() {}.getType();
          items = GsonHelper.getGson().fromJson(result.result.toString(), type);
          refreshList(items);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds term rows from the shared list and only reads the flags.
   */
  private class TermSiftAdapter extends BaseAdapter {
    private final Context context;
    private final List<CashReductionTerm> items;

    public TermSiftAdapter(Context context, List<CashReductionTerm> items) {
      this.context = context;
      this.items = items;
    }

    @Override public int getCount() {
      // Returns zero rows for a null list.
      return items != null ? items.size() : 0;
    }

    @Override public Object getItem(int position) {
      return items.get(position);
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      TermSiftViewHolder viewHolder;
      // A recycled row brings its holder in its tag, so only new rows are inflated and searched.
      if (convertView != null) {
        viewHolder = (TermSiftViewHolder) convertView.getTag();
      } else {
        convertView = View.inflate(context, R.layout.search_condition_popup_textview, null);
        viewHolder = new TermSiftViewHolder(convertView);
        convertView.setTag(viewHolder);
      }
      viewHolder.bind(items.get(position));
      return convertView;
    }

    private class TermSiftViewHolder {

      private final TextView label;

      public TermSiftViewHolder(View converView) {
        label = (TextView) converView.findViewById(R.id.tv_label_name);
      }

      /**
       * Both branches set colour and background, so a reused row never keeps its previous term's
       * look. A null termName shows as "null".
       */
      public void bind(CashReductionTerm data) {
        if (data != null) {
          label.setText(data.termName + "");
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
   * Called with the tapped term, or with null when the row held no term.
   */
  public interface TermSiftListener {
    void onSelected(CashReductionTerm term);
  }
}
