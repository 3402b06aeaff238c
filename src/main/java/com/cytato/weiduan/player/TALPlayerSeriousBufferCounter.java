/*
 * Tracks playback buffering stalls in a sliding time window and tells a listener when the stalls
 * pile up. startBuffer opens a stall record and first drops every stored record that began at
 * least `period` ms ago, subtracting it from the running total. endBuffer closes the open record,
 * keeps it only if its length lies strictly between two limits from Constants, and adds it to the
 * total. When the total passes the threshold, the listener is told, the window is cleared, and
 * counterSerious checks whether three such events fell within two minutes. Calls must pair
 * startBuffer then endBuffer; an endBuffer with no open record only logs.
 */
package com.cytato.weiduan.player;

import com.orhanobut.logger.Logger;
import com.cytato.weiduan.utils.Constants;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TALPlayerSeriousBufferCounter {
    private final float period;//毫秒
    private final float seriousBufferThreshold;//毫秒
    /**
     * Records are appended in begin-time order, oldest first, and the pruning loop in startBuffer
     * depends on that order.
     */
    private CopyOnWriteArrayList<TALPlayerBufferModel> bufferArray;
    /**
     * Times of recent serious events; counterSerious keeps at most two here between calls.
     */
    private LinkedList<Long> seriousTimes = new LinkedList<>();
    /**
     * Sum of bufferTime over the records now in bufferArray, in ms.
     */
    private long periodTotalBufferTime;
    private TALPlayerBufferModel currentBufferModel;
    private final SeriousBufferCounterListener seriousBufferCounterListener;
    
    public interface SeriousBufferCounterListener {
        void onSeriousBufferCounter();
        void onSeriousBufferTimeOver3In2Min();
    }
    
    /**
     * 卡顿检测
     * seriousBufferCounterPeriod: 检测周期（秒）
     * seriousBufferThreshold: 卡顿阈值（秒）
     */
    public TALPlayerSeriousBufferCounter(float seriousBufferCounterPeriod, float seriousBufferThreshold,
                                         SeriousBufferCounterListener mSeriousBufferCounterListener) {
        // Seconds become milliseconds here, so a 60 s period is stored as 60000.
        this.period = seriousBufferCounterPeriod*1000;
        this.seriousBufferThreshold = seriousBufferThreshold*1000;
        this.seriousBufferCounterListener = mSeriousBufferCounterListener;
        bufferArray = new CopyOnWriteArrayList<>();
    }
    
    public void startBuffer() {
        long nowTimestamp = System.currentTimeMillis();
        currentBufferModel = new TALPlayerBufferModel();
        currentBufferModel.beginTime = nowTimestamp;
        int flagIndex = -1;
        // Scans from the oldest record and stops at the first one still inside the window, since
        // every later record is newer. Example: period 60000, now 100000, begin times 30000 and
        // 50000: the first is 70000 old and is dropped; the second is 50000 old and ends the scan.
        for(int i=0; i<bufferArray.size(); i++) {
            TALPlayerBufferModel model = bufferArray.get(i);
            if ((nowTimestamp - model.beginTime >= period)) {
                flagIndex = i;
                periodTotalBufferTime -= model.bufferTime;
            } else {
                break;
            }
        }
        if (flagIndex >= 0) {
            // Keeps only the records after the last stale index.
            List<TALPlayerBufferModel> localArray = bufferArray.subList(flagIndex+1, bufferArray.size());
            bufferArray = new CopyOnWriteArrayList<>(localArray);
        }
        
    }
    
    public void endBuffer() {
        if(currentBufferModel != null) {
            long nowTimestamp = System.currentTimeMillis();
            currentBufferModel.bufferTime = nowTimestamp - currentBufferModel.beginTime;
            // Only stalls longer than the minimum and shorter than the timeout count; the record
            // is discarded either way below.
            if (currentBufferModel.bufferTime > Constants.SERIOUSBUFFER_MIN_BUFFER * 1000.0F && currentBufferModel.bufferTime < Constants.SERIOUS_BUFFERT_IMEOUT * 1000L ) {
                bufferArray.add(currentBufferModel);
                periodTotalBufferTime += currentBufferModel.bufferTime;
                Logger.e("TALPlayerSeriousBufferCounter addBuffer currentTime=%s totalTime = %s", currentBufferModel.bufferTime, periodTotalBufferTime);
                
            }
            currentBufferModel = null;
            // Checked even when this stall was not recorded.
            if (periodTotalBufferTime > seriousBufferThreshold) {
                seriousBufferCounterListener.onSeriousBufferCounter();
                Logger.e("TALPlayerSeriousBufferCounter seriousBuffer totalTime=%s", periodTotalBufferTime);
                System.currentTimeMillis();
                // Clearing the window means the next alert needs a fresh build-up of stall time.
                reset();
                counterSerious();
            }
            return;
        }
        Logger.e("endBuffer 数据错乱 currentBufferModel=null");
    }
    /***
     * 计算 3次 在2分钟内卡顿通知
     */
    private void counterSerious(){
        long currentTime = System.currentTimeMillis();
        // The first two events are only stored.
        if (seriousTimes.size()<2){
            seriousTimes.add(currentTime);
        }else{
            // From the third event on, compare with the oldest stored time. Events at 0, 50 s and
            // 100 s give 100000 ms, which is at most 120000, so the list is cleared and the
            // listener told. Otherwise the new time is appended and the oldest dropped, keeping
            // two.
            long first = seriousTimes.getFirst();
            long timeSum = currentTime - first;
            if (timeSum<=2*60*1000L){
                seriousTimes.clear();
                if (seriousBufferCounterListener != null){
                    seriousBufferCounterListener.onSeriousBufferTimeOver3In2Min();
                }
            }else{
                seriousTimes.add(currentTime);
                seriousTimes.removeFirst();
            }
        }
    }
    
    public void reset() {
        try {
            bufferArray.clear();
            periodTotalBufferTime = 0;
        }catch (Exception e){
            Logger.e(" reset " + e);
        }
    }
    
    class TALPlayerBufferModel {
        long beginTime;
        long bufferTime;
    
    }
}
