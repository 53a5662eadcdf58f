package app.brand;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import jp.fenroro.model.datastore.MallDataStore;

public final class ModeViewBindingsKt {
    public static final ma.f_2 dataStore$delegate = fe.f_2.d(MallDataStore.class, null, null, 6);

    /** Uses the first resource for the first mode and the second one for the other mode. */
    public static final void applyModeBackground(View view, int i10, int i11) {
        // Logs the current mode and both resource ids before one is chosen.
        StringBuilder b = android.support.v4.media.c_2.b("LEXUS統合：");
        b.append(getDataStore().getMode());
        b.append(' ');
        b.append(i10);
        b.append(". ");
        b.append(i11);
        of.a_2.a.a(b.toString());
        // Ordinal 0 keeps i10, ordinal 1 uses i11; any other ordinal throws instead of falling
        // back.
        int ordinal = getDataStore().getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new ma.h_2();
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
                throw new ma.h_2();
            }
            i10 = i11;
        }
        Context context = textView.getContext();
        Object compatLock = z.a_2.a;
        textView.setTextColor(z.a_2.d_2.a(context, i10));
    }

    public static final MallDataStore getDataStore() {
        return (MallDataStore) dataStore$delegate.getValue();
    }
}
