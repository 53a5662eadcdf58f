/*
 * Compares the fixed version "4.0.1" with the required version from UpdateInfoResponse, one
 * dot-separated part at a time from the left. The check runs only when update info exists and is
 * enabled; otherwise the result is false.
 */
package app.update;

import jp.fenroro.model.entity.staticcontents.UpdateInfoResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * アップデートが必要かどうかをチェックします。
 */
public final class UpdateRequirementChecker {
    /**
     * アップデート情報
     * */
    public final UpdateInfoResponse updateInfo;

    public UpdateRequirementChecker(UpdateInfoResponse updateInfo) {
        this.updateInfo = updateInfo;
    }

    /**
     * アップデートの有無。
     */
    public final boolean isUpdateRequired() {
        if (updateInfo != null && updateInfo.getEnableStatus()) {
            final var currentVersion = "4.0.1";

            // 現在のバージョンは先頭3桁までを比較に使います。
            final List<String> track1 = StringsKt.split(
                    CollectionsKt.joinToString(CollectionsKt.take(StringsKt.split(currentVersion, new String[]{"."}, false, 0), 3), ".", "", "", -1, "...",
                            null),
                    new String[]{"."}, false, 0);
            // The first part that differs decides the result: "4.0.2" gives 4=4, 0=0, then 1<2, so
            // true; "3.9" gives 4>3, so false; an equal version ends the loop with false.
            final List<String> track2 = StringsKt.split(updateInfo.getRequiredVersion(), new String[]{"."}, false, 0);
            int index = 0;
            for (final String s : track2) {
                Throwable failure = null;
                try {
                    if (Integer.parseInt(track1.get(index)) > Integer.parseInt(s))
                        return false;
                    if (Integer.parseInt(track1.get(index)) < Integer.parseInt(s))
                        return true;
                } catch (Throwable e) {
                    failure = e;
                }

                // 比較できなかった桁が 0 より大きければアップデートが必要です。
                final Integer required = failure != null ? StringsKt.toIntOrNull(s) : null;
                if (required != null && required > 0)
                    return true;
                index++;
            }
        }
        return false;
    }
}
