package com.elbevio.jazhanghui.im;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import com.garrora.xes.business.UserTap;

/** A chat picture opened large: the local copy is shown, a tap closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ShowBigImageTest {

  @Test
  public void localPictureIsShownAndTapCloses() throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImage.class);
    intent.putExtra("uri", Uri.fromFile(file));
    ShowBigImage activity = Robolectric.buildActivity(ShowBigImage.class, intent).setup().get();

    ImageView shown = shownImage(activity);
    assertNotNull(shown.getDrawable());
    UserTap.tap(shown);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withoutPictureNothingIsShown() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImage.class);
    ShowBigImage activity = Robolectric.buildActivity(ShowBigImage.class, intent).setup().get();
    ImageView shown = shownImage(activity);
    assertNull(shown.getDrawable());
  }

  private static ImageView shownImage(ShowBigImage activity) {
    return (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }
}
