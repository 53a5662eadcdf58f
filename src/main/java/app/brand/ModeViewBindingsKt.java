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
    public static final Lazy<MallDataStore> dataStore$delegate = KoinJavaComponent.inject(MallDataStore.class);

    /** Uses the first resource for the first mode and the second one for the other mode. */
    public static final void applyModeBackground(View view, int i10, int i11) {
        // Logs the current mode and both resource ids before one is chosen.
        StringBuilder b = new StringBuilder("LEXUS統合：");
        b.append(getDataStore().getMode());
        b.append(' ');
        b.append(i10);
        b.append(". ");
        b.append(i11);
        Logger.log(b.toString());
        // Ordinal 0 keeps i10, ordinal 1 uses i11; any other ordinal throws instead of falling
        // back.
        int ordinal = getDataStore().getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            i10 = i11;
        }
        view.setBackgroundResource(i10);
    }

    /**
     * Same choice as applyModeBackground, but the chosen id is resolved as a color through the
     * view's context.
     */
    public static final void applyModeTextColor(TextView textView, int i10, int i11) {
        int ordinal = getDataStore().getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            i10 = i11;
        }
        Context context = textView.getContext();
        textView.setTextColor(ContextCompat.getColor(context, i10));
    }

    public static final MallDataStore getDataStore() {
        return dataStore$delegate.getValue();
    }
}
