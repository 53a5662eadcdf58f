/*
 * Picks between a normal and a modal background or text-colour resource from the mode held by the
 * MallDataStore, which Koin resolves lazily. Both helpers choose by the mode's ordinal and apply
 * the choice directly to the view.
 */
package app.brand;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import jp.fenroro.model.datastore.MallDataStore;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import logging.Logger;
import org.koin.java.KoinJavaComponent;

public final class ModeViewBindingsKt {
    /**
     * Injection happens on the first getDataStore() call, and later calls reuse the same store.
     */
    public static final Lazy<MallDataStore> dataStore$delegate = KoinJavaComponent.inject(MallDataStore.class);

    /** Uses the first resource for the first mode and the second one for the other mode. */
    public static final void applyModeBackground(View view, int normalRes, int modalRes) {
        // Logs the current mode and both resource ids before choosing, so a wrong background can
        // be traced.
        StringBuilder b = new StringBuilder("LEXUS統合：");
        b.append(getDataStore().getMode());
        b.append(' ');
        b.append(normalRes);
        b.append(". ");
        b.append(modalRes);
        Logger.log(b.toString());
        // Ordinal 0 keeps normalRes, ordinal 1 uses modalRes; any other ordinal throws instead of falling
        // back.
        int ordinal = getDataStore().getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            normalRes = modalRes;
        }
        view.setBackgroundResource(normalRes);
    }

    /**
     * Chooses by ordinal like applyModeBackground, but resolves the chosen id as a colour through
     * the TextView's own context.
     */
    public static final void applyModeTextColor(TextView textView, int normalRes, int modalRes) {
        int ordinal = getDataStore().getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            normalRes = modalRes;
        }
        Context context = textView.getContext();
        textView.setTextColor(ContextCompat.getColor(context, normalRes));
    }

    public static final MallDataStore getDataStore() {
        return dataStore$delegate.getValue();
    }
}
