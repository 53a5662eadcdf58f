/*
 * Holds the suspended state of MyApplication's checkNoticePopup so it can be resumed. The
 * coroutine machinery calls invokeSuspend with the result, which stores it and re-enters
 * checkAndShowNoticePopup with this same object.
 */
package app.base;

import jp.fenroro.MyApplication;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.fenroro.MyApplication", f = "MyApplication.kt", l = {135}, m = "checkNoticePopup")
public final class CheckNoticePopupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object savedState;
    public final MyApplication application;

    public CheckNoticePopupContinuation(MyApplication application, Continuation<? super CheckNoticePopupContinuation> continuation) {
        super((Continuation) continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption while the low bits keep the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        Object next = MyApplication.checkAndShowNoticePopup(application, this);
        return next;
    }
}
