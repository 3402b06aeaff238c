/*
 * A FrameLayout that loads a list of search class types from a remote service and lets the user
 * pick one. setSelectedType stores a preselection and starts the request. onResult parses the
 * reply into types, and showTypes marks one item and binds the list to the ListView through the
 * inner adapter. Tapping a row clears every flag, marks the tapped item, reports it to the
 * listener and redraws the rows.
 */
package com.elbevio.jazhanghui.view;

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
import com.elbevio.jazhanghui.beans.SearchTabTypeInfo;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetSearchClassTypeService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view is both the ListView's click listener and the service's responder, so both kinds of
 * callback land on this one instance.
 */
@NBSInstrumented
public class SearchTabByType extends FrameLayout implements AdapterView.OnItemClickListener,
        BaseDataService.DataServiceResponder {

    private Context context;

    private ListView typeListView;

    /**
     * Set only by a successful response in onResult; onItemClick clears flags across this same
     * list.
     */
    private List<SearchTabTypeInfo> types;

    /**
     * Matched by typeId in showTypes; null makes the row named "不限" the marked one instead.
     */
    private SearchTabTypeInfo selectedType;

    /**
     * May stay null; clicks still update the selection flags and redraw the rows.
     */
    private OnTypeSelectListener listener;

    /**
     * Created on the first successful load and reused afterwards.
     */
    private SearchTabTypeAdapter adapter;

    public SearchTabByType(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context must be stored before initView, which inflates the layout with it.
        this.context = context;
        initView();
    }

    public SearchTabByType(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchTabByType(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_search_tab_type, this);
        typeListView = (ListView) findViewById(R.id.lv_type_middle);
        // A transparent selector hides the default row highlight, so only the background drawable
        // chosen in bind shows the selection.
        typeListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        typeListView.setOnItemClickListener(this);
    }


    public void setSelectedType(SearchTabTypeInfo selectedType) {
        this.selectedType = selectedType;
        // Every call issues a new network request; the list is rebuilt from that reply, not from
        // an earlier one.
        requestTypes();
    }

    private void showTypes(List<SearchTabTypeInfo> types) {
        // Mark the preselected type, or "不限" when none was given
        for (SearchTabTypeInfo item : types) {
            if (selectedType != null ){
                if (selectedType.typeId.equals(item.typeId)){
                    item.isSelect = true;
                    // Stops at the first match, so at most one item is marked by this loop.
                    break;
                }
            }else {
                // If selectedType is set but its typeId matches no item, nothing is marked,
                // because this branch runs only when selectedType is null.
                if (item.typeName.equals("不限")){
                    item.isSelect = true;
                    break;
                }
            }
        }
        // The adapter is created on the first load only. Later loads hand that same instance the
        // new list and reattach it.
        if (adapter == null) {
            adapter = new SearchTabTypeAdapter(context, types);
        } else {
            adapter.types = types;
        }
        // Reattaching the adapter makes the ListView query it again for the new list.
        typeListView.setAdapter(adapter);
    }

    public void setSearchTabByTypeItemOnClickListener(
            OnTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        NBSEventTraceEngine.onItemClickEnter(view, i, this);
        Object obj = adapterView.getItemAtPosition(i);
        SearchTabTypeInfo type = null;
        // If the item is missing, type stays null, the flags are left alone, and the listener is
        // still called with null.
        if (obj != null && obj instanceof SearchTabTypeInfo) {
            for (SearchTabTypeInfo item : types) {
                item.isSelect = false;
            }
            type = (SearchTabTypeInfo) obj;
            type.isSelect = true;
        }
        if (listener != null) {
            listener.onTypeSelected(type);
        }
        // Redraws the rows so bind applies the colors for the changed flags.
        adapter.notifyDataSetChanged();
        NBSEventTraceEngine.onItemClickExit();
    }

    private class SearchTabTypeAdapter extends BaseAdapter {

        private List<SearchTabTypeInfo> types;

        private Context context;

        public SearchTabTypeAdapter(Context context,
                                        List<SearchTabTypeInfo> types) {
            this.context = context;
            this.types = types;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows.
            return types != null ? types.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return types.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its ViewHolder as its tag, so the label lookup is
            // skipped.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = View.inflate(
                        context, R.layout.search_condition_popup_textview, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder.bind(types.get(position));
            return convertView;
        }

        private class ViewHolder {
            private TextView labelView;

            public ViewHolder(View convertView) {
                labelView = (TextView) convertView
                        .findViewById(R.id.tv_label_name);
            }

            public void bind(SearchTabTypeInfo type) {
                if (type != null) {
                    // String concatenation turns the name into text, so a null typeName shows as
                    // "null".
                    labelView.setText("" + type.typeName);
                    // A selected item gets white text on the green background; others get the
                    // black_cc color on the white background.
                    if (type.isSelect) {
                        labelView.setTextColor(Color.WHITE);
                        labelView
                                .setBackgroundResource(R.drawable.circle_green_1);
                    } else {
                        labelView.setTextColor(context.getResources()
                                .getColor(R.color.black_cc));
                        labelView
                                .setBackgroundResource(R.drawable.circle_white_19);
                    }
                }
            }
        }

    }

    public interface OnTypeSelectListener {

        /**
         * Receives null when the tapped row had no SearchTabTypeInfo.
         */
        void onTypeSelected(SearchTabTypeInfo type);
    }

    private void requestTypes() {
        // The request is sent with no parameters.
        HashMap<String, Object> params = new HashMap<String, Object>();
        String wsdl = XesConfig.buildCityWsdlUrl("baseInfo");
        // The action name passed here is the one onResult checks before parsing.
        GetSearchClassTypeService service = new GetSearchClassTypeService(context, this, wsdl, "getSearchClassType", params);
        service.executeTask();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onResult(BaseDataService.DataServiceResult result) {
        // Any exception, such as a null field or a JSON parse failure, is printed and swallowed,
        // and the list on screen stays as it was.
        try {
            if (result.action.equals("getSearchClassType")) {
                // Replies with any other status are ignored.
                if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                    // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
                    // SearchTabTypeInfo elements.
                    Type type = new TypeToken<ArrayList<SearchTabTypeInfo>>() {
                    }.getType();
                    types = GsonHelper.getGson().fromJson(result.result.toString(), type);
                    showTypes(types);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
