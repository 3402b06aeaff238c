/*
 * Buffers one user's drawing actions by message id, drops duplicates, and hands them out for
 * consumption either strictly in id order or all at once when the shared isEnableDiscard flag is
 * on. addAction and addActionList pass each id through filter, which marks it in the isContains
 * bitmap and grows that bitmap as needed. getCurrentConsumerList then sorts the pending list,
 * picks the consumable actions and removes them. lastMsgId is the shared cursor: in-order
 * consumption stops at the first gap past it, and getPatchMsgData reports that gap. When skipping
 * is enabled and the same gap is reported more than three times in a row, getPatchMsgData moves
 * the cursor over it.
 */
package com.garrora.online.graffiti.cache;

import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.py.WXWBAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 1. 保存接收到的信息
 * 并统计总数
 * 2. 提供消磁消息的进行消磁回调
 * 两种消磁方式：
     * a. 正常按顺序来
     * b. 无顺序在无顺序使用
 */
public class GraffitiCache {
    /**
     * 默认容量大小
     */
    private static final int DEFAULT_SIZE = 100;
    /**
     * Minimum growth of the isContains bitmap; capacitySize adds one more step on top of larger
     * jumps.
     */
    private static final int CAPACITY_STEP_SIZE = 100;
    /**
     * 100w = 1M(100万)
     */
    private static final int MAX_SIZE = 1_000_000;
    private static final String TAG = "GraffitiCache";

    /**
     * 涂鸦包数据列表
     */
    private final List<WXWBAction> actionPackageDataList = new ArrayList<>();
    /**
     * 布尔的大小为1byte
     * 判断msgId是否已经存在，已存在则不在统计在数量内
     * 以及可作为漏点的检测
     */
    private boolean[] isContains = new boolean[DEFAULT_SIZE];
    /**
     * 上一次的消息id
     */
    private long lastMsgId = -1;
    /**
     * 是否允许消费
     */
    private boolean canConsume = true;
    /**
     * 漏点
     */
    private final PatchDataCount patchDataCount = new PatchDataCount();
    /**
     * 可消费总数,主要用于统计
     */
    private int countConsumableTotal = 0;
    /**
     * 已消费总数
     */
    private int countConsumedTotal = 0;
    /**
     * 已接收总数
     */
    private int countReceivedTotal = 0;
    /**
     * 已经接收到的最大消息id
     */
    private long maxReceiveMsgId = 0;
    /**
     * 无序状态开启：消费无序性
     */
    public static volatile boolean isEnableDiscard = false;

    /**
     * Optional sink; both logging helpers do nothing while it is null.
     */
    private IGraffitiLog log;

    public void setLog(IGraffitiLog log) {
        this.log = log;
    }

    public void setCanConsume(boolean canConsume) {
        this.canConsume = canConsume;
    }

    public void addAction(WXWBAction action) {
        // A rejected id, whether already seen or too large for the bitmap, is dropped without
        // touching the counters; maxReceiveMsgId takes the id of the latest accepted action.
        if (filter(action.getMsgId())) return;
        actionPackageDataList.add(action);
        // 真正塞入集合
        countReceivedTotal ++;
        maxReceiveMsgId = action.getMsgId();
    }
    /**
     * 增加或者更新
     */
    public void addActionList(List<WXWBAction> actionList) {
        // A null list is ignored; each element goes through the same filter as addAction, so
        // duplicates inside one list are dropped too.
        if (actionList == null) return;
        for (WXWBAction action : actionList) {
            if (filter(action.getMsgId())) continue;
            actionPackageDataList.add(action);
            // 真正塞入集合
            countReceivedTotal ++;
            maxReceiveMsgId = action.getMsgId();
        }
    }

    public List<WXWBAction> getCurrentConsumerList() {
        // Returns an empty list without touching lastMsgId or the counters when consumption is off
        // or nothing is pending.
        if (!canConsume || actionPackageDataList.size() == 0) return Collections.emptyList();
        // Sorts ascending by id so both selection modes walk from the smallest pending id.
        Collections.sort(actionPackageDataList, (o1, o2) -> (int) (o1.getMsgId() - o2.getMsgId()));
        List<WXWBAction> result = isEnableDiscard ? getDiscardConsumerList() : getConsumerList();
        // Consumed actions leave the pending list; the rest stay buffered for a later call, for
        // example after a missing id arrives.
        actionPackageDataList.removeAll(result);
        // Both totals become the running number of actions returned so far.
        countConsumableTotal = countConsumedTotal = countConsumedTotal + result.size();
        return result;
    }

