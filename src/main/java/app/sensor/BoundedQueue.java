/*
 * Fixed-capacity blocking queue; SampleBufferImpl creates one per sensor type.
 */
package app.sensor;

import java.util.concurrent.ArrayBlockingQueue;

public class BoundedQueue<E> extends ArrayBlockingQueue<E> {
  public BoundedQueue(int capacity) {
    super(capacity);
  }
}
