package com.garrora.xes.app.trackerautosdk.trackutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.garrora.xes.app.trackerautosdk.model.ObjectFieldBean;
import com.garrora.xes.app.trackersdk.util.LogUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 通过反射扫描对象属性，并按路径取值
 */
public class ObjectReflectUtil {
    private static final String TAG = "ObjectReflectUtil";
    /**
     * Joins position indices into ids: "2,0,4" is the child at position 4 of child 0 of top-level
     * field 2; getDataClassAllField counts these parts to limit depth.
     */
    public static final String ID_SEPARATOR = ",";
    /**
     * When true, getFieldList also collects inherited fields, stopping before the first class
     * listed in filterParentClass.
     */
    private static final boolean isIncludeParent = true;//是否包括父类属性
    private static final boolean isIncludeFieldNoValue = true;//是否包括属性没有值的属性
    private static final boolean isScanAllValue = false;//是否扫描对象中的所有属性
    /**
     * Bounds how deep getDataClassAllField descends, counted in parentId parts, so objects that
     * refer back to themselves still end.
     */
    public static final int MAX_SCAN = 5;//最大扫描数 默认5
    /**
     * Marks "not an element": getFieldPath then appends no [index], and getFieldValueByPath keeps
     * it for an index that fails to parse.
     */
    private static final int NO_INDEX = -1;
    /**
     * 过滤的类
     */
    private static final List<Class<?>> filterClass = new ArrayList<Class<?>>() {{
        // Used two ways: a scanned value whose exact runtime class is listed is skipped, and
        // isContainsInList rejects a declared type when any class in its getAllParentClass chain
        // is listed.
        add(Class.class);
        add(Context.class);
        add(Activity.class);
        add(Fragment.class);
        add(android.app.Fragment.class);
        add(PagerAdapter.class);
        add(RecyclerView.Adapter.class);
        add(BaseAdapter.class);
        add(View.class);
        add(ViewGroup.class);
        add(Dialog.class);
        add(DialogFragment.class);
        add(CountDownTimer.class);
    }};

    /**
     * 接口过滤
     */
    private static final List<Class<?>> filterInterfaceClass = new ArrayList<Class<?>>() {{
        // isContainsInList compares these with the interfaces that each class in a declared type's
        // superclass chain lists directly.
        add(TextWatcher.class);
    }};

    /**
     * 过滤的类通过包名
     */
    private static final List<String> filterClassByPackageName = new ArrayList<String>() {{
        // Only the first dot-separated part of a class name is compared, so
        // androidx.recyclerview.widget.RecyclerView is filtered while a name like com.android.Z is
        // not.
        add("android");
        add("androidx");
        add("butterknife");
    }};

    /**
     * 通过类获取数据类型的属性
     */
    private static final List<Class<?>> dataClassType = new ArrayList<Class<?>>() {{
        // Leaf types: values of these exact classes get no child scan, list elements of these
        // classes are not marked isInListBean, and getFieldValueByPath returns a non-collection
        // field only when its declared type is listed here.
        add(String.class);
        add(Character.class);
        add(char.class);
        add(Byte.class);
        add(byte.class);
        add(Integer.class);
        add(int.class);
        add(Long.class);
        add(long.class);
        add(Boolean.class);
        add(boolean.class);
        add(Short.class);
        add(short.class);
        add(Float.class);
        add(float.class);
        add(Double.class);
        add(double.class);
    }};

    /**
     * 父级过滤
     */
    private static final List<Class<?>> filterParentClass = new ArrayList<Class<?>>() {{
        // The superclass walks in getFieldList and getAllParentClass stop on reaching any of
        // these, so neither they nor their ancestors contribute fields; the starting class itself
        // is still taken even if listed.
        add(Activity.class);
        add(AppCompatActivity.class);
        add(Fragment.class);
        add(android.app.Fragment.class);
        add(Object.class);
    }};

    /**
     * getFieldValueByPath splits on this; the segment after the last one is always the field name.
     */
    public static final String SEPARATOR = "/";
    // 对象树
    public static ArrayList<ObjectFieldBean> allFieldList;

    /**
     * Return codes of isFieldList; LIST covers every parameterized declared type, Map and Set
     * included.
     */
    private static final int ARRAY = 1;
    private static final int LIST = 0;
    private static final int NORMAL = -1;

    /**
     * 获取activity的所有属性，包括父级属性
     *
     * @param obj
     * @return
     */
    public static ArrayList<ObjectFieldBean> getAllField(Object obj) {
        // Starts with the root's own class as the chain start, an empty parent field name and no
        // parent id, so top-level ids are "0", "1", ... and top-level paths are just the root's
        // class chain; a null root gives null.
        if (obj == null) {
            return null;
        }
        ArrayList<ObjectFieldBean> list = getActivityAllField(obj, obj.getClass(), obj.getClass().getName(), "", NO_INDEX, null);
        // Flattening runs once over the finished tree, after every level has been built.
        return removeListBean(list);
    }

