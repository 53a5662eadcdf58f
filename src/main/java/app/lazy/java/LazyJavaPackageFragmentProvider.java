/*
 * Provides Java package fragments on demand for a module. Each lookup first asks the class finder
 * whether a class exists for the given FqName, and only then builds a LazyJavaPackageFragment,
 * caching it per name in a memoized map from the storage manager. The collection, list and
 * subpackage queries all go through findPackageFragment, so an unknown name yields nothing rather
 * than an error. The context built in the constructor is shared by every fragment this provider
 * creates.
 */
package app.lazy.java;

import collections.ArrayUtils;
import collections.EmptyList;

import core.LazyImpl;

import descriptors.PackageFragmentDescriptor;
import descriptors.PackageFragmentProvider;

import fragments.LazyJavaPackageFragment;

import functions.Function0;
import functions.Function1;

import java.util.Collection;
import java.util.List;

import lambda.Lambda;

import loader.JavaClassFinder;

import name.FqName;

import runtime.Intrinsics;

import storage.MemoizedFunction;
import storage.StorageManager;

import structure.JavaClass;

import utils.CollectionUtils;

public final class LazyJavaPackageFragmentProvider implements PackageFragmentProvider {

    public final LazyJavaResolverContext context;

    public final MemoizedFunction<FqName, LazyJavaPackageFragment> packageFragments;

    public LazyJavaPackageFragmentProvider(final ScopeAwareInterceptor components) {
        Intrinsics.checkNotNull(components, "components");
        // Root context: no type parameters are in scope, and the default-qualifier lazy is built
        // with a null argument.
        this.context = new LazyJavaResolverContext(components, TypeParameterResolver.EmptyTypeParameterResolver.INSTANCE, new LazyImpl<>(null));
        // Cache keyed by FqName; findPackageFragment casts it to StorageManager.MapStorage, so the
        // storage manager must return that kind of function.
        this.packageFragments = this.context.components.storageManager.createMemoizedFunction();
    }

    public final LazyJavaPackageFragment findPackageFragment(final FqName fqName) {
        // A null result means no Java class is known for this name, and no fragment is created or
        // cached.
        final JavaClass javaClass = JavaClassFinder.Default.findClass(this.context.components.finder, fqName, false, 2, null);
        if (javaClass == null) {
            return null;
        }
        final MemoizedFunction<FqName, LazyJavaPackageFragment> packageFragments = this.packageFragments;
        // Builds the fragment only when it is not cached yet.
        final class PackageFragmentFactory extends Lambda implements Function0 {
            PackageFragmentFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new LazyJavaPackageFragment(LazyJavaPackageFragmentProvider.this.context, javaClass);
            }
        }
        final PackageFragmentFactory value = new PackageFragmentFactory();
        // computeIfAbsent runs the factory only on the first request for fqName; later calls
        // return the same fragment, which keeps the javaClass found on that first call.
        return (LazyJavaPackageFragment)((StorageManager.MapStorage)packageFragments).computeIfAbsent(fqName, value);
    }

    @Override
    public final void collectPackageFragments(final FqName fqName, final Collection<PackageFragmentDescriptor> collection) {
        // Adds nothing when no fragment exists for the name.
        CollectionUtils.addIfNotNull(collection, this.findPackageFragment(fqName));
    }

    @Override
    public final boolean isEmpty(final FqName fqName) {
        // Asks the finder directly, without building or caching a fragment.
        return JavaClassFinder.Default.findClass(this.context.components.finder, fqName, false, 2, null) == null;
    }

    @Override
    public final List<LazyJavaPackageFragment> getPackageFragments(final FqName fqName) {
        // Yields either an empty list or a one-element list.
        return ArrayUtils.listOfNotNull(this.findPackageFragment(fqName));
    }

    @Override
    public final Collection getSubPackagesOf(final FqName fqName, final Function1 function1) {
        final LazyJavaPackageFragment packageFragment = this.findPackageFragment(fqName);
        List<FqName> subpackages;
        if (packageFragment != null) {
            subpackages = packageFragment.subpackages.invoke();
        }
        else {
            subpackages = null;
        }
        // A missing fragment and null subpackages both fall back to the shared empty list.
        return subpackages == null ? EmptyList.INSTANCE : subpackages;
    }

    @Override
    public final String toString() {
        // Identifies the provider by the module held in its context's components.
        return "LazyJavaPackageFragmentProvider of module " + this.context.components.module;
    }
}
