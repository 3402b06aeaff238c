// Stand-in for the Zego Express SDK class im.zego.internal.screencapture.ZegoScreenCaptureService (the foreground
// service a screen projection needs; no registry serves it): binds locally; no notification is shown, so it never
// reports a security exception.
package im.zego.internal.screencapture;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class ZegoScreenCaptureService extends Service {
    private final ZegoScreenCaptureLocalBinder binder = new ZegoScreenCaptureLocalBinder();

    public class ZegoScreenCaptureLocalBinder extends Binder {
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean occurSecurityException() {
        return false;
    }
}
