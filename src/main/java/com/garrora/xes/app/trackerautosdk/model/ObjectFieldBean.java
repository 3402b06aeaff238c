/*
 * Node in a tree of object fields. Each node holds a field's path, name, type and value. Child
 * nodes sit in childObjectField, and a flag chooses the separator used in the upload path.
 */
package com.garrora.xes.app.trackerautosdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectFieldBean implements Serializable {
    public String id;
    public String parentId;
    public String fieldPath;
    public String fieldName;
    public String fieldType;
    public String fieldSampleName;
    public String info;
    public Object fieldValue;
    public boolean isInListBean;
    public int childObjectIndex = -1;
    public List<ObjectFieldBean> childObjectField = new ArrayList<>();
    public boolean isDealData = true;

    public ObjectFieldBean() {

    }

    public ObjectFieldBean(boolean isDealData) {
        this.isDealData = isDealData;
    }

    /**
     * Joins fieldPath and fieldName with a comma when isDealData is true (the default) and with a
     * slash otherwise; e.g. path a and name b give a,b or a/b.
     */
    public String getUploadPath() {
        return fieldPath + ((isDealData) ? "," : "/") + fieldName;
    }
}
