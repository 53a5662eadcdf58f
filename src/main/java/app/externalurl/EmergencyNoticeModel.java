/*
 * Immutable value holder for one emergency-notice row: a message, two display flags and an action
 * target, with equality, hashing and a debug string built from all four fields. The constructor
 * checks nothing, so every reference field may be null.
 */
package app.externalurl;

import app.ui.progress.ActionTarget;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyNoticeModel {
    public final String message;
    public final boolean clickableItem;
    public final boolean visibleArrow;
    public final ActionTarget transitionType;

    public EmergencyNoticeModel(String message, boolean clickableItem, boolean visibleArrow, ActionTarget transitionType) {
        super();
        this.message = message;
        this.clickableItem = clickableItem;
        this.visibleArrow = visibleArrow;
        this.transitionType = transitionType;
    }

    /**
     * Fields are compared in declaration order and the method returns at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, so two instances with null messages and null
     * targets can still match.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EmergencyNoticeModel)) {
            return false;
        } else {
            EmergencyNoticeModel other = (EmergencyNoticeModel) object;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (this.clickableItem != other.clickableItem) {
                return false;
            } else if (this.visibleArrow != other.visibleArrow) {
                return false;
            } else if (!Intrinsics.areEqual(this.transitionType, other.transitionType)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the fields with multiplier 31, counting null as 0 and booleans as 1 or 0; with a null
     * message, clickableItem true, visibleArrow false and a null target the running value goes 0,
     * 1, 31, 961.
     */
    public int hashCode() {
        int result = message == null ? 0 : message.hashCode();
        result = result * 31 + (clickableItem ? 1 : 0);
        result = result * 31 + (visibleArrow ? 1 : 0);
        return result * 31 + (transitionType == null ? 0 : transitionType.hashCode());
    }

    public String toString() {
        return "EmergencyNoticeModel(message=" + this.message + ", clickableItem=" + this.clickableItem + ", visibleArrow=" + this.visibleArrow + ", transitionType=" + this.transitionType + ')';
    }
}
