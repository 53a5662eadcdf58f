/*
 * Immutable value holder for one important-notice list row, carrying text, a masked four-digit
 * number, layout flags, an optional action target and a contract parameter. Only date,
 * maskedNumber4digit and contractParam are required; category, message and transitionType may be
 * null. Equality and hashing cover all thirteen fields, with null-safe handling for exactly those
 * three optional ones.
 */
package app.externalurl;

import app.ui.progress.ActionTarget;

import jp.fenroro.ui.web.ContractSelectParam;

import kotlin.jvm.internal.Intrinsics;

/**
 *　お知らせアイテム
 */
public final class ImportantNoticeModel {
    public final String date;
    public final String category;
    /**
     * Stored exactly as passed; nothing in this class masks it or checks its length, so the caller
     * has to supply the masked form.
     */
    public final String maskedNumber4digit;
    public final String message;
    /**
     * A plain int, compared and hashed by value; no check is made on it here.
     */
    public final int messageStyleRes;
    public final boolean clickableItem;
    public final boolean visibleArrow;
    public final boolean invisibleDate;
    /**
     * The boolean flags are independent: nothing here stops visibleArrow from being true while
     * clickableItem is false, so keeping them consistent is up to the code that builds the model.
     */
    public final boolean invisibleCategory;
    public final boolean visibleNumber4digit;
    public final boolean visibleTopArea;
    public final ActionTarget transitionType;
    public final ContractSelectParam contractParam;

    /**
     * A null date, maskedNumber4digit or contractParam makes this throw before any field is set;
     * the other ten arguments are stored unchecked.
     */
    public ImportantNoticeModel(String date, String category, String maskedNumber4digit, String message, int messageStyleRes, boolean clickableItem, boolean visibleArrow, boolean invisibleDate, boolean invisibleCategory, boolean visibleNumber4digit, boolean visibleTopArea, ActionTarget transitionType, ContractSelectParam contractParam) {
        super();
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(maskedNumber4digit, "maskedNumber4digit");
        Intrinsics.checkNotNullParameter(contractParam, "contractParam");
        this.date = date;
        this.category = category;
        this.maskedNumber4digit = maskedNumber4digit;
        this.message = message;
        this.messageStyleRes = messageStyleRes;
        this.clickableItem = clickableItem;
        this.visibleArrow = visibleArrow;
        this.invisibleDate = invisibleDate;
        this.invisibleCategory = invisibleCategory;
        this.visibleNumber4digit = visibleNumber4digit;
        this.visibleTopArea = visibleTopArea;
        this.transitionType = transitionType;
        this.contractParam = contractParam;
    }

    /**
     * Compares every field in declaration order and stops at the first mismatch; two null
     * categories, messages or targets count as equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ImportantNoticeModel)) {
            return false;
        } else {
            ImportantNoticeModel other = (ImportantNoticeModel) object;
            if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, other.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maskedNumber4digit, other.maskedNumber4digit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (this.messageStyleRes != other.messageStyleRes) {
                return false;
            } else if (this.clickableItem != other.clickableItem) {
                return false;
            } else if (this.visibleArrow != other.visibleArrow) {
                return false;
            } else if (this.invisibleDate != other.invisibleDate) {
                return false;
            } else if (this.invisibleCategory != other.invisibleCategory) {
                return false;
            } else if (this.visibleNumber4digit != other.visibleNumber4digit) {
                return false;
            } else if (this.visibleTopArea != other.visibleTopArea) {
                return false;
            } else if (!Intrinsics.areEqual(this.transitionType, other.transitionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contractParam, other.contractParam)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Only category, message and transitionType get the null-as-0 guard, since the constructor
     * already rejected null date, maskedNumber4digit and contractParam; each boolean adds 1 or 0
     * after the running value is multiplied by 31.
     */
    public int hashCode() {
        int result = this.date.hashCode();
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        result = result * 31 + this.maskedNumber4digit.hashCode();
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + Integer.hashCode(this.messageStyleRes);
        result = result * 31 + (this.clickableItem ? 1 : 0);
        result = result * 31 + (this.visibleArrow ? 1 : 0);
        result = result * 31 + (this.invisibleDate ? 1 : 0);
        result = result * 31 + (this.invisibleCategory ? 1 : 0);
        result = result * 31 + (this.visibleNumber4digit ? 1 : 0);
        result = result * 31 + (this.visibleTopArea ? 1 : 0);
        result = result * 31 + (this.transitionType == null ? 0 : this.transitionType.hashCode());
        return result * 31 + this.contractParam.hashCode();
    }

    /**
     * Builds the string from every field, including maskedNumber4digit and whatever
     * contractParam's own toString prints, so all of it reaches any log that uses this method.
     */
    public String toString() {
        return "ImportantNoticeModel(date=" + this.date + ", category=" + this.category + ", maskedNumber4digit=" + this.maskedNumber4digit + ", message=" + this.message + ", messageStyleRes=" + this.messageStyleRes + ", clickableItem=" + this.clickableItem + ", visibleArrow=" + this.visibleArrow + ", invisibleDate=" + this.invisibleDate + ", invisibleCategory=" + this.invisibleCategory + ", visibleNumber4digit=" + this.visibleNumber4digit + ", visibleTopArea=" + this.visibleTopArea + ", transitionType=" + this.transitionType + ", contractParam=" + this.contractParam + ')';
    }
}
