/*
 * Shows a popup list for picking one search condition (grade, term, subject or class level) and
 * writes the pick into the shared XESSearchCondition. onCreate reads the "type" extra to set mode,
 * then fills the list from the constant grade or term list or, for subjects and levels, from the
 * cascadeData cached on the selected grade in Constants.conditionList. When that grade has no
 * cached subjects, a GetSubjectListDataService request is sent; onResult stores the reply on the
 * grade, persists the whole grade list and reruns loadCachedSubjects to show it. The adapter's
 * click callback posts the position to a handler after 100 ms, and selectCondition updates the
 * shared condition for the current mode, returns the position with mode as result code and closes
 * the popup.
 */
package com.elbevio.xesspeiyou.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.adapter.SearchConditionCheckPopupAdapter;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetSubjectListDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchConditionCheckPopupActivity extends WrappedActivity implements
        SearchConditionCheckPopupAdapter.ITvOnclickListener, BaseDataService.DataServiceResponder {

    private ListView listView;

    private String type;

    /**
     * Last subject list returned by the service; onResult also stores it on the matching grade
     * item and in the shared condition.
     */
    private ArrayList<XESSearchConditionItem> subjects;
    /**
     * Stays 0 until onCreate matches the type: 1 grade, 2 term, 3 subject, 4 class level. It also
     * picks the adapter's mode and becomes the result code.
     */
    int mode = 0;
    /**
     * Row index the caller last picked, read from the extras; used only to scroll the list and
     * never changed here.
     */
    private int selPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_condition_popup);
        listView = (ListView) findViewById(R.id.lv_middle);
        // A transparent selector keeps the ListView from drawing its own highlight when a row is
        // pressed.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Any failure here, such as missing extras leaving type null so that equals throws, is
        // caught and printed, and the list is then left without an adapter.
        try {
            Bundle mBundle = getIntent().getExtras();
            type = mBundle.getString("type");
            selPosition = mBundle.getInt("selPosition");
            if (type.equals("grade")) {
                mode = 1;
                showConditions(Constants.conditionList);
            } else if (type.equals("term")) {
                mode = 2;
                showConditions(Constants.conditionTermList);
            } else if (type.equals("subject")) {
                mode = 3;
                // mode must be set before this call, because loadCachedSubjects uses it to choose
                // between showing subjects and showing levels.
                loadCachedSubjects();
            } else if (type.equals("level")) {
                mode = 4;
                loadCachedSubjects();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the grade in Constants.conditionList whose id matches the shared grade and stops at
     * the first match. Cached subjects are shown directly (mode 3), or the levels of the subject
     * matching the shared subject name are shown (mode 4); with no cache it requests the subjects
     * instead.
     */
    private void loadCachedSubjects() {//加载缓存数据

        for (XESSearchConditionItem item : Constants.conditionList) {
            if (XESSearchCondition.sharedSearchCondition().grade != null
                    && XESSearchCondition.sharedSearchCondition().grade.id.equals(item.id) ) {
                if(item == null){
                    continue;
                }
                if(item.cascadeData != null ){
                    // Copies the cached subjects into the shared condition so that later screens
                    // see the list for the current grade.
                    XESSearchCondition.sharedSearchCondition().subjectList = item.cascadeData;
                    if (mode == 3) {
                        Logs.logI("本地获取到学科，呈现",this);
                        showConditions(item.cascadeData);
                    } else if (mode == 4) {
                        if(item.cascadeData != null
                                && item.cascadeData.size()>0){
                            for(int i = 0, s = item.cascadeData.size();i<s;i++){
                                XESSearchConditionItem subject = item.cascadeData.get(i);
                                // Subjects are matched by name, not id, so the first subject with
                                // the same name wins.
                                if(XESSearchCondition.sharedSearchCondition().subject != null
                                        && XESSearchCondition.sharedSearchCondition().subject.name.equals(subject.name)){
                                    if(subject == null){
                                        continue;
                                    }
                                    if(subject.cascadeData != null){
                                        Logs.logI("本地获取到班次s，呈现。",this);
                                        showConditions(subject.cascadeData);
                                    }
                                    // Stops after the first name match even when that subject has
                                    // no levels, which leaves the list empty.
                                    break;
                                }
                            }
                        }else{
                            Logs.logI("本地获取到学科数据，，无法呈现。。"
                                    ,this);
                        }
                    } else {
                        Logs.logI("非法数据(非学科和班次)", this);
                    }

                }else{
                    Logs.logI("没有获取到学科和班次信息，在弹出窗界面再获取一次",this);
                    // The request carries only the grade id; its reply reaches onResult, which
                    // caches it and calls this method again.
                    Map<String, Object> params = new HashMap<>();
                    params.put("gradeId", XESSearchCondition
                            .sharedSearchCondition().grade.id);
                    new GetSubjectListDataService(this, this, params)
                            .executeTask();
                }
                break;
            }
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onResult(final BaseDataService.DataServiceResult result) {
        // A network error or an empty reply only shows a toast; nothing is cached and the list
        // stays as it was.
        if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR
                .code)
                || result.msg
                .equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA
                        .code)) {
            Logs.logI("网络连接失败,请稍后再试(搜索条件弹出页)",this);
            CommonUtils.myToast(SearchConditionCheckPopupActivity.this,
                    "网络连接失败,请稍后再试");
            return;
        }

        if (result.action.equals("getSubjectById")) {
            if (result.result == null
                    || StringUtil
                    .isBlankForJson(result.result.toString())) {
                Logs.logI("get subject&level list fail.", this);
                return;
            } else {
                // The unchecked cast relies on the service returning an ArrayList of items for the
                // "getSubjectById" action.
                subjects = (ArrayList<XESSearchConditionItem>) result.result;
                Logs.logI("\n window-搜索条件弹出窗", this);

                if (Constants.conditionList != null
                        && Constants.conditionList.size() > 0) {//根据年级id。为对应的年级缓存学科数据
                    for (int i = 0, s = Constants.conditionList.size(); i < s; i++) {
                        XESSearchConditionItem item = Constants.conditionList.get(i);
                        if (item == null) {
                            Logs.logI("window-未找到对应年级，无法缓存学科和班次数据", this);
                            continue;
                        }
                        if (XESSearchCondition
                                .sharedSearchCondition().grade != null
                                && XESSearchCondition
                                .sharedSearchCondition().grade.id.equals(item.id)) {
                            //缓存学科
                            XESSearchCondition
                                    .sharedSearchCondition().subjectList = subjects;

                            // Sets the subjects on the grade item in place, so writing the whole
                            // conditionList to the key-value store also persists them for later
                            // popups.
                            item.cascadeData = subjects;
                            OrmDBHelper.getHelper().getKvStoreDao()
                                    .put(Constants.cacheKeyForSearchCondition(),
                                            (Object) Constants.conditionList);

                            // Because cascadeData is now non-null, the loadCachedSubjects call
                            // below shows the list rather than sending another request.
                            Logs.logI("window-找到年级,更新缓存(这里可能没有缓存过，则是新增缓存)-学科?", this);
                            //呈现学科
                            loadCachedSubjects();
                            break;
                        } else {
                            Logs.logI("window-未找到对应年级数据，...", this);
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private void showConditions(ArrayList<XESSearchConditionItem> items) {//呈现年级等信息

        // For levels, prepends an "any level" row with id "0". Example: levels [A, B] become [any,
        // A, B]. The add mutates the cached list, so the check on the first name keeps a second
        // opening from adding the row again.
        if (mode == 4) {
            XESSearchConditionItem temp = new XESSearchConditionItem();
            temp.id = "0";
            temp.name = "班次不限";
            if (items == null) {
                items = new ArrayList<XESSearchConditionItem>();
                items.add(0, temp);
            } else {
                int s = items.size();
                if (s > 0) {
                    XESSearchConditionItem item = items.get(0);
                    if (!temp.name.contains(item.name)) {
                        items.add(0, temp);
                    }
                }
                // An empty list is replaced by a new one holding only the "any" row, so the cached
                // empty list stays unchanged.
                if (s == 0) {
                    items = new ArrayList<XESSearchConditionItem>();
                    items.add(0, temp);
                }
            }
        }
        SearchConditionCheckPopupAdapter adapter = new SearchConditionCheckPopupAdapter(this, mode,
                items);
        adapter.setiTvOnclickListener(this);
        listView.setAdapter(adapter);
        Logs.logI("selPosition: " + selPosition, this);
        // Scrolls only when the earlier pick is past row 4. Example: selPosition 7 puts row 5 at
        // the top, two rows above the pick.
        if(selPosition > 4){
            listView.setSelection(selPosition - 2);
        }
    }

    /**
     * Built with this activity; it receives the message that setTvClickListen posts with what = 1
     * and the clicked position in arg1.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new ConditionSelectHandler(this);

    @Override
    public final void setTvClickListen(int position) {
        Logs.logI("点击了选择条件项...", this);
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = position;
        // The 100 ms delay lets the tap finish drawing before the popup acts on the selection.
        handler.sendMessageDelayed(message, 100);
    }

    //保存选中的条件，返回结果并关闭弹窗
    static void selectCondition(SearchConditionCheckPopupActivity activity, int position) {
        // With no cached grades nothing is stored and no result is set, but the popup still
        // closes.
        if (Constants.conditionList != null && Constants.conditionList.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("selPosition", position);
            if (activity.mode == 1) {
                XESSearchConditionItem grade = Constants.conditionList.get(position);
                XESSearchCondition.sharedSearchCondition().grade = grade;
                // Changing grade clears the subject, subject position and class level, since those
                // lists belong to the previous grade.
                XESSearchCondition.sharedSearchCondition().subject = null;
                XESSearchCondition.sharedSearchCondition().subjectPosition = 0;
                XESSearchCondition.sharedSearchCondition().classLevel = null;
            } else if (activity.mode == 2) {
                XESSearchConditionItem term = Constants.conditionTermList.get(position);
                XESSearchCondition.sharedSearchCondition().term = term;
            } else if (activity.mode == 3) {
                for (int i = 0, s = Constants.conditionList.size(); i < s; i++) {
                    XESSearchConditionItem item = Constants.conditionList.get(i);
                    if (XESSearchCondition.sharedSearchCondition().grade != null
                            && XESSearchCondition.sharedSearchCondition().grade.id.equals(item.id)) {
                        ArrayList<XESSearchConditionItem> subjectList = item.cascadeData;
                        if (subjectList != null && subjectList.size() > position) {
                            XESSearchConditionItem subject = subjectList.get(position);
                            XESSearchCondition.sharedSearchCondition().subjectList = subjectList;
                            XESSearchCondition.sharedSearchCondition().subject = subject;
                            XESSearchCondition.sharedSearchCondition().subjectPosition = position;
                        }
                    }
                }
                // Any subject pick clears the class level, even when the position was out of range
                // and the subject was kept.
                XESSearchCondition.sharedSearchCondition().classLevel = null;
            } else if (activity.mode == 4) {
                for (int i = 0, s = Constants.conditionList.size(); i < s; i++) {
                    XESSearchConditionItem item = Constants.conditionList.get(i);
                    if (XESSearchCondition.sharedSearchCondition().grade != null
                            && XESSearchCondition.sharedSearchCondition().grade.id.equals(item.id)) {
                        ArrayList<XESSearchConditionItem> subjectList = item.cascadeData;
                        if (subjectList != null && subjectList.size() > 0) {
                            for (int j = 0, t = subjectList.size(); j < t; j++) {
                                XESSearchConditionItem subject = subjectList.get(j);
                                if (XESSearchCondition.sharedSearchCondition().subject != null
                                        && XESSearchCondition.sharedSearchCondition().subject.name.equals(subject.name)) {
                                    ArrayList<XESSearchConditionItem> levels = subject.cascadeData;
                                    // Because showConditions prepended the "any" row into this
                                    // same cached list, position 0 maps to that row and the other
                                    // positions match the list shown.
                                    if (levels != null && levels.size() > position) {
                                        XESSearchConditionItem level = levels.get(position);
                                        XESSearchCondition.sharedSearchCondition().classLevel = level;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The mode (1 to 4) goes back as the result code, so the caller can tell which
            // condition changed; the Intent carries the chosen position.
            activity.setResult(activity.mode, intent);
        }
        activity.finish();
        // Runs after finish so that the closing popup uses the to_top exit animation and no enter
        // animation.
        activity.overridePendingTransition(0, R.anim.to_top);
    }

}
