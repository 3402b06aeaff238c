/*
 * Queues outgoing Pomelo signalling messages and sends them from one background thread, throttled
 * by a token bucket to about qps per second. enqueueMessage adds to a blocking deque.
 * processMessage takes each message, spends a token and hands it to onSendMessage; when tokens run
 * out it puts the message back at the front and sleeps. The thread starts in the constructor and
 * runs until destroy interrupts it.
 */
package com.cytato.msgchannel;

import com.garrora.online.channel.IOnlineChannelSendResult;

import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONObject;

/**
 * Pomelo 信令队列管理类
 */
public class MessageQueueManager {

    private static final boolean DEBUG = false;

    /**
     * Serves as the bucket capacity, the refill rate and the divisor in checkQueueSize, so it must
     * be positive; zero makes the TokenBucket constructor throw ArithmeticException.
     */
    private final int qps;

    private final int sendDurationAlertLimit;

    private final MessageQueueCallback callback;

    private final TokenBucket tokenBucket;

    /**
     * 发送消息相关操作都在 messageThread 中执行
     */
    private LinkedBlockingDeque<PendingMessage> messageQueue;

    private volatile boolean isRunning;

    /**
     * 信令队列报警标记
     */
    private boolean isNeedReportMessageOverflowWarning = true;

    /**
     * 检查上一次信令队列大小的时间
     */
    private long lastQueueSizeCheckTimestamp = 0;
    /**
     * 检查上一次信令队列预估发送时间的时间
     */
    private long lastMessageOverflowCheckTimestamp = 0;

    private Thread messageThread;

    /**
     * The send thread starts before the constructor returns, and the bucket starts full, so up to
     * qps messages can go out at once.
     */
    public MessageQueueManager(int qps, int sendDurationAlertLimit, MessageQueueCallback callback) {
        this.qps = qps;
        this.sendDurationAlertLimit = sendDurationAlertLimit;
        this.callback = callback;
        this.tokenBucket = new TokenBucket(qps, qps);
        this.messageQueue = new LinkedBlockingDeque<>();
        this.messageThread = new Thread(this::processMessage, "SendPomeloQueue");
        this.isRunning = true;
        messageThread.start();
    }

    public void enqueueMessage(String route, JSONObject jsonObject, IOnlineChannelSendResult callback) {
        // Reads the field once because the send thread sets it to null on shutdown; after that,
        // messages are dropped and their callbacks are never called.
        LinkedBlockingDeque<MessageQueueManager.PendingMessage> queue = messageQueue;
        if (queue != null) {
            queue.offer(new MessageQueueManager.PendingMessage(route, jsonObject, callback));
        }
    }

    public void destroy() {
        logI("销毁对象");
        // The interrupt wakes the thread from take() or sleep(), and the resulting
        // InterruptedException ends the loop.
        isRunning = false;
        messageThread.interrupt();
        messageThread = null;
    }

