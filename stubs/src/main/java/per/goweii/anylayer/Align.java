// Stand-in for AnyLayer (per.goweii.anylayer), which no registry serves: where a popup sits
// against its anchor view.
package per.goweii.anylayer;

public class Align {
    /** The axis the popup leans on; when it must stay inside its parent it flips on this axis. */
    public enum Direction {
        HORIZONTAL, VERTICAL
    }

    public enum Horizontal {
        CENTER, TO_LEFT, TO_RIGHT, ALIGN_LEFT, ALIGN_RIGHT
    }

    public enum Vertical {
        CENTER, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM
    }
}
