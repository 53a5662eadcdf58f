/*
 * Contract for property delegates, given the owning object and the property's metadata on each
 * read and write.
 */
package app.delegate;

import reflect.KProperty;

public interface ReadWriteProperty<T, V> {
    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V value);
}
