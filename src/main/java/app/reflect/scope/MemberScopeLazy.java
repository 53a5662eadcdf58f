/*
 * A Function0 that, when invoked, returns the union of the scope's computed function names and
 * property names. Both are recomputed on each invoke.
 */
package app.reflect.scope;

import collections.SetOperations;

import functions.Function0;

import runtime.Lambda;

public final class MemberScopeLazy extends Lambda implements Function0 {
    public final LazyScope scope;

    @Override
    public Object invoke() {
        return SetOperations.plus(scope.computeFunctionNames(), scope.computePropertyNames());
    }

    public MemberScopeLazy(LazyScope scope) {
        super(0);
        this.scope = scope;
    }
}
