package app.brand;

import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;

public final class IntegerCallbackAdapter extends PopinfoAsyncCallback {

    public final PopinfoAsyncCallback<Integer> delegate;

    public IntegerCallbackAdapter(PopinfoAsyncCallback<Integer> callback) {
        this.delegate = callback;
    }

    @Override
    public void onResponse(Object value) {
        // Any Number is cut to int, e.g. 2.7 gives 2; a non-Number throws ClassCastException.
        this.delegate.onResponse(Integer.valueOf(((Number) value).intValue()));
    }
}
