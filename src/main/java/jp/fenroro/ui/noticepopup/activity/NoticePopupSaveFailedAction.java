/*
 * Zero-argument callback that closes the held NoticePopupActivity with a result reporting a failed
 * save.
 */
package jp.fenroro.ui.noticepopup.activity;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoticePopupSaveFailedAction extends Lambda<Unit> implements Function0<Unit> {
    public final NoticePopupActivity activity;

    public NoticePopupSaveFailedAction(NoticePopupActivity noticePopupActivity) {
        super(0);
        this.activity = noticePopupActivity;
    }

    @Override
    public Unit invoke() {
        NoticePopupActivity noticePopupActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("KEY_POPUP_SAVE_API_FAILED", true);
        // Result code 0 equals Activity.RESULT_CANCELED, and the intent carries
        // KEY_POPUP_SAVE_API_FAILED set to true.
        noticePopupActivity.setResult(0, intent);
        // setResult must come before finish so the result is delivered with the closing activity.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
