/*
 * Process-wide singleton that maps string keys to photo lists held only weakly, so a saved list
 * can be collected once no other code references it.
 */
package com.garrora.xes.app.picker.album.model;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared holder for photo lists by key; lists are only weakly referenced.
 */
public class PhotoData {
    private static final PhotoData holder = new PhotoData();

    public static PhotoData getInstance(){
        return holder;
    }

    Map<String, WeakReference<List<PhotoInfo>>> data = new HashMap<>();

    public void save(String key, List<PhotoInfo> photos){
        data.put(key, new WeakReference<>(photos));
    }

    public List<PhotoInfo> retrieve(String key){
        WeakReference<List<PhotoInfo>> ref = data.get(key);
        // Returns null when the key was never saved or its list was collected. Saving a key again
        // replaces the earlier entry.
        return ref==null?null:ref.get();
    }

}
