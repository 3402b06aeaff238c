// Stand-in for android.databinding.adapters.CompoundButtonBindingAdapter of the old data binding
// "adapters" artifact, which no registry here serves: only the member the generated bindings call.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or clears the button, leaving it alone when it is already in that state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
