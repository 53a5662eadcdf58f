package app.update;

import jp.fenroro.model.entity.staticcontents.UpdateInfoResponse;

import ma.k_2;
import ma.q_2;

import na.p_2;
import na.x_2;

import pd.v_2;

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
        // With no update info, or with the status disabled, no update is ever required.
        if (updateInfo != null && updateInfo.getEnableStatus()) {
            final var currentVersion = "4.0.1";

            // 現在のバージョンは先頭3桁までを比較に使います。
            final var track1 = v_2.M(
                    x_2.D(x_2.S(v_2.M(currentVersion, new String[]{"."}, false, 0, 6), 3), ".", null, null, 0, null,
                            null, 62),
                    new String[]{"."}, false, 0, 6);
            // Example: required "4.1" splits to ["4","1"]. It is compared with ["4","0","1"] index
            // by index: 4 equals 4, then 0 is less than 1, so an update is required.
            final var track2 = v_2.M(updateInfo.getRequiredVersion(), new String[]{"."}, false, 0, 6);
            final var iterator = track2.iterator();

            int index = 0;
            while (iterator.hasNext()) {
                final String s = (String) iterator.next();
                final int nextIndex = index + 1;
                if (index < 0) {
                    p_2.i();
                    throw null;
                }

                Object createFailure;
                try {
                    k_2.a_2 companion = k_2.m;
                    if (Integer.parseInt((String) track1.get(index)) > Integer.parseInt(s))
                        return false;
                    if (Integer.parseInt((String) track1.get(index)) < Integer.parseInt(s))
                        return true;
                    createFailure = q_2.a;
                    k_2.a_2 companion1 = k_2.m;
                } catch (Throwable e) {
                    k_2.a_2 companion = k_2.m;
                    createFailure = k9.p_2.c(e);
                }

                // 比較できなかった桁が 0 より大きければアップデートが必要です。
                Throwable it1 = k_2.a(createFailure);
                if (it1 != null && Integer.parseInt(s) > 0)
                    return true;
                index = nextIndex;
            }
        }
        // Also reached when every compared component is equal.
        return false;
    }
}
