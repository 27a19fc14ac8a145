package androidx.databinding;

/**
 * The component type the binding classes and DataBindingUtil take. No layout uses an instance
 * binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