    /**
     * Walks the sorted pending list against lastMsgId, e.g. cursor -1 with pending 0, 1, 3 gives
     * steps 1 and 1, moving the cursor to 0 then 1; id 3 has step 2 and stops the walk, so the
     * result is [0, 1] and 3 stays pending.
     */
    private List<WXWBAction> getConsumerList() {
        List<WXWBAction> canConsumerList = new ArrayList<>();
        for (int i = 0; i < actionPackageDataList.size(); i++) {
            WXWBAction action = actionPackageDataList.get(i);
            long futureMsgId = action.getMsgId();
            long step = futureMsgId - lastMsgId;
            // 中间出现断层，那么中断操作
            if (step > 1) {
                aliLog("getCurrentConsumerList", "lastMsgId:" + lastMsgId + "futureMsgId:" + futureMsgId + "pageId:" + action.getPageKey() + "uid:" + action.getUid());
                break;
            }
            canConsumerList.add(action);
            // 连续的话，需要把值更新
            if (step == 1) {
                // 这里只能统计最大的消息，但是不能单纯认为是连续的
                // 由于存在漏点的情况，并非按照1,2,3,4,5这种无漏点模式
                lastMsgId = futureMsgId;
            } else {
                // Ids at or below the cursor, such as ones arriving after a skip moved it past
                // them, are still handed out but leave the cursor where it is.
                aliLog( "getCurrentConsumerList", "漏点数据消费->futureMsgId:" + futureMsgId);
            }
        }
        return canConsumerList;
    }

    /**
     * 获取当前无序可消费的列表集合
     */
    private List<WXWBAction> getDiscardConsumerList() {
        // Takes every pending action regardless of gaps; because the list was sorted first,
        // lastMsgId becomes the largest pending id.
        List<WXWBAction> canConsumerList = new ArrayList<>();
        int size = actionPackageDataList.size();
        if (size > 0) {
            canConsumerList.addAll(actionPackageDataList);
            lastMsgId = actionPackageDataList.get(size - 1).getMsgId();
        }
        return canConsumerList;
    }

    /**
     * 获取检查完整性的列表
     */
    public List<Integer> getConsumerMsgIds() {
        // Bitmap indexes are message ids, so this lists every id accepted so far in ascending
        // order, consumed or still pending.
        List<Integer> msgIds = new LinkedList<>();
        for (int i = 0; i < isContains.length; i++) {
            if (isContains[i]) {
                msgIds.add(i);
            }
        }
        return msgIds;
    }
    /**
     * 获取检查完整性的字符串
     */
    public String getContainsMsgIds() {
        // Same ids as getConsumerMsgIds joined by commas, e.g. 0,1,3.
        StringBuilder msgIds = new StringBuilder();
        for (int i = 0; i < isContains.length; i++) {
            if (isContains[i]) {
                if (msgIds.length() != 0) {
                    msgIds.append(",");
                }
                msgIds.append(i);
            }
        }
        return msgIds.toString();
    }

    /**
     * 是否存在漏点
     */
    public boolean hasPatch() {
        // True whenever any action is still pending; in in-order mode that means a gap holds them
        // back or consumption is off.
        return actionPackageDataList.size() != 0;
    }

    /**
     * 漏点数据
     * 如果该漏点一直不变，那么就需要进行消磁推进放执行
     * 这里只会统计一段连续的断开区间
     */
    public PatchData getPatchMsgData(boolean skipEnable) {
        PatchData patchData = new PatchData();
        if (actionPackageDataList.size() > 1) {
            Collections.sort(actionPackageDataList, (o1, o2) -> (int) (o1.getMsgId() - o2.getMsgId()));
        }
        // Precondition: the pending list must be non-empty, or get(0) throws; hasPatch tells
        // whether it is.
        long msgId = actionPackageDataList.get(0).getMsgId();
        // Example: cursor 5 and smallest pending 9 give patchStep 4, patchMsgId 5 and count 3 for
        // missing ids 6 to 8; a step of 1 or less returns null.
        int patchStep = (int) (msgId - lastMsgId);
        if (patchStep > 1) {
            patchData.setPatchMsgId(lastMsgId);
            // 修改count,根据最后一个
            patchData.setCount(patchStep);
            // Only calls with skipEnable set count toward repeats; the fourth consecutive equal
            // gap makes isSkip return true.
            if (skipEnable && patchDataCount.isSkip(patchData)) {
                // 同一漏点重复多次，那么需要丢弃，让其继续消费
                aliLog("getPatchMsgData", "skip:" + patchData);
                // Moves the cursor to the last missing id, 8 in the example above, so the next
                // in-order pass sees step 1 for id 9 and resumes.
                lastMsgId = patchData.getAfterSkipMsgId();
                return null;
            }
            return patchData;
        }
        return null;
    }

    public PatchDataCount getPatchDataCount() {
        return patchDataCount;
    }

    /**
     * 现阶段两个相同
     */
    public long getMaxConsumerAbleId() {
        return lastMsgId;
    }

    /**
     * 现阶段两个相同
     */
    public long getMaxConsumerId() {
        return lastMsgId;
    }
    public long getMaxReceiveId() { return maxReceiveMsgId; }

    public int getCountConsumableTotal() { return countConsumableTotal; }

    public int getCountConsumedTotal() { return countConsumedTotal; }

    public int getCountReceivedTotal() { return countReceivedTotal; }

