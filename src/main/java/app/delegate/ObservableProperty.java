/*
 * A property delegate that lets subclasses veto writes. setValue passes the old and new values to
 * beforeChange and keeps the old value when it returns false.
 */
package app.delegate;

import reflect.KProperty;

/**
 * 値の変更前に確認を挟むデリゲートの抽象クラス
 */
public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    public V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        if (!beforeChange(property, this.value, value)) {
            return;
        }
        this.value = value;
    }

    /**
     * The default accepts every change, so without an override this acts as a plain stored
     * property.
     */
    public boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        return true;
    }
}
