/*
 * Forwards type resolution for a Java element to the TypeResolver stored in the public resolver
 * field, which must be assigned after construction.
 */
package app.lazy.java;

import descriptors.KotlinType;

import resolvers.TypeResolver;

import runtime.Intrinsics;

import structure.JavaElement;

public final class JavaTypeResolver implements TypeResolverFacade {

    public TypeResolver resolver;

    @Override
    public KotlinType resolve(final JavaElement element) {
        final TypeResolver resolver = this.resolver;
        if (resolver != null) {
            return resolver.resolve(element);
        }
        Intrinsics.throwUninitialized("resolver");
        // If throwUninitialized returns, throw null raises a NullPointerException, so the method
        // never returns normally without a resolver.
        throw null;
    }
}
