/*
 * Fixed-capacity stack of reusable instances: release pushes onto the top and acquire pops from
 * it, so the most recently released instance comes back first. size counts the filled slots, which
 * are always indices 0 to size-1.
 */
package util;

import util.d_2;

public class BoundedPool<T> implements d_2<T> {
    public final Object[] pool;
    public int size;

    public BoundedPool(int maxPoolSize) {
        // A size of zero or less throws IllegalArgumentException.
        if (maxPoolSize > 0) {
            this.pool = new Object[maxPoolSize];
            return;
        }
        throw new IllegalArgumentException("The max pool size must be > 0");
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (this.size > 0) {
            int lastIndex = this.size - 1;
            Object instance = this.pool[lastIndex];
            // Clearing the slot drops the pool's reference to the instance being handed out.
            this.pool[lastIndex] = null;
            this.size--;
            return (T) instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // An instance may be held by the pool only once.
        boolean inPool = false;
        // Identity scan over the filled slots only; its cost grows with size.
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == instance) {
                inPool = true;
                break;
            }
        }
        if (inPool) {
            throw new IllegalStateException("Already in the pool!");
        }
        // When full, the instance is not stored and false is returned. With capacity 2, releasing
        // A, B and C stores A and B, returns false for C, and the next acquire yields B.
        if (this.size < this.pool.length) {
            this.pool[this.size] = instance;
            this.size++;
            return true;
        }
        return false;
    }
}
