/*
 * Wraps a resolver context and a class descriptor in a no-argument function that, when invoked,
 * computes qualifiers from that class's annotations through ContextUtils.computeQualifiers.
 */
package app.lazy.java;

import descriptors.ClassDescriptor;

import functions.Function0;

import lambda.Lambda;

public final class LazyJavaClassLoader extends Lambda implements Function0 {

    public final LazyJavaResolverContext context;

    public final ClassDescriptor javaClass;

    public LazyJavaClassLoader(final LazyJavaResolverContext lazyJavaResolverContext, final ClassDescriptor klass) {
        // Arity 0 matches the parameterless invoke of Function0.
        super(0);
        this.context = lazyJavaResolverContext;
        this.javaClass = klass;
    }

    @Override
    public final Object invoke() {
        return ContextUtils.computeQualifiers(this.context, this.javaClass.getAnnotations());
    }
}
