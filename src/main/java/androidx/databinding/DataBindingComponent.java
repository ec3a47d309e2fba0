package androidx.databinding;

/**
 * The component passed to bindings. No binding adapter of this app needs an instance, so it has no
 * members.
 */
public interface DataBindingComponent {
}
