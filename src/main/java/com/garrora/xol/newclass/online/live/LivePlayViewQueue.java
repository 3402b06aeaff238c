/*
 * Holds one user's play-view requests in a list that stays sorted by ascending key priority, so
 * the last entry is the highest priority. push updates an entry with the same key name in place,
 * or appends the new one and sorts again. pop removes an entry by key name, and peek returns the
 * last entry without removing it. The public methods synchronize on the instance, and each one
 * logs the resulting queue through StreamLiveManager.info.
 */
package com.garrora.xol.newclass.online.live;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;

public class LivePlayViewQueue {

    PriorityQueue priorityQueue = new PriorityQueue();
    private final List<PlayViewInfo> queue = new ArrayList<>();

    public LivePlayViewQueue() {

    }

    public synchronized void push(PlayViewInfo playViewInfo) {
        PlayViewInfo temp = null;
        for (PlayViewInfo viewInfo : queue) {
            if (TextUtils.equals(viewInfo.getKey().getName(), playViewInfo.getKey().getName())) {
                temp = viewInfo;
                break;
            }
        }
        if (temp != null) {
            // The existing entry keeps its own key, userId and position in the list; only its view
            // and mode are taken from the new info.
            temp.reset(playViewInfo);
        } else {
            queue.add(playViewInfo);
            sort();
        }
        StreamLiveManager.info(playViewInfo.getUserId(), "push-playViewInfo " + playViewInfo + " \n队列更新  ---》" + printfQueue());
    }

    private void sort() {
        // Sorts in ascending priority: priorities 3 and 1 end up as [1, 3], so peek returns the
        // priority-3 entry. Collections.sort is stable, so of two equal priorities the one pushed
        // later sits last and wins.
        Collections.sort(queue, (o1, o2) -> o1.getKey().getPriority() - o2.getKey().getPriority());
    }

    public synchronized PlayViewInfo pop(String key) {
        PlayViewInfo temp = null;
        for (PlayViewInfo playViewInfo : queue) {
            if (TextUtils.equals(playViewInfo.getKey().getName(), key)) {
                temp = playViewInfo;
                break;
            }
        }
        // Returns null when no entry has that name, and the log then uses an empty user id.
        if (temp != null) {
            queue.remove(temp);
        }
        StreamLiveManager.info(getStuId(temp), "pop key: " + key + " -> tail  " + temp + " \n->队列更新 -》" + printfQueue());
        return temp;
    }

    private String getStuId(PlayViewInfo temp) {
        return temp != null ? temp.getUserId() : "";
    }

    public synchronized PlayViewInfo peek() {
        PlayViewInfo temp = null;
        if (queue.size() > 0) {
            // peek 是最后一个
            temp = queue.get(queue.size() - 1);
        }
        StreamLiveManager.info(getStuId(temp), "peek: top " + temp + " , \n队列更新 -》" + printfQueue());
        return temp;
    }

    private String printfQueue() {
        StringBuilder stringBuilder = new StringBuilder();
        for (PlayViewInfo temp : queue) {
            if (temp != null) {
                stringBuilder.append(temp);
                stringBuilder.append(" , ");
            }
        }
        return stringBuilder.toString();
    }
}
