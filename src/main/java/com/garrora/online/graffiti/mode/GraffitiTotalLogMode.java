/*
 * Accumulates message counters through add methods, each of which adds its argument to a running
 * total. Three ratios are derived, each relative to the received count. countDbKey, onLineMsgCount
 * and leakTotalCheckCount only accumulate and feed no ratio.
 */
package com.garrora.online.graffiti.mode;

public class GraffitiTotalLogMode {

    private int countDbKey;
    private int onLineMsgCount;

    public int getCountDbKey() {
        return countDbKey;
    }

    public void addCountDbKey(int countDbKey) {
        this.countDbKey += countDbKey;
    }

    public int getOnLineMsgCount() {
        return onLineMsgCount;
    }

    public void addOnLineMsgCount(int onLineMsgCount) {
        this.onLineMsgCount += onLineMsgCount;
    }

    private int countConsumableTotal = 0;
    private int countConsumedTotal = 0;

    /**
     * 此指标计算的是消息到达的条目数
     */
    private int countReceivedTotal = 0;

    private int leakTotalCount = 0;

    public int getCountConsumableTotal() {
        return countConsumableTotal;
    }

    public void addCountConsumableTotal(int per) {
        countConsumableTotal += per;
    }

    public int getCountConsumedTotal() {
        return countConsumedTotal;
    }

    public void addCountConsumedTotal(int per) {
        countConsumedTotal += per;
    }

    public int getCountReceivedTotal() {
        return countReceivedTotal;
    }

    public void addCountReceivedTotal(int per) {
        this.countReceivedTotal += per;
    }

    private int leakTotalCheckCount = 0;

    public int getLeakTotalCheckCount() {
        return leakTotalCheckCount;
    }

    public void addLeakTotalCheckCount(int check) {
        this.leakTotalCheckCount += check;
    }

    public float getRateConsumableTotal() {
        // When nothing has been received, the ratio is reported as 1.0 instead of dividing by
        // zero.
        if (countReceivedTotal == 0) {
            return 1.0f;
        }
        // Multiplying by 1.0f forces float division, so 150 consumable out of 200 received gives
        // 0.75.
        return countConsumableTotal / (countReceivedTotal * 1.0f);
    }

    public float getRateConsumedTotal() {
        if (countReceivedTotal == 0) {
            return 1.0f;
        }
        return countConsumedTotal / (countReceivedTotal * 1.0f);
    }

    public float getRateReceivedTotal() {
        if (countReceivedTotal == 0) {
            return 1.0f;
        }
        // Gives the share of received items not counted as leaked: 10 leaked out of 200 gives 190
        // / 200 = 0.95.
        return (countReceivedTotal - leakTotalCount) / (countReceivedTotal * 1.0f);
    }

    public int getLeakTotalCount() {
        return leakTotalCount;
    }

    public void addLeakTotalCount(int leakCount) {
        leakTotalCount += leakCount;
    }

}
