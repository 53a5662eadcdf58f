// Stand-in for the push SDK's asynchronous result callback (jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback),
// which no registry serves. An interface: Kotlin callers write `object : PopinfoAsyncCallback<Boolean>`.
// The SDK calls onResponse on the main thread.
package jp.iridge.popinfo.sdk.callback;

public interface PopinfoAsyncCallback<T> {
    void onResponse(T value);
}
