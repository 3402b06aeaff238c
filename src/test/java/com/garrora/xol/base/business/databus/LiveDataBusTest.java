package com.garrora.xol.base.business.databus;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delivery rules of the live-class event bus: fresh versus sticky listeners on one channel. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

  @Before // a class screen of an earlier test may still listen on the process-wide bus
  @After
  public void tearDown() {
    LiveDataBus.get().destroy();
  }

  @Test
  public void freshListenerSkipsOldValueAndStickyListenerGetsIt() {
    LiveDataBus.get().withSticky("live_position", String.class).setValue("old");

    List<String> fresh = new ArrayList<>();
    List<String> sticky = new ArrayList<>();
    Observer<String> freshObserver = fresh::add;
    LiveDataBus.get().with("live_position", String.class).observeForever(freshObserver);
    LiveDataBus.get().withSticky("live_position", String.class).observeForever(sticky::add);
    assertEquals(0, fresh.size());
    assertEquals(List.of("old"), sticky);

    // A value sent through with() reaches both kinds of listener of the same key.
    LiveDataBus.get().with("live_position", String.class).setValue("new");
    assertEquals(List.of("new"), fresh);
    assertEquals(List.of("old", "new"), sticky);
    assertEquals("new", LiveDataBus.get().with("live_position", String.class).getValue());

    // removeObserver takes the listener as it was given to observe.
    LiveDataBus.get().with("live_position", String.class).removeObserver(freshObserver);
    LiveDataBus.get().with("live_position", String.class).setValue("later");
    assertEquals(List.of("new"), fresh);
  }

  @Test
  public void destroyDropsTheLastValues() {
    LiveDataBus.get().withSticky("incentive_position").setValue("kept");
    LiveDataBus.get().destroy();
    List<Object> got = new ArrayList<>();
    LiveDataBus.get().withSticky("incentive_position").observeForever(got::add);
    assertEquals(0, got.size());
  }
}
