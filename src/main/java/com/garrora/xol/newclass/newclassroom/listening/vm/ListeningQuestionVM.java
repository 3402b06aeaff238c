/*
 * Filters incoming interaction messages before passing them to the base view model: an "update"
 * command whose positive data.timestamp equals the last accepted one is dropped, and every other
 * message goes on to super.dealNormalMsg.
 */
package com.garrora.xol.newclass.newclassroom.listening.vm;

import android.app.Application;
import android.text.TextUtils;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;

/**
 * 带笔试题 VM：update 命令按 data.timestamp 去重，重复的同一时间戳消息直接丢弃。
 */
public class ListeningQuestionVM extends BaseInteractFragmentVM {

    private static final String TAG = "ListeningQuestionVM";
    /**
     * Only the last accepted timestamp is kept, so only back-to-back repeats are dropped: the
     * sequence 100, 100, 200, 100 passes the first 100, then 200, then the final 100.
     */
    private long mLastAddTimeTs = 0L;

    public ListeningQuestionVM(Application application) {
        super(application);
    }

    @Override
    protected void dealNormalMsg(InteractModel model) {
        try {
            String command = (String) model.getData().get("command");
            if (TextUtils.equals(command, "update")) {
                long ts = toLong(model.getData().get("timestamp"));
                // A missing or unparsable timestamp gives 0 from toLong, which skips the check and
                // leaves mLastAddTimeTs unchanged; any exception here, such as a non-string
                // command, is swallowed and the message is still handled.
                if (ts > 0) {
                    if (ts == mLastAddTimeTs) {
                        LogUtil.d(TAG, "dealNormalMsg skip duplicate addTime ts=" + ts);
                        return;
                    }
                    mLastAddTimeTs = ts;
                }
            }
        } catch (Exception ignored) {
        }
        super.dealNormalMsg(model);
    }

    private static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (Exception ignored) {
            }
        }
        return 0L;
    }
}
