package com.garrora.xol.base.business.view;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;

import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lottie view used by class animations, whose image assets callers swap for their own bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class TALLottieAnimationViewTest {

    private static final String ONE_IMAGE = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,"
            + "\"assets\":[{\"id\":\"image_0\",\"w\":10,\"h\":10,\"u\":\"images/\",\"p\":\"img_0.png\"}],\"layers\":[]}";

    @Test
    public void updateBitmapReturnsThePreviousBitmap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TALLottieAnimationView view = new TALLottieAnimationView(activity);
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(ONE_IMAGE, null).getValue());
        Bitmap first = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

        view.updateBitmap("image_0", first);
        assertSame(first, view.updateBitmap("image_0", second));
        assertSame(second, view.getComposition().getImages().get("image_0").getBitmap());
    }
}
