package androidx.databinding;

/**
 * What the data-binding compiler generates for an app whose binding adapters are all static:
 * a component with no getters. Binding classes only pass it on.
 */
public interface DataBindingComponent {
}
