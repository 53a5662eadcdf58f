package app.zennerex;

import ma.q_2;

import xa.a_2;

import ya.i_2;

/**
 * Stateless callback that does nothing, so the single INSTANCE can be shared.
 */
public final class NoOpAction extends i_2 implements a_2<q_2> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public q_2 invoke() {
        return q_2.a;
    }
}
