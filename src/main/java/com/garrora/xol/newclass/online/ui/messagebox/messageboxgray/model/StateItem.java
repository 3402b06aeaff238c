/*
 * Holds one adapter row: an ordered run of messages added only at its head or tail. The key, item
 * type and send time are read from the first entry, so they change only through aggregateHead.
 * getEntities returns the live list, which the adapter edits in place.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

import java.util.ArrayList;
import java.util.List;

public class StateItem<T extends IMessage> {


    private List<T> entities;

    private Class realType;


    public StateItem(T item) {
        entities = new ArrayList<>();
        entities.add(item);
        realType = item.getClass();
    }

    public String getAggregationKey() {
        if (null == entities || entities.size() < 1)
            return "";
        return entities.get(0).getAggregationKey();
    }

    public void aggregateHead(T item) {
        if (entities == null) {
            entities = new ArrayList<>();
        }
        entities.add(0, item);
    }

    public void aggregateTail(T item) {
        if (entities == null) {
            entities = new ArrayList<>();
        }
        entities.add(item);
    }

    public int getItemType() {
        if (entities == null || entities.size() < 1)
            return -100;
        return entities.get(0).getItemType();
    }

    public long getSendTime() {
        if (entities == null || entities.size() < 1)
            return 0;

        return entities.get(0).getSendTime();
    }

    /**
     * Callers get the live list itself, so refreshMessage's replacements change this group
     * directly.
     */
    public List<T> getEntities() {
        return entities;
    }

    public Class getRealType() {
        return realType;
    }
}
