package androidx.databinding;

/**
 * The binding component the bindings and the mapper take. The app's binding adapters are all
 * static, so it names no adapter instances.
 */
public interface DataBindingComponent {
}
