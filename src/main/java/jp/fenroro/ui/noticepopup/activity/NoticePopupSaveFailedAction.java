package jp.fenroro.ui.noticepopup.activity;

import android.content.Intent;

import ma.q_2;

import ya.i_2;

public final class NoticePopupSaveFailedAction extends i_2 implements xa.a_2 {
    public final NoticePopupActivity activity;

    public NoticePopupSaveFailedAction(NoticePopupActivity noticePopupActivity) {
        super(0);
        this.activity = noticePopupActivity;
    }

    /**
     * Returns result code 0 with KEY_POPUP_SAVE_API_FAILED set to true. setResult comes before
     * finish so the caller receives it.
     */
    @Override
    public Object invoke() {
        NoticePopupActivity noticePopupActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("KEY_POPUP_SAVE_API_FAILED", true);
        noticePopupActivity.setResult(0, intent);
        this.activity.finish();
        return q_2.a;
    }
}
