/*
 * Builds a map of cursor icon configs keyed by graffiti tool type strings. getMouseConfig creates
 * an empty ArrayMap and then creates an anonymous ClassTypeUtil whose callbacks for small, new
 * large, new attend large and combined small classes each fill that map through initMouse. The map
 * is returned right after that object is built, so it holds entries only if one of those callbacks
 * has run by then; otherwise it comes back empty.
 */
package com.garrora.online_new_phone.newclassroom.graffiti;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import com.garrora.online.graffiti.mode.MouseResConfig;
import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.DensityUtil;

import java.util.Map;

public class GraffitiPhoneLogic {

    public static Map<String, MouseResConfig> getMouseConfig(Context context) {
        Map<String, MouseResConfig> graffitiResCon = new ArrayMap<>();
        // The anonymous object is not stored; it is created only so that its callbacks run against
        // graffiti ResCon.
        new ClassTypeUtil() {

            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                GraffitiPhoneLogic.initMouse(graffitiResCon, context);
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                GraffitiPhoneLogic.initMouse(graffitiResCon, context);
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                GraffitiPhoneLogic.initMouse(graffitiResCon, context);
            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                GraffitiPhoneLogic.initMouse(graffitiResCon, context);
            }
        };
        return graffitiResCon;
    }

    /**
     * The keys are fixed, so calling this again on the same map replaces the eight entries and
     * does not add duplicates.
     */
    private static void initMouse(Map<String, MouseResConfig> graffitiResCon, Context context) {
        // All eight cursors share one square Size, 36 dp converted by DensityUtil.dip2px.
        int dip = DensityUtil.dip2px(context, 36);
        Size size = new Size(dip,dip);
        MouseResConfig choose = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_choose, size);
        MouseResConfig brushPen = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_brush_pen, size);
        MouseResConfig brushBg = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_brush_bg, size);
        MouseResConfig shape = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_shape, size);
        MouseResConfig erase = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_erase, size);
        MouseResConfig chooseShape = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_choose_shape, size);
        MouseResConfig fluorescentBg = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_fluorescent_bg, size);
        MouseResConfig fluorescentPen = new MouseResConfig(R.drawable.online_xolsc_phone_graffiti_fluorescent_pen, size);
        // Lookups must use these exact literal keys, including the mixed-case
        // GRAFFITI_Fluorescent_PEN_TYPE; fluorescentBg is stored under
        // GRAFFITI_FLUORESCENT_PEN_ICON_TYPE.
        graffitiResCon.put("GRAFFITI_CHOOSE_ICON_TYPE",choose);
        graffitiResCon.put("GRAFFITI_BRUSH_ICON_PEN_TYPE",brushPen);
        graffitiResCon.put("GRAFFITI_BRUSH_ICON_TYPE",brushBg);
        graffitiResCon.put("GRAFFITI_SHAPE_ICON_TYPE",shape);
        graffitiResCon.put("GRAFFITI_ERASER_ICON_TYPE",erase);
        graffitiResCon.put("GRAFFITI_CHOOSE_SHAPE_ICON_TYPE",chooseShape);
        graffitiResCon.put("GRAFFITI_FLUORESCENT_PEN_ICON_TYPE",fluorescentBg);
        graffitiResCon.put("GRAFFITI_Fluorescent_PEN_TYPE",fluorescentPen);
    }
}