    public int getLeakCount() {
        // Reports the gap size only after the same gap has been seen more than three times in a
        // row, otherwise 0.
        PatchData patchData = patchDataCount.getLastPatchData();
        if (patchData != null && patchDataCount.getCount() > 3) {
            return patchData.getCount();
        }
        return 0;
    }

    public int getLeakCheckCount() {
        return patchDataCount.getCount();
    }

    /**
     * 过滤消息
     */
    private boolean filter(long msgId) {
        // Ids beyond the bitmap trigger growth first; the check is repeated because growth stops
        // at MAX_SIZE.
        if (msgId >= isContains.length) {
            capacitySize((int) (msgId - isContains.length));
        }
        if (msgId >= isContains.length) {
            // 内存也放不下，那没办法了
            aliLog("filter", "array size exceed max length:" + msgId);
            return true;
        }
        // A new id is marked here before its action is stored, so each id is accepted once.
        if (isContains[(int) msgId]) {
            return true;
        } else {
            isContains[(int) msgId] = true;
            return false;
        }
    }

    private void capacitySize(int step) {
        // Growth is at least CAPACITY_STEP_SIZE, plus one more step when the gap reaches that
        // size, e.g. length 100 and msgId 150 give step 50 and new length 200; msgId 350 gives
        // step 250, realStep 350 and length 450.
        int realStep = Math.max(step, CAPACITY_STEP_SIZE);
        if (realStep == step) {
            realStep += CAPACITY_STEP_SIZE;
            log(" exceed size step length:" + realStep);
        }
        int realSize;
        // Near the limit the size is clamped to MAX_SIZE, so filter rejects ids from MAX_SIZE up.
        if (MAX_SIZE - realStep > isContains.length) {
            // 没有到极限就按步长扩容
            realSize = isContains.length + realStep;
        }else {
            realSize = MAX_SIZE;
        }

        boolean[] dstArray = new boolean[realSize];
        System.arraycopy(isContains, 0, dstArray, 0, isContains.length);
        isContains = dstArray;
        log("after exceed length:" + isContains.length);
    }

    public long getLastMsgId() {
        // Hides the initial -1 cursor, so this reads 0 before anything is consumed.
        return lastMsgId < 0 ? 0 : lastMsgId;
    }

    /**
     * 重要log
     */
    private void aliLog(String method, String log) {
        if(this.log != null)
            this.log.logI(TAG, method, log);
    }

    private void log(String log) {
        if (this.log != null)
            this.log.logI(TAG, log);
    }

    /**
     * 漏点数据
     */
    public static class PatchData{
        private long patchMsgId = -1;
        private int count = 0;

        public long getPatchMsgId() {
            return patchMsgId;
        }

        public void setPatchMsgId(long patchMsgId) {
            // An unset cursor of -1 is stored as 0, so a gap before any consumption is reported
            // from 0.
            if (patchMsgId == -1) this.patchMsgId = 0;
            else this.patchMsgId = patchMsgId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            // Depends on patchMsgId, so setPatchMsgId must run first; with a positive cursor, step
            // minus one is the number of missing ids, e.g. cursor 5 and next id 9 give 3.
            if (this.patchMsgId <= 0) this.count = count;
            else this.count = count - 1;
        }

        /**
         * 强制跳转到某一个值
         */
        public long getAfterSkipMsgId() {
            // Cursor 0 with next id 3 gives count 3 and a target of 2, so id 3 then follows with
            // step 1.
            long afterSkipMsgId = patchMsgId + (patchMsgId <= 0? (count - 1) : (count));
            return afterSkipMsgId >= 0 ? afterSkipMsgId : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PatchData)) return false;
            PatchData that = (PatchData) o;
            // Comparing id and count lets PatchDataCount recognise the same gap reported again.
            return getPatchMsgId() == that.getPatchMsgId() &&
                    getCount() == that.getCount();
        }

        @Override
        public int hashCode() {

            return Objects.hash(getPatchMsgId(), getCount());
        }

        @Override
        public String toString() {
            return "PatchData{" +
                    "patchMsgId=" + patchMsgId +
                    ", count=" + count +
                    '}';
        }
    }

    /**
     * Remembers the last gap reported and how many consecutive calls reported an equal one.
     */
    public static class PatchDataCount{
        /****跳过个数****/
        private static final int SKIP_NUM = 3;
        private PatchData lastPatchData;
        private int count;

        boolean isSkip(PatchData patchData) {
            // The first gap seen starts the run at 1 and is never skipped.
            if(lastPatchData == null) {
                count = 1;
                lastPatchData = patchData;
                return false;
            }
            if (lastPatchData.equals(patchData)) {
                count ++;
            } else {
                // A different gap restarts the run, so only unbroken repeats reach the skip
                // threshold.
                count = 1;
                lastPatchData = patchData;
            }
            return count > SKIP_NUM;
        }

        public PatchData getLastPatchData() {
            return lastPatchData;
        }

        public int getCount() {
            return count;
        }

        public static int getSkipNum() {
            return SKIP_NUM;
        }
    }


}
