/*
 * Shows a list of class-type options and keeps track of a single chosen one. setItems, or a
 * successful "getSearchClassType" reply in onResult, passes a list to refreshList. refreshList
 * sets each item's isSelect flag by matching its id against selected, then installs a new adapter
 * over that same list. A tap clears every flag, sets the tapped item's flag, tells the listener
 * and redraws, and the adapter paints each row from isSelect alone. The flags live on the item
 * objects that the view and adapter share, so setItems or onResult must run before any tap,
 * because taps rely on items and adapter being set.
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
import com.elbevio.jazhanghui.beans.CashReductionClassType;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 详细描述： 课程搜索中种类搜索
 */
@NBSInstrumented
public class ReductionClassTypeSiftView extends FrameLayout
    implements AdapterView.OnItemClickListener, BaseDataService.DataServiceResponder {

  private final Context context;
  private ListView listView;
  /**
   * The same list object that the current adapter holds, so flag changes made here appear on the
   * next redraw.
   */
  private List<CashReductionClassType> items;
  private ClassTypeSiftAdapter adapter;
  private ClassTypeSiftListener listener;
  /**
   * The preselection from setItems. Taps never change it, so every later refreshList flags this
   * item again.
   */
  private CashReductionClassType selected;

  public ReductionClassTypeSiftView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public ReductionClassTypeSiftView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public ReductionClassTypeSiftView(Context context, AttributeSet attrs, int defs) {
    super(context, attrs, defs);
    this.context = context;
    init();
  }

  private void init() {
    View.inflate(context, R.layout.view_search_tab_type, this);
    listView = (ListView) findViewById(R.id.lv_type_middle);
    // The selector is fully transparent, so the pressed highlight is hidden and the selection
    // shows only through the row background set in bind.
    listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    listView.setOnItemClickListener(this);
  }

  /**
   * Stores the list and the preselection, then flags and shows them. Example: items with ids 1 and
   * 2 and a type with id 2 leave only the second flagged.
   */
  public void setItems(List<CashReductionClassType> list, CashReductionClassType type) {
    items = list;
    selected = type;
    refreshList(list);
  }

  /**
   * Resets every flag first, so with selected null no item ends up flagged.
   */
  private void refreshList(List<CashReductionClassType> list) {
    for (CashReductionClassType item : list) {
      item.isSelect = false;
      if (selected != null) {
        // Ids are compared with equals, so a different object carrying the same id still counts as
        // selected.
        if (selected.id.equals(item.id)) {
          item.isSelect = true;
        }
      }
    }
    // Builds a new adapter on each call instead of notifying the old one, so the list itself can
    // be replaced.
    adapter = new ClassTypeSiftAdapter(context, list);
    listView.setAdapter(adapter);
  }

  @Override public void onLoading() {

  }

  /**
   * Acts only on a success message for action "getSearchClassType". It parses result.result as
   * JSON into a list of class types and reapplies selected. Any exception, such as a parse error,
   * is printed, and the adapter already shown stays in place.
   */
  @Override public void onResult(BaseDataService.DataServiceResult result) {
    try {
      if (result.action.equals("getSearchClassType")) {
        String msg = result.msg;
        if (msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
          Type type = new TypeToken<ArrayList<CashReductionClassType>>() {}.getType();
          items = GsonHelper.getGson().fromJson(result.result.toString(), type);
          refreshList(items);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * For a class-type row, clears all flags, flags the tapped item, reports it and redraws.
   * Example: tapping position 0 in [A, B] while B is flagged leaves only A flagged. Any other row
   * leaves the flags unchanged, and the listener receives null.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The tracing enter and exit calls bracket the whole handler, so new work belongs between
    // them.
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    Object item = parent.getItemAtPosition(position);
    CashReductionClassType data = null;
    if (item != null && item instanceof CashReductionClassType) {
      for (CashReductionClassType classType : items) {
        classType.isSelect = false;
      }
      data = (CashReductionClassType) item;
      data.isSelect = true;
    }
    if (listener != null) {
      listener.onSelected(data);
    }
    // Rebinds the visible rows so each one picks up its new flag.
    adapter.notifyDataSetChanged();
    NBSEventTraceEngine.onItemClickExit();
  }

  /**
   * Turns each item into a label row. It reads isSelect but never writes it.
   */
  private class ClassTypeSiftAdapter extends BaseAdapter {
    private final Context context;
    private final List<CashReductionClassType> items;

    public ClassTypeSiftAdapter(Context context, List<CashReductionClassType> items) {
      this.context = context;
      this.items = items;
    }

    @Override public int getCount() {
      // A null list counts as empty instead of failing.
      return items != null ? items.size() : 0;
    }

    @Override public Object getItem(int position) {
      return items.get(position);
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ClassTypeSiftViewHolder viewHolder;
      // A recycled row already carries its holder in its tag, so only new rows are inflated and
      // looked up.
      if (convertView != null) {
        viewHolder = (ClassTypeSiftViewHolder) convertView.getTag();
      } else {
        convertView = View.inflate(context, R.layout.search_condition_popup_textview, null);
        viewHolder = new ClassTypeSiftViewHolder(convertView);
        convertView.setTag(viewHolder);
      }
      viewHolder.bind(items.get(position));
      return convertView;
    }

    private class ClassTypeSiftViewHolder {

      private final TextView label;

      public ClassTypeSiftViewHolder(View converView) {
        label = (TextView) converView.findViewById(R.id.tv_label_name);
      }

      /**
       * Both branches set the text colour and the background, so a recycled row never keeps the
       * look of its previous item. A null name shows as the text "null" because of the string
       * concatenation.
       */
      public void bind(CashReductionClassType data) {
        if (data != null) {
          label.setText(data.classTypetName + "");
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
   * Receives the tapped class type, or null when the tapped row held none.
   */
  public interface ClassTypeSiftListener {
    void onSelected(CashReductionClassType type);
  }

  /**
   * Holds one listener and replaces any earlier one. Null is accepted, and it silences reports.
   */
  public void setSearchTabByTypeItemOnClickListener(ClassTypeSiftListener listener) {
    this.listener = listener;
  }
}