    /**
     * 去除组装List的Bean
     *
     * @param rootList
     */
    private static ArrayList<ObjectFieldBean> removeListBean(ArrayList<ObjectFieldBean> rootList) {
        // Depth-first: each child list is flattened first, then, if its first entry is an element
        // wrapper (isInListBean), the wrappers are replaced by the concatenation of every
        // element's own fields. Example: field items holding two objects with fields a and b ends
        // with children a, b, a, b, whose paths still carry [0] or [1]. Only the first child is
        // checked.
        if (rootList == null) {
            return null;
        }
        try {
            for (ObjectFieldBean rootBean : rootList) {
                if (rootBean.childObjectField != null && !rootBean.childObjectField.isEmpty()) {
                    // A copy, because rootBean.childObjectField is cleared and refilled below
                    // while this list is still being read; the beans themselves are shared, so
                    // deeper changes reach the original tree.
                    ArrayList<ObjectFieldBean> list = new ArrayList<>(rootBean.childObjectField);
                    ArrayList<ObjectFieldBean> objectFieldBeanArrayList = removeListBean(list);
                    // get(0) is reached only for a non-empty list; leaf-value elements, whose
                    // isInListBean is false, leave the list as it is.
                    if (objectFieldBeanArrayList.get(0).isInListBean) {
                        rootBean.childObjectField.clear();
                        for (ObjectFieldBean bean : objectFieldBeanArrayList) {
                            if (bean.childObjectField != null) {
                                rootBean.childObjectField.addAll(bean.childObjectField);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure leaves the tree partly flattened, and it is still returned.
            e.printStackTrace();
        }
        return rootList;
    }

    /**
     * Resolves a path in the scanner's format, for example "Main/items{Base}[2]/title": the last
     * segment is the field name, the first must name the root's class, and those between are
     * walked field by field, indexing into Lists, arrays or Maps. Returns null for a null root, an
     * empty path, a path without '/', a class mismatch, a missing field, and a final field that is
     * neither a collection nor a leaf type.
     */
    public static Object getFieldValueByPath(Object rootObj, String objPath) {
        if (rootObj == null) {
            return null;
        }
        if (TextUtils.isEmpty(objPath)) {
            return null;
        }
        Object resultObj = null;
        try {
            if (objPath.contains(SEPARATOR)) {
                int lastIndex = objPath.lastIndexOf(SEPARATOR);
                // A trailing '/' leaves fName empty, which makes the final field lookups below
                // find nothing.
                if (lastIndex >= 0 && lastIndex < objPath.length()) {
                    String fPath = objPath.substring(0, lastIndex);
                    String fName = objPath.substring(lastIndex + 1);
                    // A leading '/' leaves no root segment, so the path cannot match.
                    if (TextUtils.isEmpty(fPath)) {
                        return resultObj;
                    }
                    // Two or more segments before the field name: walk down from the root.
                    if (fPath.contains(SEPARATOR)) {
                        String[] fPathSplit = fPath.split(SEPARATOR);
                        if (fPathSplit.length == 0) {
                            return resultObj;
                        }
                        // Only the part before the first '{' is compared, so "Main{Base}" matches
                        // a root of class Main.
                        if (!isMainPathEqual(fPathSplit[0], rootObj.getClass().getName())) {
                            return resultObj;
                        }
                        Object tmpObj = rootObj;
                        // Segment 0 is the root itself, so the walk starts at 1; once tmpObj
                        // becomes null the rest is skipped and the check after the loop returns
                        // null.
                        for (int i = 1; i < fPathSplit.length; i++) {
                            String fPathItem = fPathSplit[i];
                            if (tmpObj != null) {
                                int startIndex = fPathItem.indexOf("[");
                                int endIndex = fPathItem.indexOf("]");
                                Field fieldItem;
                                if (startIndex == -1 && endIndex == -1) {
                                    // Only the first step uses a declaring class, taken from the
                                    // root segment's brace chain ("Main{Base}/user" gives Base),
                                    // because top-level paths carry it there; deeper steps match
                                    // by name alone.
                                    if (i == 1) {
                                        String currentName = fPathItem;
                                        String currentClassPath = getCurrentClassPath(fPath);
                                        if (fPathItem.contains("{")) {
                                            currentName = fPathItem.substring(0, fPathItem.indexOf("{"));
                                        }
                                        fieldItem = isHaveField(tmpObj, currentClassPath, currentName);
                                    } else {
                                        String currentName = fPathItem;
                                        if (fPathItem.contains("{")) {
                                            currentName = fPathItem.substring(0, fPathItem.indexOf("{"));
                                        }
                                        fieldItem = isHaveField(tmpObj, currentName);
                                    }
                                    if (fieldItem == null) {
                                        return null;
                                    }
                                    fieldItem.setAccessible(true);
                                    Object targetObj = fieldItem.get(tmpObj);
                                    tmpObj = targetObj;
                                } else if (startIndex != -1 && endIndex != -1) {
                                    String currentName = fPathItem.substring(0, startIndex);
                                    int index = NO_INDEX;
                                    try {
                                        // A non-numeric index keeps NO_INDEX, so this segment is
                                        // passed over and tmpObj stays on the current object.
                                        index = Integer.parseInt(fPathItem.substring(startIndex + 1, endIndex));
                                    } catch (Exception e) {
                                    }
                                    if (index != NO_INDEX) {
                                        if (currentName.contains("{")) {
                                            currentName = currentName.substring(0, currentName.indexOf("{"));
                                        }
                                        fieldItem = isHaveField(tmpObj, currentName);
                                        if (fieldItem == null) {
                                            return null;
                                        }
                                        fieldItem.setAccessible(true);
                                        // The declared type picks the branch: a parameterized
                                        // field is read as a List or Map, an array field as
                                        // Object[].
                                        int flag = isFieldList(fieldItem);
                                        switch (flag) {
                                            case LIST:
                                                Object object = fieldItem.get(tmpObj);
                                                if (object instanceof List) {
                                                    List list = (List) object;
                                                    // An index outside the list, or the array below,
                                                    // gives null.
                                                    if (index >= 0 && index < list.size()) {
                                                        Object targetObj = list.get(index);
                                                        tmpObj = targetObj;
                                                        // 记录最近取到的下标元素，出错时返回该值
                                                        resultObj = targetObj;
                                                    } else {
                                                        return null;
                                                    }
                                                } else if (object instanceof Map) {
                                                    // A Map entry whose key text equals the last path
                                                    // segment is returned at once; the index only has to
                                                    // parse. Scanned entries carry paths like
                                                    // "Main/extras[0]" with the key as fieldName, so
                                                    // "Main/extras[0]/key" ends here.
                                                    Map map = (Map) object;
                                                    for (Object key : map.keySet()) {
                                                        if (fName.equals(String.valueOf(key))) {
                                                            return map.get(key);
                                                        }
                                                    }
                                                    return null;
                                                }
                                                // Reached when a parameterized field holds null or
                                                // something other than a List or Map; tmpObj then
                                                // stays on the current object.
                                                break;
                                            case ARRAY:
                                                // A primitive array cannot be cast to Object[]; the
                                                // exception is caught at the end and resultObj is
                                                // returned.
                                                Object[] objects = (Object[]) fieldItem.get(tmpObj);
                                                if (index >= 0 && index < objects.length) {
                                                    Object targetObj = objects[index];
                                                    tmpObj = targetObj;
                                                    // 记录最近取到的下标元素，出错时返回该值
                                                    resultObj = targetObj;
                                                } else {
                                                    return null;
                                                }
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        if (tmpObj == null) {//说明没有取到数据
                            return null;
                        }
                        // The last walked segment may carry a brace chain naming the class that
                        // declares fName: "user{Super}" and "items{Super}[2]" both give Super.
                        String currentClassPath = fPathSplit[fPathSplit.length - 1];
                        Field fieldItem;
                        Object targetObj;
                        if (!currentClassPath.contains("{")) {
                            fieldItem = isHaveField(tmpObj, fName);
                        } else {
                            fieldItem = isHaveField(tmpObj, getCurrentClassPath(currentClassPath), fName);
                        }
                        if (fieldItem == null) {
                            return null;
                        }
                        fieldItem.setAccessible(true);
                        int flag = isFieldList(fieldItem);
                        // Collections come back as they are; other fields only when their declared
                        // type is a leaf type, so a nested object is never returned.
                        switch (flag) {
                            case LIST:
                            case ARRAY:
                                targetObj = fieldItem.get(tmpObj);
                                break;
                            default:
                                if (dataClassType.contains(fieldItem.getType())) {
                                    targetObj = fieldItem.get(tmpObj);
                                } else {
                                    targetObj = null;
                                }
                                break;
                        }
                        return targetObj;
                    } else {
                        // 路径只有一级，直接在根对象上取值
                        if (!isMainPathEqual(fPath, rootObj.getClass().getName())) {
                            return null;
                        }
                        // With only the root segment, e.g. "Main{Base}/name", the field is matched
                        // by the declaring class Base from the brace chain and by name.
                        Field fieldItem = isHaveField(rootObj, getCurrentClassPath(fPath), fName);
                        if (fieldItem == null) {
                            return null;
                        }
                        fieldItem.setAccessible(true);
                        int flag = isFieldList(fieldItem);
                        switch (flag) {
                            case LIST:
                            case ARRAY:
                                return fieldItem.get(rootObj);
                            default:
                                if (dataClassType.contains(fieldItem.getType())) {
                                    return fieldItem.get(rootObj);
                                }
                                return null;
                        }
                    }
                } else {
                    return resultObj;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception: returns the last List or array element fetched,
        // or null if none was.
        return resultObj;
    }

    /**
     * "Main{Base}" becomes "Main" before comparing with the root's class name; a segment lacking
     * either '{' or '}' is compared whole.
     */
    private static boolean isMainPathEqual(String firstPath, String objPath) {
        int start = firstPath.indexOf("{");
        int end = firstPath.indexOf("}");
        String tmp;
        if (start == -1 || end == -1) {
            tmp = firstPath;
        } else {
            tmp = firstPath.substring(0, start);
        }
        if (!tmp.equals(objPath)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the innermost class of the first segment's brace chain: "A{B{C}}/x" is cut to
     * "A{B{C}}", then unwrapped to "B{C}" and then "C"; a segment without braces, like "Main",
     * comes back unchanged.
     */
    private static String getCurrentClassPath(String fPath) {
        String tmpPath = fPath;
        if (tmpPath.contains(SEPARATOR)) {
            tmpPath = tmpPath.substring(0, tmpPath.indexOf(SEPARATOR));
        }
        int startIndex = tmpPath.indexOf("{");
        int endIndex = tmpPath.lastIndexOf("}");
        int index = 0;
        // At most ten rounds; an empty pair as in "A{}" makes no progress, so the loop ends when
        // the count runs out and "A{}" is returned.
        while (startIndex != -1 && endIndex != -1) {
            if (index < 10) {
                if ((startIndex + 1) < endIndex) {
                    tmpPath = tmpPath.substring(startIndex + 1, endIndex);
                    startIndex = tmpPath.indexOf("{");
                    endIndex = tmpPath.lastIndexOf("}");
                }
                index++;
            } else {
                break;
            }
        }
        return tmpPath;
    }

    /**
     * 获取指定类的所有属性
     *
     * @param obj
     * @param parentId  当前属性父id flag
     * @param parentObj 父级类
     * @return
     */
    private static ArrayList<ObjectFieldBean> getActivityAllField(Object obj, Class<?> parentObj, String parentPackageName, String parentFieldName, int index, String parentId) {
        // Gives one bean per kept field of the root, with ids numbered from parentId and a path
        // equal to the class chain from the runtime class down to the declaring class, so a field
        // Main inherits from Base gets path "Main{Base}". Each bean is then expanded by
        // dealObjectFieldBean, even with a null value, which that method skips.
        if (obj == null) {
            return null;
        }
        ArrayList<ObjectFieldBean> allFields = new ArrayList<>();
        try {
            // The skips below jump past i++, so only fields that pass the filters use up an index
            // and sibling ids stay consecutive.
            int i = 0;
            List<Field> allFieldList = getFieldList(obj);
            if (allFieldList == null) {
                return null;
            }
            for (Field field : allFieldList) {
                field.setAccessible(true);//私有的属性开启调用权限
                // Logged before the filters below, so skipped fields are logged too; concatenation
                // calls the value's toString.
                LogUtil.i(TAG, "扫描到属性名称：" + field.getName() + "---所属类：" + field.getDeclaringClass().getName() + "---类型：" + field.getType().getCanonicalName() + "---值：" + field.get(obj));
                try {
                    ObjectFieldBean objField = new ObjectFieldBean(false);

                    objField.fieldValue = field.get(obj); //属性的值，如果没有值则只加入类型、名称
                    if (objField.fieldValue != null) {
                        //在过滤列表中则跳过
                        if (isContainsInList(filterClass, objField.fieldValue.getClass())) {
                            continue;
                        }
                    }
                    String fName = field.getName();
                    // Class.getName gives binary names for arrays, such as "[I" for int[].
                    String fType = field.getType().getName();
                    //排除掉系统的字段
                    if (fName.contains("$")) {
                        continue;
                    }
                    //设置当前属性id
                    objField.id = (parentId != null ? (parentId + ID_SEPARATOR) : "") + i;
                    //设置当前父级id
                    objField.parentId = parentId;
                    //确定当前属性属于继承链上的哪个类
                    String pName = null;
                    // Always true when reached from getAllField, which passes obj.getClass(); the
                    // declaring class then sets how far down the chain the path goes.
                    if (parentObj == obj.getClass()) {
                        pName = getMainToCurrentClassPath(parentObj, field.getDeclaringClass().getName());
                    } else {
                        pName = parentPackageName;
                    }
                    //设置属性所属的对象名
                    objField.fieldPath = getFieldPath(pName, parentFieldName, index);
                    //记录当前属性名
                    objField.fieldName = fName;
                    //记录当前属性类型
                    objField.fieldType = fType;
                    // 判断属性是List/数组/基本类型 等，分别进行对应类型的处理
                    dealObjectFieldBean(objField, field);

                    allFields.add(objField);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allFields;
    }

    /**
     * 获取指定数据类的所有属性
     *
     * @param obj
     * @param parentObj 父级类
     * @return
     */
    public static List<ObjectFieldBean> getDataClassAllField(Object obj, Class<?> parentObj, String parentPackageName, String parentFieldName, int index, String parentId) {
        // Scans a nested object or list element the same way, but paths are built on the parent's
        // path: fields of the object held in field user get "Main/user{Super}" style paths, while
        // an element's class chain is put just before its "[index]". Returns null for a null
        // object or when the depth limit is hit.
        if (obj == null) {
            return null;
        }
        // Example: parentId "0,1,2,3,4,5" has six parts, more than MAX_SCAN, so nothing below it
        // is scanned and the caller keeps no children.
        if(!TextUtils.isEmpty(parentId)){
            if(parentId.contains(",")){
                String[] split = parentId.split(",");
                if(split.length > MAX_SCAN){
                    return null;
                }
            }
        }
        List<ObjectFieldBean> allFields = new ArrayList<>();
        try {
            int i = 0;
            List<Field> allFieldList = getFieldList(obj);
            if (allFieldList == null) {
                return null;
            }
            for (Field field : allFieldList) {
                // 所属对象路径，每个属性都从父级路径重新拼接
                String pPath = parentPackageName;
                field.setAccessible(true);//私有的属性开启调用权限
                try {
                    ObjectFieldBean objField = new ObjectFieldBean(false);

                    objField.fieldValue = field.get(obj); //属性的值，如果没有值则只加入类型、名称
                    if (objField.fieldValue != null) {
                        //在过滤列表中则跳过
                        if (isContainsInList(filterClass, objField.fieldValue.getClass())) {
                            continue;
                        }
                    }
                    String fName = field.getName();
                    String fType = field.getType().getName();
                    //排除掉系统的字段
                    if (fName.contains("$")) {
                        continue;
                    }
                    //设置当前属性id
                    objField.id = (parentId != null ? (parentId + ID_SEPARATOR) : "") + i;
                    //设置当前父级id
                    objField.parentId = parentId;
                    //确定当前属性属于继承链上的哪个类
                    String pName = null;
                    // For an element (index set) the chain starts empty; otherwise it starts with
                    // the parent field name, so a field declared in Super of the value in field
                    // user gives "user{Super}".
                    if (parentObj == obj.getClass()) {
                        pName = getMainToCurrentClassPath(parentObj, parentFieldName, field.getDeclaringClass().getName(), index != NO_INDEX);
                    } else {
                        pName = parentFieldName;
                    }
                    //把所属类的路径拼接到对象路径中
                    if (!TextUtils.isEmpty(pName)) {
                        // Element path "Main/items[2]" with chain "{Super}" becomes
                        // "Main/items{Super}[2]", keeping the index last so getFieldValueByPath
                        // can read it.
                        if (pPath.endsWith("]")) {
                            int lastBracketIndex = pPath.lastIndexOf("[");
                            pPath = pPath.substring(0, lastBracketIndex) + pName + pPath.substring(lastBracketIndex);
                        } else {
                            // Below the first level, "Main/user" plus "addr" becomes the segment
                            // path "Main/user/addr" and pName is cleared so it is not appended
                            // twice; at the first level "Main" stays and getFieldPath appends the
                            // chain as "Main/user{Super}".
                            if (pPath.contains("/")) {
                                pPath = pPath + SEPARATOR + pName;
                                pName = "";
                            }
                        }
                    }
                    // Once the owner path ends with an element index, the class chain travels in
                    // pPath, so only the plain parent field name (empty for elements) is appended
                    // as the last segment.
                    if (pPath.endsWith("]")) {
                        pName = parentFieldName;
                    }
                    //设置属性所属的对象名
                    objField.fieldPath = getFieldPath(pPath, pName, index);
                    //记录当前属性名
                    objField.fieldName = fName;
                    //记录当前属性类型
                    objField.fieldType = fType;
                    // 判断属性是List/数组/基本类型 等，分别进行对应类型的处理
                    if (objField.fieldValue != null) {
                        // A null value leaves the bean a leaf carrying only name and type.
                        dealObjectFieldBean(objField, field);
                    }

                    allFields.add(objField);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allFields;
    }

    /**
     * 判断不同属性类型 ，并 把处理好的添加到结果集合
     *
     * @param objField
     * @param field
     */
    private static void dealObjectFieldBean(ObjectFieldBean objField, Field field) {
        // Expands a non-null value whose runtime class is not a leaf type, by its declared type:
        // arrays and Lists get one child per non-null element through getFieldByValue, Maps one
        // child per entry named by the key's text, other parameterized types such as Set get none,
        // and plain object types get a recursive getDataClassAllField scan.
        if(objField.fieldValue != null && !dataClassType.contains(objField.fieldValue.getClass())){
            if (objField.childObjectField == null) {
                objField.childObjectField = new ArrayList<ObjectFieldBean>();
            }
            Type type = field.getGenericType();// 获取属性的类型(包括范型，这里如果是范型就包含范型类型如: T<T1>)
            // Array.getLength and Array.get also accept primitive arrays; their boxed elements are
            // leaf types and get no further scan.
            if (type instanceof Class && ((Class) type).getComponentType() != null) {   // 数组
                Object objectArr = objField.fieldValue;
                for (int j = 0; j < Array.getLength(objectArr); j++) {
                    Object obj = Array.get(objectArr, j);
                    ObjectFieldBean of = getFieldByValue(objField, obj, j, objField.id,obj == null ? null : obj.getClass());
                    if (of != null) {
                        objField.childObjectField.add(of);
                    }
                }

            } else if (type instanceof ParameterizedType) {             // 范型(List、Map)
                if (objField.fieldValue instanceof List) {
                    List<?> list = (List<?>) objField.fieldValue;
                    for (int j = 0; j < list.size(); j++) {
                        Object obj = list.get(j);
                        ObjectFieldBean of = getFieldByValue(objField, obj, j, objField.id,obj == null ? null : obj.getClass());
                        if (of != null) {
                            objField.childObjectField.add(of);
                        }
                    }

                } else if (objField.fieldValue instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) objField.fieldValue;
                    List<ObjectFieldBean> mapsOf = new ArrayList<ObjectFieldBean>();
                    // j only labels the entry's path as [j]; getFieldValueByPath finds the entry
                    // again by its key text, not by position.
                    for (int j = 0; j < map.keySet().size(); j++) {
                        Object key = map.keySet().toArray()[j];
                        Object value = map.get(key);
                        ObjectFieldBean keyValueObj = new ObjectFieldBean(false);
                        keyValueObj.parentId = objField.id;
                        //设置当前属性id
                        keyValueObj.id = (keyValueObj.parentId != null ? (keyValueObj.parentId + ID_SEPARATOR) : "") + j;
                        keyValueObj.fieldValue = value;
                        keyValueObj.fieldName = key.toString();
                        keyValueObj.childObjectIndex = j;
                        keyValueObj.fieldPath = getFieldPath(objField.fieldPath,objField.fieldName, keyValueObj.childObjectIndex);
                        keyValueObj.fieldType = objField.fieldValue.getClass().getName();

                        mapsOf.add(keyValueObj);
                    }
                    objField.childObjectField.addAll(mapsOf);
                }
            } else {
                // objField.id becomes the next parentId, which is how depth grows for the MAX_SCAN
                // check.
                objField.childObjectField = getDataClassAllField(objField.fieldValue, objField.fieldValue.getClass(),objField.fieldPath,objField.fieldName, NO_INDEX, objField.id);
            }
        }
    }

    /**
     * 扫描自己到当前的
     *
     * @param parentCls
     * @param cls
     * @return
     */
    private static String getMainToCurrentClassPath(Class<?> parentCls, String cls) {
        // Builds the brace chain from the runtime class down to the declaring class: with Main
        // extends Base extends Core, a field of Core gives "Main{Base{Core}}" and a field of Main
        // gives "Main". From the third class on, each name goes into a new "{" inserted before the
        // last '}', and a '}' is appended.
        List<Class<?>> allParentClass = getAllParentClass(parentCls);
        StringBuilder parentPackageName = new StringBuilder();
        int index = 0;
        for (Class<?> aClass : allParentClass) {
            int startIndex = parentPackageName.toString().lastIndexOf("}");
            if (startIndex == -1) {
                if (index != 0) {
                    parentPackageName.append("{");
                }
                parentPackageName.append(aClass.getName());
            } else {
                if (index != 0) {
                    parentPackageName.insert(startIndex, "{");
                }
                int start = parentPackageName.toString().lastIndexOf("{") + 1;
                parentPackageName.insert(start, aClass.getName());
            }
            if (index != 0) {
                parentPackageName.append("}");
            }
            index++;
            if (cls.equals(aClass.getName())) {
                break;
            }
        }
        return parentPackageName.toString();
    }

    /**
     * 扫描自己到当前的
     *
     * @param parentCls
     * @param currentTreePath
     * @param cls
     * @param isSkipThis
     * @return
     */
    private static String getMainToCurrentClassPath(Class<?> parentCls, String currentTreePath, String cls, boolean isSkipThis) {
        // Same chain building, but starting from currentTreePath (or the runtime class name unless
        // isSkipThis) and leaving the runtime class out: for the value in field user of class User
        // extends Base, a field of Base gives "user{Base}" and one of User gives "user"; with
        // isSkipThis and no tree path the results are "{Base}" and "".
        List<Class<?>> allParentClass = getAllParentClass(parentCls);
        StringBuilder parentPackageName = new StringBuilder();
        if (!TextUtils.isEmpty(currentTreePath)) {
            parentPackageName.append(currentTreePath);
        } else {
            if (!isSkipThis) {
                parentPackageName.append(parentCls.getName());
            }
        }
        //如果当前就是自己 则只要父包名就行了
        if (cls.equals(parentCls.getName())) {
            return parentPackageName.toString();
        }
        int index = 0;
        for (Class<?> aClass : allParentClass) {
            if (index == 0) {
                index++;
                continue;
            }
            int startIndex = parentPackageName.toString().lastIndexOf("}");
            if (startIndex == -1) {
                parentPackageName.append("{");
                parentPackageName.append(aClass.getName());
            } else {
                parentPackageName.insert(startIndex, "{");
                int start = parentPackageName.toString().lastIndexOf("{") + 1;
                parentPackageName.insert(start, aClass.getName());
            }
            parentPackageName.append("}");
            index++;
            if (cls.equals(aClass.getName())) {
                break;
            }
        }
        return parentPackageName.toString();
    }

    /**
     * Matches declaring class name and field name together, which tells apart same-named fields in
     * a class and its superclass; empty arguments or no match give null, and only fields kept by
     * getFieldList can be found.
     */
    private static Field isHaveField(Object rootObj, String fPath, String fName) {
        Class<?> parentClass = null;
        Field resultField = null;
        if (TextUtils.isEmpty(fName) || TextUtils.isEmpty(fPath)) {
            return resultField;
        }
        List<Field> allFieldList = getFieldList(rootObj);
        if (allFieldList == null) {
            return resultField;
        }
        for (Field field : allFieldList) {
            parentClass = field.getDeclaringClass();
            if (fPath.equals(parentClass.getName()) && fName.equals(field.getName())) {
                resultField = field;
                break;
            }
        }
        return resultField;
    }

    /**
     * Matches by name only and returns the first hit; getFieldList lists the runtime class's
     * fields before inherited ones, so a subclass field hides a same-named superclass field.
     */
    private static Field isHaveField(Object rootObj, String fName) {
        Field resultField = null;
        if (TextUtils.isEmpty(fName)) {
            return resultField;
        }
        List<Field> allFieldList = getFieldList(rootObj);
        if (allFieldList == null) {
            return resultField;
        }
        for (Field field : allFieldList) {
            if (fName.equals(field.getName())) {
                resultField = field;
                break;
            }
        }
        return resultField;
    }

    /**
     * Collects declared fields, static ones included, from the runtime class up its superclasses,
     * stopping before the first class in filterParentClass, then drops unwanted types through
     * getFilterField; obj must not be null.
     */
    private static List<Field> getFieldList(Object obj) {
        List<Field> allFieldList = new ArrayList<>();
        Class<?> aClass = obj.getClass();
        while (aClass != null) {
            allFieldList.addAll(Arrays.asList(aClass.getDeclaredFields()));
            if (isIncludeParent) { // 包括父类
                aClass = getParentClass(aClass);
                if (filterParentClass.contains(aClass)) {
                    aClass = null;
                }
            } else {
                aClass = null;
            }
        }
        return getFilterField(allFieldList);
    }

    /**
     * 通过值拿到属性
     *
     * @param parentObjField
     * @param value
     * @param index
     * @param id
     * @param parentObj
     * @return
     */
    private static ObjectFieldBean getFieldByValue(ObjectFieldBean parentObjField, Object value, int index, String id, Class<?> parentObj) {
        // Wraps one list or array element. Elements other than strings and boxed values are marked
        // isInListBean so removeListBean can later replace them with their fields.
        ObjectFieldBean of = null;
        // A null element gives null and is not added, yet the caller's loop index still advances,
        // so ids and [index] keep each element's real position.
        if (value != null) {
            of = new ObjectFieldBean(false);
            of.fieldValue = value;
            of.childObjectIndex = index;
            //记录当前的id
            of.id = (id != null ? (id + ID_SEPARATOR) : "") + index;
            //记录上级的id
            of.parentId = id;
            //记录当前属性类型
            of.fieldType = value.getClass().getName();
            //设置属性所属的对象名
            of.fieldPath = getFieldPath(parentObjField.fieldPath, parentObjField.fieldName, of.childObjectIndex);
            //记录当前属性名
            of.fieldName = "";
            //记录 属性的自身简约类名  这里的属性是List/数组 等
            of.fieldSampleName = value.getClass().getSimpleName();
            of.isInListBean = !dataClassType.contains(value.getClass());
            if (of.childObjectField == null) {
                of.childObjectField = new ArrayList<ObjectFieldBean>();
            }
            // The nested scan gets the list field's id as parentId, and an index other than
            // NO_INDEX, which makes getDataClassAllField place the element's class chain before
            // "[index]".
            List<ObjectFieldBean> dataClassAllField = of.isInListBean ? getDataClassAllField(value, parentObj, of.fieldPath, of.fieldName, of.childObjectIndex, id) : null;
            if (dataClassAllField != null) {
                of.childObjectField.addAll(dataClassAllField);
            }
        }
        return of;
    }

    /**
     * 获取属性父级相对于方案path路径
     *
     * @param parentFieldPath 父级相对于方案path路径
     * @param parentFieldName 父级属性名
     * @param index           子类中的属性位置索引， -1则表示不取下标
     * @return
     */
    private static String getFieldPath(String parentFieldPath, String parentFieldName, int index) {
        // ("Main", "items", 2) gives "Main/items[2]", ("Main", "items", NO_INDEX) gives
        // "Main/items", and an empty name returns "Main" unchanged, index dropped too.
        return parentFieldPath + (!TextUtils.isEmpty(parentFieldName) ? (SEPARATOR + parentFieldName + (index != NO_INDEX ? ("[" + index + "]") : "")) : parentFieldName);
    }


    /**
     * 判断属性是List还是普通属性
     *
     * @param field
     * @return
     */
    public static int isFieldList(Field field) {
        // Decides from the declared generic type, not the value: a Class with a component type is
        // ARRAY, any parameterized type is LIST, and everything else, including a null field, a
        // raw List and a generic array such as T[], is NORMAL.
        if (field == null) {
            return NORMAL;
        }
        Type type = field.getGenericType();
        if (type instanceof Class) {    // 数组
            Class<?> cls = (Class<?>) type;
            Class<?> componentType = cls.getComponentType();
            if (componentType != null) {    // 如果componentType 存在则说明是数组属性
                return ARRAY;
            }
        } else if (type instanceof ParameterizedType) {             // 范型(List、Map)
            return LIST;
        }
        return NORMAL;

    }

    /**
     * 过滤掉框架中的Class
     *
     * @param allFieldList
     * @return
     */
    public static List<Field> getFilterField(List<Field> allFieldList) {
        // Keeps a field only if its type passes isContainsInList over its superclass chain, using
        // the component type for arrays and the first type argument for parameterized types, so a
        // Map is judged by its key type. Fields whose type directly implements NotReflectFlag are
        // dropped, as are parameterized fields whose first argument is not a plain class, such as
        // List<?>, List<T> or List<List<X>>.
        if (allFieldList == null) {
            return null;
        }
        List<Field> filterFields = new ArrayList<>();
        for (Field field : allFieldList) {
            Type type = field.getGenericType();// 获取属性的类型(包括范型，这里如果是范型就包含范型类型如: T<T1>)
            Class<?> objType = field.getType();
            List<Class<?>> myinterfaceList = Arrays.asList(objType.getInterfaces());
            if (myinterfaceList.contains(NotReflectFlag.class)) { // 实现了NotReflectFlag接口的不做属性扫描
                continue;
            }
            if (type instanceof Class && ((Class<?>) type).getComponentType() != null) {    // 数组
                Class<?> cls = (Class<?>) type;
                Class<?> componentType = cls.getComponentType();
                // 再次过滤掉内置的数组属性
                if (componentType instanceof Class && !isContainsInList(getAllParentClass(cls.getComponentType()))) {
                    filterFields.add(field);
                }
            } else if (type instanceof ParameterizedType) {             // 范型(List、Map)
                // 按第一个范型参数过滤掉内置的属性
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                if (actualTypeArguments.length > 0) {
                    Type actualTypeArgument = actualTypeArguments[0];
                    if (actualTypeArgument instanceof Class && !isContainsInList(getAllParentClass((Class<?>) actualTypeArgument))) {
                        filterFields.add(field);
                    }
                }
            } else {
                // 再次过滤掉内置的属性
                if (!isContainsInList(getAllParentClass(objType))) {
                    filterFields.add(field);
                }
            }
        }
        return filterFields;
    }

    /**
     * 获取父级
     *
     * @param cls
     * @return
     */
    public static Class<?> getParentClass(Class<?> cls) {
        // Null-safe; getSuperclass returns null for Object, interfaces and primitives.
        if (cls == null) {
            return null;
        }
        return cls.getSuperclass();
    }

    /**
     * 获取继承关系上的所有父级
     *
     * @param cls
     * @return
     */
    public static List<Class<?>> getAllParentClass(Class<?> cls) {
        // Lists cls first, then its superclasses, stopping before the first one in
        // filterParentClass; cls itself is always included and null gives an empty list, so for a
        // class extending AppCompatActivity the list holds only that class.
        if (cls == null) {
            return new ArrayList<>();
        }
        List<Class<?>> parentList = new ArrayList<>();
        while (cls != null) {
            parentList.add(cls);
            cls = getParentClass(cls);
            if (filterParentClass.contains(cls)) {
                break;
            }
        }
        return parentList;
    }

    /**
     * 判断类或接口是否在需要过滤的list中
     *
     * @param list
     * @return true: 在过滤list中或者实现了过滤接口或者属于过滤包中 false: 不在list中
     */
    private static boolean isContainsInList(List<Class<?>> list) {
        // True when any class in the chain is exactly in filterClass, directly lists an interface
        // from filterInterfaceClass, or has a name whose first dot-separated part is in
        // filterClassByPackageName; a null list gives false.
        if (list == null) {
            return false;
        }
        for (Class<?> classNext : list) {    // 类或接口
            if (filterClass.contains(classNext)) {
                return true;
            }
            // Every interface each class declares is compared.
            if (!Collections.disjoint(filterInterfaceClass, Arrays.asList(classNext.getInterfaces()))) {
                return true;
            }
            String classNextName = classNext.getName();
            // Names without a dot, such as primitives, skip the package test.
            if (classNextName.contains(".")) {
                String[] split = classNextName.split("\\.");
                if (split.length != 0) {
                    if (filterClassByPackageName.contains(split[0])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否在指定集合中
     *
     * @param list
     * @param obj
     * @param <T>
     * @return
     */
    private static <T> boolean isContainsInList(List<T> list, T obj) {
        // Plain equality lookup, so only the exact class counts and a null value is never
        // filtered.
        if (list == null || obj == null) {
            return false;
        }
        return list.contains(obj);
    }
}
