/*
 * Holds the shared inputs for lazy Java resolution: the components, the type parameter resolver in
 * scope, and a lazy source of default type qualifiers. It also builds a LazyAnnotations instance
 * from itself, so objects created later reach all of these through one context.
 */
package app.lazy.java;

import core.Lazy;

import loader.DefaultTypeQualifiers;

import runtime.Intrinsics;

import types.LazyAnnotations;

public final class LazyJavaResolverContext {

    public final Lazy defaultQualifierDelegate;

    public final ScopeAwareInterceptor components;

    public final Lazy<DefaultTypeQualifiers> delegateForDefaultTypeQualifiers;

    public final LazyAnnotations typeQualifierResolver;

    public final TypeParameterResolver typeParameterResolver;

    public LazyJavaResolverContext(
            final ScopeAwareInterceptor components,
            final TypeParameterResolver typeParameterResolver,
            final Lazy<DefaultTypeQualifiers> delegateForDefaultTypeQualifiers
    ) {
        Intrinsics.checkNotNull(components, "components");
        Intrinsics.checkNotNull(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNull(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // The same lazy object as delegateForDefaultTypeQualifiers, exposed under the raw Lazy
        // type.
        this.defaultQualifierDelegate = (Lazy)delegateForDefaultTypeQualifiers;
        // Passes this while still in the constructor; every other field is assigned above, so
        // LazyAnnotations sees them set.
        this.typeQualifierResolver = new LazyAnnotations(this, typeParameterResolver);
    }
}
