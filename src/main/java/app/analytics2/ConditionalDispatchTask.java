/*
 * A Callable that, when its flag is set, wraps the dispatcher and request in a DispatchCall and
 * submits it with a new TaskCompletion on the dispatcher's own executor. It returns null at once
 * without waiting for that work, and does nothing when the flag is false.
 */
package app.analytics2;

import app.crashcore.CompletingRunnable;
import app.crashcore.DispatchCall;
import app.crashcore.Dispatcher;
import app.crashcore.ExecutorUtils;
import app.settings.DispatchRequest;
import app.tasks.TaskCompletion;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * When enabled, runs a {@link DispatchCall} for the request on the dispatcher's executor.
 */
public class ConditionalDispatchTask implements Callable<Object> {
  public final boolean enabled;
  public final Dispatcher dispatcher;
  public final DispatchRequest request;
  @Override
  public Object call() {
    if (this.enabled) {
      Dispatcher dispatcher = this.dispatcher;
      DispatchRequest request = this.request;
      Executor executor = dispatcher.executor;
      DispatchCall dispatchCall = new DispatchCall(dispatcher, request);
      // reads the shared executor; the value itself is not used
      ExecutorService sharedExecutor = ExecutorUtils.sharedExecutor;
      TaskCompletion completion = new TaskCompletion<>();
      // The call runs asynchronously, and the completion stays local to this method, so a caller
      // of call() cannot observe the outcome through this task.
      executor.execute(new CompletingRunnable(dispatchCall, completion));
    }

    return null;
  }

  public ConditionalDispatchTask(boolean enabled, Dispatcher dispatcher, DispatchRequest request) {
    this.enabled = enabled;
    this.dispatcher = dispatcher;
    this.request = request;
  }
}
