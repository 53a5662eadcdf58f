package app.lorvomex;

import app.externalurl.ExternalUrlModel;
import jp.fenroro.ui.home.fragment.HomeCardFaceFragment;

import qd.d0_2;
import xa.l_2;
import ya.i_2;

/**
 * One-argument function that returns the given model with the selecting card set as
 * "vo.cardMemberNo4FSkip".
 */
public final class CardSkipFallbackLambda extends i_2 implements l_2 {

    public final HomeCardFaceFragment fragment;

    public CardSkipFallbackLambda(HomeCardFaceFragment _fragment) {
        super( 1);
        fragment = _fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ExternalUrlModel externalUrlModel = (ExternalUrlModel) obj;
        d0_2.n(externalUrlModel, "it");
        // The card is read each time the function runs, not when it was built.
        return externalUrlModel.withQueryParameter("vo.cardMemberNo4FSkip", fragment.getViewModel().contract.getSelectingCard());
    }
}
