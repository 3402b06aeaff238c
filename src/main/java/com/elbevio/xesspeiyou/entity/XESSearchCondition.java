/*
 * Holds the user's class search filters in one process-wide instance and turns them into request
 * parameter maps, display rows and saved preferences. Screens set the public fields, then call one
 * of the getSearchParams variants; each starts from mode "1", adds an entry only for filters that
 * are set, and ends with page and limit. readFromPreference restores grade, subjects, class level,
 * class type and order from the searchCondition preference file, and the list helpers convert item
 * lists to and from comma-joined id#name text. The reset methods clear different subsets of the
 * same shared fields, so one screen's changes are seen by every later caller.
 */
package com.elbevio.xesspeiyou.entity;

import android.content.Context;

import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索条件模型 (单例) Singleton
 */
public class XESSearchCondition {

    /**
     * Preference file that readFromPreference reads every saved filter from.
     */
    public static final String FILE_NAME = "searchCondition";
    /**
     * Map keys for the sections returned by the listAttributes methods: filter rows go under
     * CLASS_SETTING and the two sort choices under ORDER_MODE.
     */
    public static final String CLASS_SETTING = "班级设置";
    public static final String ORDER_MODE = "排序方式";

    // 排序的部分
    public String order; // 排序

    // 以下是搜索条件的部分
    public XESSearchConditionItem grade; // 年级
    public ArrayList<XESSearchConditionItem>subjectList; // 课程科目
    public int subjectPosition; //科目下标
    public XESSearchConditionItem classType; // 班型
    public XESSearchConditionItem classLevel; // 班级层次
    public ArrayList<XESAreaInfo>areaList; // 区域列表
    public ArrayList<XESTimeSiftInfo>timeList; // 级联关系中的表头
    public ArrayList<XESSearchConditionItem>classLevelList; // 班级层次列表
    public ArrayList<XESSearchConditionItem>periods; //上课时间时间段
    public ArrayList<SystemInfo> infos;
    public ArrayList<XESTimeSiftInfo>timeListZB; // 组班时上课时间
    public ArrayList<XESAreaInfo>areaListZB; // 所属中心
    public ArrayList<XESSearchConditionItem>termList; // 学期
    
    public XESSearchConditionItem term; // 学期
    public XESSearchConditionItem timeType; // 上课时间
    public String group; // 业务群
    public XESSearchConditionItem period; //上课时间时段
    public XESSearchConditionItem area; //区域
    public XESSearchConditionItem serviceCenter; //所属中心
    public XESSearchConditionItem teacher; //老师
    public XESSearchConditionItem orders;

    public XESSearchConditionItem subject; // 科目

