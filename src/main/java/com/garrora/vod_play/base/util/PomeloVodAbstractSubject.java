package com.garrora.vod_play.base.util;

import java.util.HashSet;
import java.util.Iterator;

public abstract class PomeloVodAbstractSubject {

    /**
     * Backed by a HashSet, so adding the same observer twice registers it once, and notification
     * order is unspecified.
     */
    private HashSet<PomeloVodObserver> observers = new HashSet<>();

    /**
     * 添加观察者
     *
     * @param observer
     */
    public synchronized void add(PomeloVodObserver observer) {
        observers.add(observer);
    }

    /**
     * 删除观察者
     *
     * @param observer
     */
    public synchronized void delete(PomeloVodObserver observer) {
        observers.remove(observer);
    }

    /**
     * 清理所有观察者
     *
     */
    public synchronized void clear() {
        observers.clear();
    }

    /**
     * 通知观察者
     *
     * @param object
     */
    public synchronized void notifyObservers(Object object) {
        // update runs on the caller's thread while holding this lock. Iteration runs over a copy,
        // so an observer may call add, delete or clear from inside update; such changes take
        // effect from the next notification.
        Iterator<PomeloVodObserver> iterator = new HashSet<>(observers).iterator();
        while (iterator.hasNext()) {
            PomeloVodObserver observer = iterator.next();
            observer.update(object);
        }
    }
}
