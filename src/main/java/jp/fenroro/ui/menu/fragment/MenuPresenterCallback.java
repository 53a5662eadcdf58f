package jp.fenroro.ui.menu.fragment;

import app.binding.CodeInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuPresenterCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CodeInputBinding presenter;

    public MenuPresenterCallback(CodeInputBinding codeInputBinding) {
        super(0);
        this.presenter = codeInputBinding;
    }

    /**
     * Clears the held binding's code input every time it is invoked; it returns nothing else.
     */
    @Override
    public Unit invoke() {
        this.presenter.codeInput.reset();
        return Unit.INSTANCE;
    }
}