    private void processMessage() {
        logI("Pomelo消息处理线程开始运行");
        while (isRunning) {
            // These periodic checks run only between messages, since take() blocks while the queue
            // is empty.
            long now = System.currentTimeMillis();
            long timeDiff = now - lastQueueSizeCheckTimestamp;
            if (timeDiff >= 1000) {
                LinkedBlockingDeque<PendingMessage> currentQueue = messageQueue;
                logI("检查消息队列状态, 当前队列大小: " + (currentQueue != null ? currentQueue.size() : "null"));
                lastQueueSizeCheckTimestamp = now;
            }

            // The flag turns false after the first warning, so the overflow warning fires at most
            // once per manager.
            if (isNeedReportMessageOverflowWarning && now - lastMessageOverflowCheckTimestamp >= 2000) {
                lastMessageOverflowCheckTimestamp = now;
                checkQueueSize();
            }

            try {
                PendingMessage message = messageQueue.take();
                if (tokenBucket.tryAcquire()) {
                    doSendMessage(message);
                } else {
                    // 如果令牌不足，重新放回队列并等待
                    messageQueue.offerFirst(message);
                    // Putting the message back at the front keeps the send order; the thread then
                    // sleeps for the wait that refill computed instead of spinning.
                    long waitRefillTime = tokenBucket.getWaitRefillTime();
                    logD("短暂睡眠: " + waitRefillTime);
                    Thread.sleep(waitRefillTime);
                }
            } catch (InterruptedException e) {
                logI("打断Pomelo消息处理线程");
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Nulling the field makes enqueueMessage drop new messages; anything still queued is
        // cleared without its callback being called.
        LinkedBlockingDeque queue = messageQueue;
        messageQueue = null;
        logI("Pomelo消息处理线程结束运行, 堆积消息: " + queue.size());
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        queue.clear();
    }

    private void checkQueueSize() {
        try {
            if (messageQueue == null) {
                logI("消息队列已被销毁，无法处理消息");
                return;
            }
            // Estimated seconds to drain the backlog, using integer division: with qps 10, 125
            // queued gives 12, which exceeds a limit of 10, while 109 queued gives 10 and does
            // not.
            int lastMessageSendDuration = messageQueue.size() / qps;
            if (lastMessageSendDuration > sendDurationAlertLimit) {
                isNeedReportMessageOverflowWarning = false;
                callback.onMessageOverflowWarning();
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    private void doSendMessage(PendingMessage message) {
        logD("发送消息: " + message.message.toString() + ", 信令数量: " + messageQueue.size());
        // Runs on the send thread, so a slow onSendMessage delays every message queued after it.
        callback.onSendMessage(message.router, message.message, message.callback);
    }

    private void logI(String msg) {
        ChannelManager.logInfo(msg + "    logTag: " + "POMELO_QUEUE");
    }

    private void logD(String msg) {
    }

    private static class TokenBucket {
        private final long capacity; // 令牌桶最大容量
        private final int processSleepTime; // 等待补充令牌时的最短睡眠时间（毫秒）
        private final long generationRate; // 生成令牌的速率（每秒）
        private long currentTokens; // 当前令牌数量
        private long lastRefillTime; // 上次补充令牌的时间戳
        private long waitRefillTime;

        public TokenBucket(long capacity, long generationRate) {
            this.capacity = capacity;
            this.generationRate = generationRate;
            this.currentTokens = capacity;
            this.lastRefillTime = System.currentTimeMillis();
            // The minimum sleep is half a token interval, but at least 1 ms: capacity 10 gives 50
            // ms, and capacity 1000 gives 0, raised to 1.
            this.processSleepTime = (int) Math.max(1, 1000L / capacity / 2);
            logI("令牌桶初始化, capacity: " + capacity + ", processSleepTime: " + processSleepTime);
        }

        public long getWaitRefillTime() {
            return waitRefillTime;
        }

        /**
         * 尝试获取一个令牌
         *
         * @return 如果获取成功返回 true，否则返回 false
         */
        public boolean tryAcquire() {
            refill(); // 先补充令牌
            if (currentTokens > 0) {
                currentTokens--;
                return true;
            }
            return false;
        }

        /**
         * 补充令牌
         */
        private void refill() {
            long now = System.currentTimeMillis();
            long timePassed = now - lastRefillTime;
            // Within a second of the last refill, no tokens are added and the wait is half the
            // time left, but not below processSleepTime: 400 ms passed with capacity 10 gives
            // max(50, 300) = 300 ms.
            if (timePassed > 0 && timePassed < 1000) {
                waitRefillTime = Math.max(processSleepTime, (1000 - timePassed) / 2);
                return;
            }

            // Only whole seconds count: 2500 ms at rate 10 gives 20 tokens, capped at 10, and the
            // extra 500 ms is lost because lastRefillTime moves to now.
            long tokensToAdd = (timePassed / 1000) * generationRate;
            // 如果tokensToAdd大于0，则补充令牌
            if (tokensToAdd > 0) {
                logI("补充令牌 timePassed: " + timePassed + ", newTokens: " + tokensToAdd);
                currentTokens = Math.min(capacity, currentTokens + tokensToAdd);
                lastRefillTime = now;
            }
        }

        private void logI(String msg) {
            ChannelManager.logInfo(msg + "    logTag: " + "POMELO_QUEUE");
        }
    }

    private static class PendingMessage {
        final String router;
        final JSONObject message;
        final IOnlineChannelSendResult callback;

        PendingMessage(String router, JSONObject message, IOnlineChannelSendResult callback) {
            this.router = router;
            this.message = message;
            this.callback = callback;
        }
    }

    public interface MessageQueueCallback {
        void onMessageOverflowWarning();

        void onSendMessage(String route, JSONObject jsonObject, IOnlineChannelSendResult sendCallback);
    }
}
