/*
 * A deferred step that, when invoked, builds a ResolveDescriptorLambda for the same context, field
 * and substitutor and passes it to componentProxy.proxyDelegate, returning what that call returns.
 * When the type lookup runs depends on proxyDelegate.
 */
package app.reflect.scope;

import descriptors.TypeSubstitutor;

import functions.Function0;

import runtime.Lambda;

import structure.JavaField;

public final class ResolveLazyLambda extends Lambda implements Function0 {
    public final ScopeContext context;
    public final JavaField descriptor;
    public final TypeSubstitutor typeSubstitutor;

    @Override
    public Object invoke() {
        // The same context object reaches both the proxy lookup and the inner lambda, so both
        // resolve through one component chain.
        ScopeContext context = this.context;
        return context.resolverContext.componentChild.componentProxy.proxyDelegate(
                new ResolveDescriptorLambda(context, descriptor, typeSubstitutor));
    }

    public ResolveLazyLambda(ScopeContext context, JavaField descriptor, TypeSubstitutor typeSubstitutor) {
        super(0);
        this.context = context;
        this.descriptor = descriptor;
        this.typeSubstitutor = typeSubstitutor;
    }
}
