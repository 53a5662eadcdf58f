package androidx.databinding.library.baseAdapters;

/**
 * The binding-resource ids the data-binding compiler generates; the binding classes here use only
 * the id that stands for every property.
 */
public class BR {
    public static final int _all = 0;
}