    /**
     * Set once by sharedSearchCondition; it stays null if the constructor throws, and
     * sharedSearchCondition then returns null.
     */
    private static XESSearchCondition instance;
    /**
     * 获取单例
     */
    public static XESSearchCondition sharedSearchCondition() {
        // The null check is repeated inside the lock so that two threads which both saw null
        // create only one instance.
        if (instance == null) {
            synchronized (XESSearchCondition.class) {
                if (instance == null) {
                	try {
						// The constructor throws when given a null lock, so a LockClass instance
						// is passed here.
						instance = new XESSearchCondition(new LockClass());
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
            }
        }
        return instance;
    }

    /**
     * 获得过滤信息
     * @return
     */
    public  Map<String, Object> getSearchParams(int startIndex, int numPerPage) {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("mode", 1+"");
        if (null != grade) {
            params.put("gradeId", grade.id);
        }

        // Each selected subject adds its id in list order, so two selected subjects give a
        // two-element subjectIds array.
        if (null != subjectList && subjectList.size() > 0) {
            ArrayList<String> subjectArr = new ArrayList<String>();
            for (int i = 0; i < subjectList.size(); i++) {
                XESSearchConditionItem item = subjectList.get(i);
                subjectArr.add(item.id);
            }
            String[] array = subjectArr.toArray(new String[subjectArr
                    .size()]);
            params.put("subjectIds", array);
        }

        // An id of "-1" marks an unrestricted class level and is left out of the request.
        if (null != classLevel && !"-1".equals(classLevel.id)) {
            String[] levelIds = new String[]{classLevel.id};
            params.put("levelIds", levelIds);
        }

        if (null != classType) {
            params.put("astIds", classType.id);
        }

        // Term, time type, periods, service center and teacher are sent only when a business group
        // is set; for example, with group empty and a teacher chosen, no teaId is sent.
        if(!StringUtil.isNullOrEmpty(group)){
            if (null != term) {
                params.put("term", term.id);
            }
            if (null != timeType) {
                params.put("timeType", timeType.id);
            }
            if (null != periods && periods.size() > 0) {
                ArrayList<String> peroidArr = new ArrayList<String>();
                for (int i = 0; i < periods.size(); i++) {
                	XESSearchConditionItem item = periods.get(i);
                	peroidArr.add(item.id);
                }
                String[] array = peroidArr.toArray(new String[peroidArr.size()]);
                params.put("timePeriod", array);
            }
            if(null != serviceCenter){
            	params.put("srvId", serviceCenter.id);
            }
            if(null != teacher){
            	params.put("teaId", teacher.id);
            }
        }
        // Page and limit are passed through unchanged; a numPerPage of 0 is sent as 0 here, unlike
        // in getSearchParamsNew.
        params.put("page", startIndex);
        params.put("limit", numPerPage);
        return params;
    }
    
    /**
     *<p>Description:通过组班条件筛选班级列表 <p>
     *<p>Return:Map<String,Object></p>
     */
    public Map<String, Object> getSearchParamsNew(int startIndex, int numPerPage, boolean hasLevel) {
        Map<String, Object> params = new HashMap<String, Object>();//组装 条件

        params.put("mode", 1+"");
        if (null != grade) {
            params.put("gradeId", grade.id);
        }
        // A chosen term adds both its id and its yearType.
        if(null != term){//学期筛选;
        	params.put("term", term.id);
        	params.put("year", term.yearType);
        }
        // A time type named 不限 or 时间不限 means no restriction and adds nothing; any other name sets
        // timeType plus the fixed timePeriod array "3","2","1".
        if (null != timeType && !(timeType.name.equals("不限") || timeType.name.equals("时间不限"))) {
            params.put("timeType", timeType.id);//上课时间类型
            String[] array  =  new String[]{"3","2","1"};
            params.put("timePeriod", array);
        }
        
        if (null != subject) {//根据筛选参数内科目;
        	String[] subjects = new String[]{subject.id};
            params.put("subjectIds", subjects);
        }

        // The level is skipped when its id is "-1" or its name is either unrestricted label.
        if (null != classLevel && !"-1".equals(classLevel.id) && !classLevel.name.equals("不限") && !classLevel.name.equals("班次不限")) {
            String[] levelIds = new String[]{classLevel.id};
            params.put("levelIds", levelIds);//根据班级层次过滤
        }

        if (null != classType) {
            params.put("astIds", classType.id);//根据班型过滤
        }
        if(null != serviceCenter){
        	params.put("srvId", serviceCenter.id);//根据服务中心过滤
        }
        if(null != teacher){
        	// Filters by teacher name here, while getSearchParams sends the teacher id as teaId.
        	params.put("teaName", teacher.name);//根据老师姓名过滤
        }
        
        // The removals come after all puts, so a group overrides earlier filters: with group "g",
        // a service center set and hasLevel false, the map keeps groups but drops srvId, timeType,
        // timePeriod and levelIds.
        if(!StringUtil.isNullOrEmpty(group)){
        	params.put("groups", group);//根据业务群过滤
        	//使用业务群过滤时去掉服务中心和上课时间条件
        	params.remove("srvId");
        	params.remove("timeType");
        	params.remove("timePeriod");
        	if(!hasLevel)
        		params.remove("levelIds");
        }
        
        params.put("page", startIndex);//配置分页
        // A page size of 0 falls back to 10; for example, numPerPage 0 sends limit 10.
        params.put("limit", numPerPage == 0 ? 10 : numPerPage);
        return params;
    }
    /**
     *<p>Description:根据点击的答疑班业务群添加搜索条件 <p>
     *<p>Return:Map<String,Object></p>
     */
    public Map<String, Object> getSearchParams4Group(String groups, int startIndex, int numPerPage){
    	Map<String, Object> params = new HashMap<String, Object>();
        params.put("mode", 1+"");
        // The business group comes from the argument, not the group field; only the grade,
        // subject, class level and class type filters are added beside it.
        params.put("groups", groups);
        if (null != grade) {
            params.put("gradeId", grade.id);
        }

        if (null != subjectList && subjectList.size() > 0) {
            ArrayList<String> subjectArr = new ArrayList<String>();
            for (int i = 0; i < subjectList.size(); i++) {
                XESSearchConditionItem item = subjectList.get(i);
                subjectArr.add(item.id);
            }
            String[] array = subjectArr.toArray(new String[subjectArr
                    .size()]);
            params.put("subjectIds", array);
        }

        if (null != classLevel && !"-1".equals(classLevel.id)) {
            String[] levelIds = new String[]{classLevel.id};
            params.put("levelIds", levelIds);
        }

        if (null != classType) {
            params.put("astIds", classType.id);
        }
        
        params.put("page", startIndex);
        params.put("limit", numPerPage);
        return params;
    }

    /**
     * 从文件中读取数据
     * @return
     */
    public boolean readFromPreference(Context context) {
        String dataString;

        // 年级
        dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "gradeId", String.class, null);
        // Subject and class level lists are read only when a grade was saved; a missing key leaves
        // the current field value untouched instead of clearing it.
        if (!StringUtil.isNullOrEmpty(dataString)) {
            XESSearchConditionItem gradeItem = new XESSearchConditionItem();
            gradeItem.id = dataString;
            dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "gradeName", String.class, null);
            gradeItem.name = dataString;
            grade = gradeItem;

            dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "sublectList", String.class, null);
            if (!StringUtil.isNullOrEmpty(dataString)) {
                subjectList = fromSearchConditionLisString(dataString);
            }

            dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "classLevelList", String.class, null);
            if (!StringUtil.isNullOrEmpty(dataString)) {
                classLevelList = fromSearchConditionLisString(dataString);
            }
        }

        // 班次
        dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "classLevelId", String.class, null);
        // A saved id of "-1" means no class level restriction and leaves classLevel as it was.
        if (!StringUtil.isNullOrEmpty(dataString) && !"-1".equals(dataString)) {
            XESSearchConditionItem gradeItem = new XESSearchConditionItem();
            gradeItem.id = dataString;
            dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "classLevelName", String.class, null);
            gradeItem.name = dataString;
            classLevel = gradeItem;
        }

        // 班型
        dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "classTypeId", String.class, null);
        if (!StringUtil.isNullOrEmpty(dataString)) {
            XESSearchConditionItem gradeItem = new XESSearchConditionItem();
            gradeItem.id = dataString;
            dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "classTypeName", String.class, null);
            gradeItem.name = dataString;
            classType = gradeItem;
        }

        // 排序
        dataString = (String) CommonUtils.getMySP(context, FILE_NAME, "order", String.class, null);
        // order is overwritten even when nothing is stored, so it can become null.
        order = dataString;

        // Returns true in every case, including when no preference was saved.
        return true;
    }

    /**
     * 返回是否搜索条件设置
     * @return
     */
    public boolean isSetting() {
        // The filters count as configured as soon as a grade is chosen, whatever the other fields
        // hold.
        return grade != null;
    }

    public boolean isSettingSubject() {
        return subjectList != null && subjectList.size() > 0;
    }

    /**
     * 返回可以显示的属性及列表
     * @return
     */
    public Map<String, ArrayList<XESPropertyItem>> listAttributes() {
        // Builds the four rows of the class settings section; unset values show "" for grade and
        // subject, 不限 for class level and 长期班 for class type.
        Map<String, ArrayList<XESPropertyItem>> data = new HashMap<String, ArrayList<XESPropertyItem>>();
        ArrayList<XESPropertyItem> list = new ArrayList<XESPropertyItem>();
        XESPropertyItem item;

        item = new XESPropertyItem();
        item.label = "年级";
        item.key = "grade";
        if (grade != null)
            item.value = grade.name;
        else
            item.value = "";
        list.add(item);

        item = new XESPropertyItem();
        item.label = "科目";
        item.key = "subject";
        if (subjectList != null && subjectList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < subjectList.size(); ++i) {
            	XESSearchConditionItem it = subjectList.get(i);
                // Subject names are joined with "|"; for example, subjects A and B show "A|B".
                if (i == 0)
                    stringBuilder.append((it.name));
                else
                    stringBuilder.append("|" + it.name);
            }
            item.value = stringBuilder.toString();
        } else {
            item.value = "";
        }
        list.add(item);

        item = new XESPropertyItem();
        item.label = "班次";
        item.key = "classLevel";
        if (classLevel != null) {
            item.value = classLevel.name;
        }
        else
            item.value = "不限";
        list.add(item);

        item = new XESPropertyItem();
        item.label = "班型";
        item.key = "classType";
        if (classType != null) {
            item.value = classType.name;
        }
        else
            item.value = "长期班";
        list.add(item);
        
        data.put(CLASS_SETTING, list);
        return data;
    }
    /**
     * Returns two sections: the filter rows under CLASS_SETTING and a two-item sort list under
     * ORDER_MODE.
     */
    public Map<String, ArrayList<XESPropertyItem>> listAttributes4TansfierClass() {
        Map<String, ArrayList<XESPropertyItem>> data = new HashMap<String, ArrayList<XESPropertyItem>>();
        ArrayList<XESPropertyItem> list = new ArrayList<XESPropertyItem>();
        XESPropertyItem item;

        item = new XESPropertyItem();
        item.label = "年级";
        item.key = "zhuanban_grade";
        
        //班次
        item = new XESPropertyItem();
        item.label = "班次";
        item.key = "zhuanban_classLevel";
        if (classLevel != null){
        	// A class level whose trimmed id is "-1" displays as 不限, the same as a missing one.
        	if(classLevel.id.trim().equals("-1"))
        		item.value = "不限";
        	else
        		item.value = classLevel.name;
        }
        else
            item.value = "不限";
        list.add(item);
        
        item = new XESPropertyItem();
        item.label = "服务中心";
        item.key = "zhuanban_service_center";
        // Area, center and both names must all be present; the row then shows "area|center".
        if (area != null && serviceCenter != null && area.name != null
        		&& serviceCenter.name != null) {
            item.value = area.name + "|" + serviceCenter.name;
        }
        else
            item.value = "不限";
        list.add(item);

        item = new XESPropertyItem();
        item.label = "上课时间";
        item.key = "zhuanban_classTime";
        if (term != null  && timeType != null){
            // The term and time type names are joined with no separator between them.
            item.value = term.name + timeType.name;
        }
        else
            item.value = "不限";
        list.add(item);
        
        ArrayList<XESPropertyItem> listSort = new ArrayList<XESPropertyItem>();
        item = new XESPropertyItem();
        item.label = "默认排序";
        // The sort rows use "0" and "1" as keys; only the second carries the current order value.
        item.key = "0";
        item.value = null;
        listSort.add(item);
        
        item = new XESPropertyItem();
        item.label = "剩余名额";
        item.key = "1";
        item.value = order;
        listSort.add(item);
        
        data.put(CLASS_SETTING, list);
        data.put(ORDER_MODE, listSort);
        return data;
    }

    /**
     * Builds only the service center and class time rows; here the area and center names are
     * joined with no separator.
     */
    public Map<String, ArrayList<XESPropertyItem>> listAttributes4ChangeClass(){
    	Map<String, ArrayList<XESPropertyItem>> data = new HashMap<String, ArrayList<XESPropertyItem>>();
    	ArrayList<XESPropertyItem> list = new ArrayList<XESPropertyItem>();
        XESPropertyItem item;
        item = new XESPropertyItem();
        item.label = "服务中心";
        item.key = "tkServiceCenter";
        if (area != null && serviceCenter != null && area.name != null && serviceCenter.name != null) {
            item.value = area.name + serviceCenter.name;
        }
        else
            item.value = "不限";
        list.add(item);
        
        item = new XESPropertyItem();
        item.label = "上课时间";
        item.key = "tkClassTime";
        if (term != null && timeType != null){
        	item.value = term.name + timeType.name;
        }
        else
            item.value = "不限";
        list.add(item);
        data.put(CLASS_SETTING, list);
        return data;
    }

    /**
     * Clears only the business group, which turns off the group-only branch of getSearchParams and
     * the removals in getSearchParamsNew.
     */
    public void retsetFilterCondition(){
    	this.group = null;
    }
    /**
     * 重置过滤条件
     * 
     */
    public void resetAllFilterCondition(){
    	//将所有子项都置空
    	this.term = null;
    	// Grade, subjects, class level and class type are kept through this reset.
    	this.timeType = null;
    	this.period = null;
    	this.area = null;
    	this.serviceCenter = null;
    	this.teacher = null;
    	this.group = null;
    }

    /**
     * 重置过滤条件中的转班班级列表过滤条件
     *
     */
    public void resetAllFilterCondition4TransferCla(){
    	// Does the same as resetAllFilterCondition but also clears grade, so isSetting returns
    	// false afterwards.
    	this.grade = null;
    	this.term = null;
    	this.timeType = null;
    	this.period = null;
    	this.area = null;
    	this.serviceCenter = null;
    	this.teacher = null;
    	this.group = null;
    }
    
    /**
     * 返回科目和年级
     * @return
     */
    public String getConditionList() {
        // Grade name followed by each subject name with a leading space; for example, grade G with
        // subjects A and B gives "G A B", and with no grade the result starts with a space.
        StringBuilder stringBuilder = new StringBuilder();
        if (grade != null) {
            stringBuilder.append(grade.name);
        }

        if (subjectList != null && subjectList.size() > 0) {
            for (int i = 0; i < subjectList.size(); ++i) {
            	XESSearchConditionItem it = subjectList.get(i);
                stringBuilder.append(" " + it.name);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * 把searchConditionItem列表转变为string形式加入到preference文件中去
     * @param list
     * @return
     */
    public String searchConditionLisToString(ArrayList<XESSearchConditionItem> list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                XESSearchConditionItem item = list.get(i);
                // Items with id "-1" are skipped; the comma test uses the item's index in the full
                // list, not the count of items kept. A null list gives "".
                if (item.id.equals("-1"))
                    continue;

                stringBuilder.append(item.toString());
                if (i != list.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            return stringBuilder.toString();
        }

        return "";
    }

    /**
     * 把条件列表string转换成列表
     * @param str
     * @return
     */
    public ArrayList<XESSearchConditionItem> fromSearchConditionLisString(String str) {
        // Each comma-separated part becomes one item through fromString, so "1#A,2#B" gives two
        // items; a part without exactly one # gives an item with null id and name.
        String[] items = str.split(",");
        ArrayList<XESSearchConditionItem> items_ = new ArrayList<XESSearchConditionItem>();
        if (null != items && items.length > 0) {
            for (int j = 0; j < items.length; j++) {
                String item = items[j];
                XESSearchConditionItem item_ = new XESSearchConditionItem();
                item_.fromString(item);
                items_.add(item_);
            }
        }
        return items_;
    }

    public XESSearchCondition(LockClass lock) throws Exception {
    	// Throws for a null lock, so the class cannot be built without a LockClass argument.
    	if(lock == null || !(lock instanceof LockClass)){
    		throw new Exception("Cannot be directly instantiated");
    	}
    	// Starts with class type 长期班 (id "long"), so every getSearchParams variant sends astIds
    	// until classType is set to null.
    	classType = new XESSearchConditionItem();
    	classType.id = "long";
    	classType.name = "长期班";
	}
    
    /**
     *<p>Description:滑动点击最大最小化图标保存状态 <p>
     *<p>Return:void</p>
     */
    public void saveCheckMaxCla(Context context, boolean isShowMax){
    	// Stores 0 when the maximized state is shown and 1 otherwise, in a separate
    	// SEARCHCONDITION preference file.
    	if(isShowMax){
    		CommonUtils.setMySP(context, "SEARCHCONDITION", "searchMax", 0);
    	}else{
    		CommonUtils.setMySP(context, "SEARCHCONDITION", "searchMax", 1);
    	}
    }
    
    /**
     *<p>Description:获取当前滑动图标最大最小化状态 <p>
     *<p>Return:int</p>
     */
    public int getCheckMaxCla(Context context){
    	// Defaults to 0, the value saveCheckMaxCla writes for the shown state, when nothing is
    	// stored or the stored value is not an Integer.
    	Object obj = CommonUtils.getMySP(context, "SEARCHCONDITION", "searchMax", Integer.class, 0);
    	int isMax = 0;
    	if(null != obj && obj instanceof Integer){
    		isMax = (Integer)obj;
    	}
    	return isMax;
    }
}
