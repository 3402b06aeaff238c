package com.elbevio.jazhanghui.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/** Legacy image loading: a picture from the server is fetched off the main thread, shown and kept in memory. */
@RunWith(RobolectricTestRunner.class)
public class ImageWorkFactoryTest {

  private final MockWebServer server = new MockWebServer();

  @Before
  public void setUp() throws Exception {
    server.start();
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test
  public void pictureIsDownloadedShownAndCached() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
    ImageWorkFactory.initFetchers();
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    String url = server.url("/a.png").toString();
    AtomicReference<Integer> status = new AtomicReference<>();

    ImageWorkFactory.getFetcher().loadImage(url, view, android.R.drawable.ic_menu_gallery,
        (u, bitmap, result) -> status.set(result), true);
    for (int i = 0; i < 1200 && status.get() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals(Integer.valueOf(ImageLoadListener.STATUS_SUCCESS), status.get());
    assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    assertNotNull(ImageCache.getInstance().getBitmapFromMemCache(url));
  }
}
