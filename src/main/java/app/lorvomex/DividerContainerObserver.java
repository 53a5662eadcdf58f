package app.lorvomex;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import androidx.lifecycle.Observer;
import app.tasks.TaskRunnable;
import qd.d0_2;

/**
 * Reacts to any change by posting a task over both lists. The Boolean value itself is not used.
 */
public final class DividerContainerObserver implements Observer {

    public final List dividerList;
    public final List containerList;

    public DividerContainerObserver(List _dividerList, List _containerList) {
        dividerList = _dividerList;
        containerList = _containerList;
    }

    @Override
    public final void onChanged(Object value) {
        List dividerList = this.dividerList;
        List containerList = this.containerList;
        final Boolean bool = (Boolean) value;
        d0_2.n(dividerList, "$dividerList");
        d0_2.n(containerList, "$containerList");
        // Runs 100 ms later on the main looper. Each change within that window posts its own task.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(dividerList, containerList,  16), 100L);
    }
}
