package com.garrora.xes.app.dynamic.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.dynamic.skin.model.ApkModel;
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen's resources (ProxyResources) answer from a loaded skin first, by entry name, else the app's own. */
@RunWith(RobolectricTestRunner.class)
public class ProxyResourcesSkinTest {

    /** Resources of a loaded skin package that holds one string, string/hk_change_service, under its own id. */
    static class SkinApkResources extends Resources {
        static final int SKIN_ID = 0x7f990001;

        SkinApkResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String defType, String defPackage) {
            return "hk_change_service".equals(name) && "string".equals(defType) && "skin.pkg".equals(defPackage) ? SKIN_ID : 0;
        }

        @Override
        public CharSequence getText(int id) {
            if (id == SKIN_ID) return "skinned";
            throw new NotFoundException("0x" + Integer.toHexString(id));
        }
    }

    @Test
    public void skinStringReplacesTheDefaultAndOthersFallBack() {
        Application app = RuntimeEnvironment.getApplication();
        DynamicResourceManager.init(app);
        ProxyResources screen = new ProxyResources(app.getResources());
        String own = app.getString(R.string.hange_service_succeed);

        SkinResourcesUtils.getInstance().addApk(new ApkModel(new SkinApkResources(app.getResources()), "skin.pkg"));

        assertEquals("skinned", screen.getText(R.string.hk_change_service).toString());
        assertEquals(own, screen.getText(R.string.hange_service_succeed).toString());
    }

    @Test
    public void aTextViewKeepsBothItsSkinnedCompoundDrawables() {
        Application app = RuntimeEnvironment.getApplication();
        DynamicResourceManager.init(app);
        TextView view = (TextView) new SkinLayoutFactory(app).onCreateView(null, "TextView", app,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.drawableLeft, "@drawable/arrow_left")
                        .addAttribute(android.R.attr.drawableTop, "@drawable/arrow_left_gray").build());

        Drawable[] sides = view.getCompoundDrawables();
        assertNotNull("the left drawable is kept", sides[0]);
        assertNotNull("the top drawable is kept", sides[1]);
    }
}
