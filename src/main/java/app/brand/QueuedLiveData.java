package app.brand;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.Queue;

/** Keeps values set while inactive and delivers them once active again. */
public final class QueuedLiveData<T> extends MutableLiveData<T> {
    public final Queue<T> pending = new LinkedList<>();
    public boolean ready;
    /** A value is being delivered: values set meanwhile wait in pending and follow it in order. */
    private boolean delivering;

    public QueuedLiveData() {
    }

    @Override
    protected void onActive() {
        // Values queued while inactive are replayed in arrival order; null values are dropped
        // here, not delivered.
        this.ready = true;
        this.delivering = true;
        while (!this.pending.isEmpty()) {
            T value = this.pending.poll();
            if (value != null && this.ready) {
                super.setValue(value);
            } else if (value != null) {
                this.pending.add(value);
            }
        }
        this.delivering = false;
    }

    @Override
    protected void onInactive() {
        this.ready = false;
    }

    @Override
    public void setValue(T value) {
        // While inactive, values wait in pending instead of reaching observers; onActive() replays them
        // later. One set while another is delivered (LiveData would deliver only the last) follows it.
        if (this.ready && !this.delivering) {
            this.delivering = true;
            super.setValue(value);
            while (this.ready && !this.pending.isEmpty()) {
                super.setValue(this.pending.poll());
            }
            this.delivering = false;
        } else {
            this.pending.add(value);
        }
    }
}
