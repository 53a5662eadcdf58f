/*
 * Turns a Throwable into an error dialog shown on the home fragment. The dialog uses the error
 * title resource and shows the throwable's text as its message.
 */
package app.lorvomex;

import app.dialog.DialogBuilder;
import jp.fenroro.R;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorDialogAction extends Lambda<kotlin.Unit> implements Function1<Throwable, kotlin.Unit> {
    public final HomeFragment fragment;

    @Override
    public kotlin.Unit invoke(Throwable it) {
        Throwable throwable = it;
        Intrinsics.checkNotNullParameter(throwable, "it");
        DialogBuilder.Builder builder = new DialogBuilder.Builder();
        builder.titleResId = R.string.dialog_title_error;
        // toString gives the exception class name, followed by its message when the message is not
        // null.
        builder.message = throwable.toString();
        // The dialog is built and then shown against this fragment.
        builder.build().show(this.fragment);
        return Unit.INSTANCE;
    }

    public ShowErrorDialogAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
