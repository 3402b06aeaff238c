/*
 * Shows a list of grade options and keeps track of a single chosen one. setItems, or a successful
 * "getSearchClassType" reply in onResult, passes a list to refreshList. refreshList flags the item
 * whose id equals the preselected grade's id and installs a new adapter over that list. A tap
 * clears all flags, flags the tapped grade, reports it to the listener and redraws. The adapter
 * reads only isSelect to pick each row's look. requestClassTypes starts the request whose reply
 * reaches onResult, and a tap needs items and adapter to be set by an earlier setItems or reply.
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
import com.elbevio.jazhanghui.beans.CashReductoinGrade;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetSearchClassTypeService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe：课程搜索中年级搜索
 */
@NBSInstrumented
public class ReductionGradeSiftView extends FrameLayout
    implements AdapterView.OnItemClickListener, BaseDataService.DataServiceResponder {

  private final Context context;
  private ListView listView;
  /**
   * The same list object the adapter holds, so flags written here appear after
   * notifyDataSetChanged.
   */
  private List<CashReductoinGrade> items;
  private GradeSiftAdapter adapter;
  private GradeSiftListener listener;
  /**
   * The preselected grade, set only by setItems. Taps leave it unchanged, so a later refreshList
   * flags this grade again.
   */
  private CashReductoinGrade selected;

  public ReductionGradeSiftView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public ReductionGradeSiftView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public ReductionGradeSiftView(Context context, AttributeSet attrs, int defs) {
    super(context, attrs, defs);
    this.context = context;
    init();
  }

  private void init() {
    View.inflate(context, R.layout.view_search_tab_type, this);
    listView = (ListView) findViewById(R.id.lv_type_middle);
    // The selector is fully transparent. It hides the list's pressed highlight, so a grade
    // looks chosen only through the background bind applies.
    listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    listView.setOnItemClickListener(this);
  }


  /**
   * Saves the preselection and the list, then flags and shows them. Example: grades with ids 3 and
   * 4 and gradeSelect with id 3 leave only the first flagged.
   */
  public void setItems(List<CashReductoinGrade> list, CashReductoinGrade gradeSelect) {
    selected = gradeSelect;
    items = list;
    refreshList(items);
  }

  private void refreshList(List<CashReductoinGrade> list) {
    // Clears each flag before comparing, so a null preselection leaves every grade unflagged.
    for (CashReductoinGrade item : list) {
      item.isSelect = false;
      if (selected != null) {
        // Matches by id with equals, not by object identity.
        if (selected.id.equals(item.id)) {
          item.isSelect = true;
        }
      }
    }
    // A new adapter each time lets a freshly parsed list replace the old one.
    adapter = new GradeSiftAdapter(context, list);
    listView.setAdapter(adapter);
  }

  /**
   * Keeps a single listener, replacing any earlier one. A null listener is skipped on taps.
   */
  public void setSearchTabByTypeItemOnClickListener(GradeSiftListener listener) {
    this.listener = listener;
  }

  /**
   * For a grade row, clears every flag, flags the tapped grade, reports it and refreshes the rows.
   * Example: with [G1, G2] and G1 flagged, tapping position 1 leaves only G2 flagged. A row
   * holding no grade keeps the flags unchanged, and the listener receives null.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Tracing enter and exit calls wrap the full handler body.
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    Object item = parent.getItemAtPosition(position);
    CashReductoinGrade data = null;
    if (item != null && item instanceof CashReductoinGrade) {
      for (CashReductoinGrade data1 : items) {
        data1.isSelect = false;
      }
      data = (CashReductoinGrade) item;
      data.isSelect = true;
    }
    if (listener != null) {
      listener.onSelected(data);
    }
    adapter.notifyDataSetChanged();
    NBSEventTraceEngine.onItemClickExit();
  }

  /**
   * Starts a GetSearchClassTypeService task with an empty parameter map and the string XesConfig.b
   * returns for "baseInfo", with this view as responder. Its action name "getSearchClassType" is
   * the one onResult checks.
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
   * Acts only when the action is "getSearchClassType" and the message equals the success code. It
   * then parses result.result as a JSON list of grades and reapplies the preselection. Exceptions
   * are printed, and the adapter already shown is kept.
   */
  @Override public void onResult(BaseDataService.DataServiceResult result) {
    try {
      if (result.action.equals("getSearchClassType")) {
        String msg = result.msg;
        if (msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
          Type type = new TypeToken<ArrayList<CashReductoinGrade>>() {}.getType();
          items = GsonHelper.getGson().fromJson(result.result.toString(), type);
          refreshList(items);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Renders grade rows from a shared list and only reads the flags.
   */
  private class GradeSiftAdapter extends BaseAdapter {
    private final Context context;
    private final List<CashReductoinGrade> items;

    public GradeSiftAdapter(Context context, List<CashReductoinGrade> items) {
      this.context = context;
      this.items = items;
    }

    @Override public int getCount() {
      // Treats a null list as zero rows.
      return items != null ? items.size() : 0;
    }

    @Override public Object getItem(int position) {
      return items.get(position);
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      GradeSiftViewHolder viewHolder;
      // A recycled row reuses the holder stored in its tag. Only a new row is inflated and given a
      // holder.
      if (convertView != null) {
        viewHolder = (GradeSiftViewHolder) convertView.getTag();
      } else {
        convertView = View.inflate(context, R.layout.search_condition_popup_textview, null);
        viewHolder = new GradeSiftViewHolder(convertView);
        convertView.setTag(viewHolder);
      }
      viewHolder.bind(items.get(position));
      return convertView;
    }

    private class GradeSiftViewHolder {

      private final TextView label;

      public GradeSiftViewHolder(View converView) {
        label = (TextView) converView.findViewById(R.id.tv_label_name);
      }

      /**
       * Sets both colour and background in each branch, so a reused row drops its previous look. A
       * null GradeName prints as "null".
       */
      public void bind(CashReductoinGrade data) {
        if (data != null) {
          label.setText(data.GradeName + "");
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
   * Called with the tapped grade, or with null when the row held no grade.
   */
  public interface GradeSiftListener {
    void onSelected(CashReductoinGrade grade);
  }
}
