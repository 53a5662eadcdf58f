/*
 * Caches the first value produced by a wrapped ValueProvider and returns that same object from
 * every later get. Double-checked locking on the volatile instance field means concurrent callers
 * build the value only once. If the delegate's get calls back into this provider on the same
 * thread, the inner call stores its result first, and the outer result must then be that identical
 * object.
 */
package app.di.scoped;

import inject.ValueProvider;

public final
class ScopedProvider<T> implements ValueProvider<T> {
   public static final Object UNINITIALIZED;
   public volatile ValueProvider<T> delegate;
   public volatile Object instance;

   static {
      UNINITIALIZED = new Object();
   }

   public ScopedProvider(ValueProvider<T> delegate) {
      this.instance = UNINITIALIZED;
      this.delegate = delegate;
   }

   /**
    * Treats UNINITIALIZED or a ReentrantSentinel as no value yet; otherwise a differing
    * newInstance throws IllegalStateException.
    */
   public static Object reentrantCheck(Object currentInstance, Object newInstance) {
      boolean hasValue;
      if (currentInstance != UNINITIALIZED && !(currentInstance instanceof ReentrantSentinel)) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      if (!hasValue || currentInstance == newInstance) {
         return newInstance;
      } else {
         throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public T get() {
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (result == uninitialized) {
         // Double-checked locking so the delegate is asked only once
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.delegate.get();
               this.instance = reentrantCheck(this.instance, result);
               this.delegate = null;
            }
         }
      }
      return (T)result;
   }
}
