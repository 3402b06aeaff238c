package androidx.fragment.app;

import java.util.List;

/**
 * Stands for the Fragmentation library's FragmentationMagician (no registry serves it): the
 * fragments the manager holds, from the manager's own list.
 */
public class FragmentationMagician {

    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }
}
