/*
 * Maps a Java type parameter to its descriptor, with a singleton implementation for scopes that
 * declare no type parameters.
 */
package app.lazy.java;

import descriptors.TypeParameterDescriptor;

import runtime.Intrinsics;

import structure.JavaTypeParameter;

public interface TypeParameterResolver {

    final class EmptyTypeParameterResolver implements TypeParameterResolver {

        public static final TypeParameterResolver.EmptyTypeParameterResolver INSTANCE;

        static {
            INSTANCE = new TypeParameterResolver.EmptyTypeParameterResolver();
        }

        @Override
        public TypeParameterDescriptor resolveTypeParameter(final JavaTypeParameter javaTypeParameter) {
            Intrinsics.checkNotNull(javaTypeParameter, "javaTypeParameter");
            // No parameter is known in this scope, so every non-null parameter resolves to null.
            return null;
        }
    }

    TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter javaTypeParameter);
}
