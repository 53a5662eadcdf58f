package app.brand;

import androidx.lifecycle.u_2;

import java.util.LinkedList;
import java.util.Queue;

/** Keeps values set while inactive and delivers them once active again. */
public final class QueuedLiveData<T> extends u_2<T> {
    public final Queue<T> pending = new LinkedList<>();
    public boolean ready;

    public QueuedLiveData() {
    }

    @Override
    public void g() {
        // Values queued while inactive are replayed in arrival order; null values are dropped
        // here, not delivered.
        this.ready = true;
        while (!this.pending.isEmpty()) {
            T value = this.pending.poll();
            if (value != null && this.ready) {
                super.j(value);
            } else if (value != null) {
                this.pending.add(value);
            }
        }
    }

    @Override
    public void h() {
        this.ready = false;
    }

    @Override
    public void j(T value) {
        // While inactive, values wait in pending instead of reaching observers; g() replays them
        // later.
        if (this.ready) {
            super.j(value);
        } else {
            this.pending.add(value);
        }
    }
}
