package android.databinding;

/**
 * The bindings of this app use no instance binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
