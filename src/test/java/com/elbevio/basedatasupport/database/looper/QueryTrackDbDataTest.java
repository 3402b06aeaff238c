package com.elbevio.basedatasupport.database.looper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.elbevio.basedatasupport.database.inter.SqlCallBack;
import com.garrora.xes.app.trackersdk.database.looper.em.PluginEnum;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.elbevio.basedatasupport.database.sqllite.XesSQLite;
import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.garrora.xes.app.trackersdk.database.inter.IUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracker queue: only a full batch goes up, and an uploaded batch leaves the table. */
@RunWith(RobolectricTestRunner.class)
public class QueryTrackDbDataTest {

    private final List<List<DbMessage>> uploaded = new ArrayList<>();
    private CountDownLatch uploadLatch;

    private final IBaseData sink = new IBaseData() {
        @Override
        public void success(List<DbMessage> messages, IUpdate update) {
            uploaded.add(new ArrayList<>(messages));
            update.success();
            uploadLatch.countDown();
        }

        @Override
        public void defaultDeal(PluginEnum pluginEnum, List<DbMessage> messages, IUpdate update) {
        }

        @Override
        public void failed(String msg) {
        }
    };

    @Before
    public void setUp() throws Exception {
        XesSQLite.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals(0, count());
    }

    private int inserted;

    private void insertRows(int n) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("xes_tracker.db", 0, null);
        for (int i = 0; i < n; i++) {
            ContentValues values = new ContentValues();
            values.put("value", "event-" + inserted++);
            db.insert(SqlCallBack.TABLE_NAME_TRACKER, null, values);
        }
        db.close();
    }

    private long count() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicLong result = new AtomicLong(-1);
        XesSQLite.getInstance().count(SqlCallBack.TABLE_NAME_TRACKER, c -> {
            result.set(c);
            latch.countDown();
        });
        assertTrue(latch.await(60, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void onlyFullBatchesGoUpAndUploadedRowsLeaveTheTable() throws Exception {
        // Two rows are fewer than a batch of three: nothing is sent and both stay.
        insertRows(2);
        uploadLatch = new CountDownLatch(1);
        new QueryTrackDbData(1, SqlCallBack.TABLE_NAME_TRACKER, 3).getDataMessage(sink);
        assertFalse(uploadLatch.await(1, TimeUnit.SECONDS));
        assertEquals(2, count());

        // With five rows the oldest three go up, and are deleted once the upload succeeds.
        insertRows(3);
        uploadLatch = new CountDownLatch(1);
        new QueryTrackDbData(1, SqlCallBack.TABLE_NAME_TRACKER, 3).getDataMessage(sink);
        assertTrue(uploadLatch.await(60, TimeUnit.SECONDS));
        assertEquals(1, uploaded.size());
        assertEquals(3, uploaded.get(0).size());
        assertEquals("event-0", uploaded.get(0).get(0).getValue());
        assertEquals("event-1", uploaded.get(0).get(1).getValue());
        // count() runs after the delete on the same database thread.
        assertEquals(2, count());
    }
}
