package com.elbevio.english.enpassivelisten.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.os.Looper;

import com.elbevio.english.enpassivelisten.lrcmanager.LrcContent;
import com.garrora.xes.xeslogin.LoginServer;

import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Lyrics given as text are parsed off the main thread, as a lyric file is. */
@RunWith(RobolectricTestRunner.class)
public class LrcTextGroupTest {
    /** The threads on which the parsed lines were handed on. */
    private final List<Thread> parsedOn = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.setOnObservableAssembly(null);
    }

    private void awaitParsed(Runnable load) throws Exception {
        RxJavaPlugins.setOnObservableAssembly(observable -> {
            if (observable instanceof ScalarCallable) {
                Object value = ((ScalarCallable<?>) observable).call();
                if (value instanceof List && !((List<?>) value).isEmpty() && (((List<?>) value).get(0) instanceof LrcContent
                        || ((List<?>) value).get(0) instanceof com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager.LrcContent)) {
                    parsedOn.add(Thread.currentThread());
                }
            }
            return observable;
        });
        load.run();
        LoginServer.await(() -> !parsedOn.isEmpty(), 250);
        assertFalse(parsedOn.isEmpty());
        assertNotSame(Looper.getMainLooper().getThread(), parsedOn.get(0));
    }

    @Test
    public void lyricTextIsParsedOffTheMainThread() throws Exception {
        awaitParsed(() -> new LrcTextGroup(RuntimeEnvironment.getApplication()).loadLrc("[00:01.00]Hello\n[00:02.00]World"));
    }

    @Test
    public void theAudioPlayersLyricTextIsParsedOffTheMainThread() throws Exception {
        awaitParsed(() -> new com.elbevio.jazhanghui.activity.mvp.audioplay.view.LrcTextGroup(RuntimeEnvironment.getApplication())
                .loadLrc("[00:01.00]Hello\n[00:02.00]World"));
    }
}
