package androidx.databinding;

/**
 * What the data-binding compiler would generate for this app: the component interface named by
 * the binding classes. The app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
