/*
 * A property delegate whose value must be set before it is read. getValue throws
 * IllegalStateException naming the property while the stored value is null. setValue stores any
 * value, null included.
 */
package app.delegate;

import reflect.KProperty;

public final class NotNullProperty<T> implements ReadWriteProperty<Object, T> {
    public T value;

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        T value = this.value;
        if (value == null) {
            throw new IllegalStateException(new StringBuilder("Property ").append(property.getName())
                    .append(" should be initialized before get.").toString());
        }
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        this.value = value;
    }
}
