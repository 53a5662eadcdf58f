/*
 * Base for background API calls: a Runnable whose subclasses deliver an ApiResponse to a listener
 * held only through a WeakReference, so the task alone does not keep the listener reachable.
 */
package app.network;

import com.rsa.mobilesdk.sdk.api.ApiResponse;

import java.lang.ref.WeakReference;

import app.versioning.WrappedState;

public abstract class ApiTask<Response> implements Runnable {
    public interface ResponseListener<Response> {
        public void onResponse(ApiResponse<Response> response);
    }

    public WrappedState helper;
    public WeakReference<ResponseListener<Response>> listenerRef;

    public ApiTask(ResponseListener<Response> listener) {
        listenerRef = new WeakReference<>(listener);
        helper = new WrappedState(9);
    }
}
