package app.brand;

import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;

public final class IntegerCallbackAdapter implements PopinfoAsyncCallback<Long> {

    public final PopinfoAsyncCallback<Integer> delegate;

    public IntegerCallbackAdapter(PopinfoAsyncCallback<Integer> callback) {
        this.delegate = callback;
    }

    @Override
    public void onResponse(Long value) {
        // The SDK counts in a Long; the app takes it as an int.
        this.delegate.onResponse(Integer.valueOf(value.intValue()));
    }
}
