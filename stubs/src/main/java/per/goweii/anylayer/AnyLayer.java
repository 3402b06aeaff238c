// Stand-in for AnyLayer (per.goweii.anylayer), which no registry serves: the factory of layers.
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

public class AnyLayer {

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    public static PopupLayer popup(View anchor) {
        return new PopupLayer(anchor);
    }
}
