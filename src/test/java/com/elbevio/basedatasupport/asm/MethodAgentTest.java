package com.elbevio.basedatasupport.asm;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elbevio.basedatasupport.ApmSupport;
import com.elbevio.basedatasupport.base.BaseSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Woven click hooks reach every registered receiver, and a failing receiver stops none. */
@RunWith(RobolectricTestRunner.class)
public class MethodAgentTest {

  @Test
  public void clickReachesEveryReceiverEvenAfterOneFails() {
    List<View> clicked = new ArrayList<>();
    MethodEvent failing = new MethodEvent() {
      @Override
      public void onViewClicked(View view) {
        throw new IllegalStateException("tracker fault");
      }
    };
    MethodEvent recording = new MethodEvent() {
      @Override
      public void onViewClicked(View view) {
        clicked.add(view);
      }
    };
    BaseSupport.getInstance().addIMethods(failing);
    ApmSupport.getInstance().addMethodEvent(recording);
    // Registering the same receiver again does not double its events.
    ApmSupport.getInstance().addMethodEvent(recording);
    try {
      View button = new View(RuntimeEnvironment.getApplication());
      MethodAgent.onViewClicked(button);
      MethodAgent.onViewClicked(null);
      assertEquals(List.of(button), clicked);
    } finally {
      BaseSupport.getInstance().getIMethods().remove(failing);
      BaseSupport.getInstance().getIMethods().remove(recording);
    }
  }
}
