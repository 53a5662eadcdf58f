/*
 * A checked exception carrying five nullable strings, compared and printed by value the way a
 * Kotlin data class is. equals, hashCode and toString all use exactly the five fields and ignore
 * the stack trace and cause, so two instances thrown in different places can be equal. The code
 * passed to the superclass is hidden by the getMessage override, which returns the message field
 * instead.
 */
package app.error2;

import kotlin.jvm.internal.Intrinsics;

public final class MallApiException extends Exception {
    public final String code;
    public final String title;
    public final String message;
    public final String detail;
    public final String sessionId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallApiException)) {
            return false;
        }
        MallApiException mallApiException = (MallApiException) other;
        // Field-by-field, null-safe comparison in declaration order; two null fields count as
        // equal.
        return Intrinsics.areEqual(this.code, mallApiException.code) && Intrinsics.areEqual(this.title, mallApiException.title) && Intrinsics.areEqual(this.message, mallApiException.message) && Intrinsics.areEqual(this.detail, mallApiException.detail) && Intrinsics.areEqual(this.sessionId, mallApiException.sessionId);
    }

    @Override
    public int hashCode() {
        String str = this.code;
        int i = 0;
        // Standard 31-multiplier hash with null fields counted as 0. For example, with every field
        // null each step gives 0, so the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.message;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.detail;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.sessionId;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MallApiException(code=");
        sb.append((Object) this.code);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", message=");
        sb.append((Object) this.message);
        sb.append(", detail=");
        sb.append((Object) this.detail);
        sb.append(", sessionId=");
        sb.append((Object) this.sessionId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The code, not the message, goes to the Throwable constructor, but getMessage below overrides
     * it, so that stored detail is never returned by getMessage.
     */
    public MallApiException(String code2, String title2, String message2, String detail2, String sessionId) {
        super(code2);
        this.code = code2;
        this.title = title2;
        this.message = message2;
        this.detail = detail2;
        this.sessionId = sessionId;
    }

    @Override
    public String getMessage() {
        // Returns the message field, which may be null, rather than the code given to the
        // superclass; getLocalizedMessage uses this by default.
        return this.message;
    }
}
