/*
 * A function reference that checks a WebAction for null and forwards it to setWebAction on the
 * bound receiver, returning Unit. The receiver given to the constructor must be a BaseWebFragment,
 * because invoke casts it.
 */
package app.campaign;

import jp.fenroro.ui.web.WebAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewWebActionHandler extends FunctionReferenceImpl implements Function1 {
    public WebViewWebActionHandler(Object value) {
        super(1, value, BaseWebFragment.class, "setWebAction", "setWebAction(Ljp/fenroro/ui/web/WebAction;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        WebAction p02 = (WebAction) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((BaseWebFragment) this.receiver).setWebAction(p02);
        return Unit.INSTANCE;
    }
}
