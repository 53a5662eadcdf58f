/*
 * Immutable value holder for a notice popup: a four-digit number string, two identifier strings
 * named crdKnrNo and secKaiinNo, and the notice detail target. All four are required, so equals
 * and hashCode use them with no null guards.
 */
package app.externalurl;

import app.ui.progress.ActionTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 *　お知らせポップアップ
 */
public final class ImportantPopupNoticeModel {
    public final String number4digit;
    public final String crdKnrNo;
    public final String secKaiinNo;
    /**
     * Typed as the nested ActionTarget.NoticeDetail rather than ActionTarget, so only that kind of
     * target can be stored here.
     */
    public final ActionTarget.NoticeDetail noticeDetail;

    /**
     * The arguments are checked in order; the first null one throws and no instance is built.
     */
    public ImportantPopupNoticeModel(String number4digit, String crdKnrNo, String secKaiinNo, ActionTarget.NoticeDetail noticeDetail) {
        super();
        Intrinsics.checkNotNullParameter(number4digit, "number4digit");
        Intrinsics.checkNotNullParameter(crdKnrNo, "crdKnrNo");
        Intrinsics.checkNotNullParameter(secKaiinNo, "secKaiinNo");
        Intrinsics.checkNotNullParameter(noticeDetail, "noticeDetail");
        this.number4digit = number4digit;
        this.crdKnrNo = crdKnrNo;
        this.secKaiinNo = secKaiinNo;
        this.noticeDetail = noticeDetail;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ImportantPopupNoticeModel)) {
            return false;
        } else {
            ImportantPopupNoticeModel other = (ImportantPopupNoticeModel) object;
            if (!Intrinsics.areEqual(this.number4digit, other.number4digit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.crdKnrNo, other.crdKnrNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secKaiinNo, other.secKaiinNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.noticeDetail, other.noticeDetail)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.number4digit.hashCode();
        result = result * 31 + this.crdKnrNo.hashCode();
        result = result * 31 + this.secKaiinNo.hashCode();
        return result * 31 + this.noticeDetail.hashCode();
    }

    /**
     * Prints all four values as stored, including both identifiers, whenever the model is logged
     * or concatenated.
     */
    public String toString() {
        return "ImportantPopupNoticeModel(number4digit=" + this.number4digit + ", crdKnrNo=" + this.crdKnrNo + ", secKaiinNo=" + this.secKaiinNo + ", noticeDetail=" + this.noticeDetail + ')';
    }
}
