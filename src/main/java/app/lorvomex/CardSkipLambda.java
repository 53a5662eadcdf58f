/*
 * Adds the "vo.cardMemberNo4FSkip" query parameter, set to the data store's selected card, to an
 * ExternalUrlModel. CardFaceActionClickListener passes it for unconfirmed months, and its body
 * matches CardSkipFallbackLambda.
 */
package app.lorvomex;

import app.externalurl.ExternalUrlModel;
import jp.fenroro.ui.home.fragment.HomeCardFaceFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardSkipLambda extends Lambda implements Function1 {

    public final HomeCardFaceFragment fragment;

    public CardSkipLambda(HomeCardFaceFragment _fragment) {
        super( 1);
        fragment = _fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ExternalUrlModel externalUrlModel = (ExternalUrlModel) obj;
        Intrinsics.checkNotNullParameter(externalUrlModel, "it");
        // The selected card is read when the lambda is invoked, not when it is built.
        return externalUrlModel.withQueryParameter("vo.cardMemberNo4FSkip", fragment.getViewModel().getDataStore().getSelectingCard());
    }
}
