/*
 * Gives one shared pen-message subject for the process. It is created lazily with double-checked
 * locking on a volatile field.
 */
package com.garrora.vod_play.base.util;

public class PomeloVodPenSubject extends PomeloVodAbstractSubject{

    private volatile static PomeloVodPenSubject instance = null;

    public static PomeloVodPenSubject getInstance() {
        if (instance == null) {
            synchronized (PomeloVodPenSubject.class) {
                if (instance == null) {
                    instance = new PomeloVodPenSubject();
                }
            }
        }
        return instance;
    }
}
