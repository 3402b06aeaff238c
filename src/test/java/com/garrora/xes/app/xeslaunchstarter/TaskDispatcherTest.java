package com.garrora.xes.app.xeslaunchstarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch framework's order: each task after the tasks it depends on, whatever thread it runs on. */
@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    static final List<String> ran = new CopyOnWriteArrayList<>();
    static volatile Thread mainThreadSeen;

    @Before
    public void setUp() {
        ran.clear();
        TaskDispatcher.init(RuntimeEnvironment.getApplication());
    }

    public static class Slow extends Task {
        @Override public void run() {
            try { Thread.sleep(100); } catch (InterruptedException ignored) { }
            ran.add("slow");
        }
    }

    public static class Failing extends Task {
        @Override public void run() {
            ran.add("failing");
            throw new IllegalStateException("vendor SDK missing");
        }
    }

    public static class AfterBoth extends Task {
        @Override public List<Class<? extends Task>> dependsOn() {
            return java.util.Arrays.asList(Slow.class, Failing.class);
        }
        @Override public void run() { ran.add("afterBoth"); }
    }

    public static class OnMain extends MainTask {
        @Override public List<Class<? extends Task>> dependsOn() {
            return Collections.singletonList(AfterBoth.class);
        }
        @Override public void run() {
            mainThreadSeen = Thread.currentThread();
            ran.add("onMain");
        }
    }

    public static class A extends Task {
        @Override public List<Class<? extends Task>> dependsOn() { return Collections.singletonList(B.class); }
        @Override public void run() { }
    }

    public static class B extends Task {
        @Override public List<Class<? extends Task>> dependsOn() { return Collections.singletonList(A.class); }
        @Override public void run() { }
    }

    @Test
    public void tasksRunAfterTheirDependenciesEvenWhenOneFails() {
        // added in the reverse of the order they must run in
        TaskDispatcher dispatcher = TaskDispatcher.createInstance()
                .addTask(new OnMain()).addTask(new AfterBoth()).addTask(new Failing()).addTask(new Slow());
        dispatcher.start();

        assertTrue(dispatcher.await(60000));
        assertSame(Thread.currentThread(), mainThreadSeen);
        assertEquals(4, ran.size());
        assertTrue(ran.indexOf("afterBoth") > ran.indexOf("slow"));
        assertTrue(ran.indexOf("afterBoth") > ran.indexOf("failing"));
        assertEquals("onMain", ran.get(3));
    }

    @Test
    public void aCycleIsRefused() {
        TaskDispatcher dispatcher = TaskDispatcher.createInstance().addTask(new A()).addTask(new B());
        assertThrows(IllegalStateException.class, dispatcher::start);
    }
}
