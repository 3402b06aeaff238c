/*
 * Groups the LiveData events for a course game: start, stop, finish, recovery, answer report,
 * no-answer view and counter start. Observers subscribe to the public fields directly.
 * setStartCounter packs a time into a map with positive set to false and publishes it.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CourseGameModel {
    public MutableLiveData<String> startGame = new MutableLiveData<>();
    public MutableLiveData<Boolean> stopGame = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishGame = new MutableLiveData<>();
    public MutableLiveData<JSONObject> recoveryGame = new MutableLiveData<>();
    public MutableLiveData<String> reportTalAnswer = new MutableLiveData<>();
    public MutableLiveData<Boolean> showNoAnswerView = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> startCounter = new MutableLiveData<>();

    /**
     * Uses LiveData.setValue, so it must be called on the main thread; each call publishes a new
     * map, for example {time=30, positive=false} for time 30.
     */
    public void setStartCounter(long time){
        Map<String,Object> counterMap = new HashMap<>();
        counterMap.put("time",time);
        counterMap.put("positive",false);
        startCounter.setValue(counterMap);
    }
}
