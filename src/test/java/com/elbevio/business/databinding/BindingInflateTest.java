package com.elbevio.business.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources: a view binding of the tree inflates its aapt-made layout and finds every view. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  @Test
  public void bindingFindsItsViewsInTheLayout() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    ActivityAsrTestBinding b =
        ActivityAsrTestBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), parent, true);
    assertSame(b.getRoot(), parent.getChildAt(0));
    assertNotNull(b.rgMode);
    assertNotNull(b.tvTtsStatus);
  }
}
