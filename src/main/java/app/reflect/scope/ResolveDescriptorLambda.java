/*
 * A deferred lookup that asks the descriptorTypes component, reached through the scope context,
 * for a field's type under a TypeSubstitutor. It captures all three values at construction and
 * does no work until invoke.
 */
package app.reflect.scope;

import descriptors.TypeSubstitutor;

import functions.Function0;

import runtime.Lambda;

import structure.JavaField;

public final class ResolveDescriptorLambda extends Lambda implements Function0 {
    public final ScopeContext context;
    public final JavaField descriptor;
    public final TypeSubstitutor typeSubstitutor;

    @Override
    public Object invoke() {
        // The chain through resolverContext and componentChild is read at invoke time, not at
        // construction.
        return context.resolverContext.componentChild.descriptorTypes.getDescriptorType(descriptor, typeSubstitutor);
    }

    public ResolveDescriptorLambda(ScopeContext context, JavaField descriptor, TypeSubstitutor typeSubstitutor) {
        super(0);
        this.context = context;
        this.descriptor = descriptor;
        this.typeSubstitutor = typeSubstitutor;
    }
}
