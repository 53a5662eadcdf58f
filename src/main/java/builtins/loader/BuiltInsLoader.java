/*
 * Declares the contract for building a package fragment provider for built-ins, and finds one
 * implementation at runtime through ServiceLoader. The nested companion holds a lazy value that
 * runs BuiltInsLoaderLookup when the loader is needed. That lookup loads services with this
 * interface's class loader and takes the first one found. It throws IllegalStateException when
 * none is registered. Callers reach the companion through the Companion constant.
 */
package builtins.loader;

import classes.AdditionalClassPartsProvider;
import classes.ClassDescriptorRegistry;
import classes.ClassDescriptorSource;

import collections.CollectionUtils;

import descriptor.ModuleInfo;
import descriptor.PackageFragmentProvider;

import functions.Function0;

import holder.ModuleDescriptorHolder;

import java.util.ServiceLoader;

import lambdas.Lambda;

import lazy.Lazy;
import lazy.LazyFactory;

/**
 * Interface for loading built-ins.
 * Implementations are looked up with {@link ServiceLoader} from META-INF/services.
 */
public interface BuiltInsLoader {
    /**
     * Alias for the companion singleton, so callers can write BuiltInsLoader.Companion.
     */
    CompanionObject Companion = CompanionObject.INSTANCE;

    /**
     * パッケージフラグメントプロバイダーを作成します.
     */
    PackageFragmentProvider createProvider(ModuleDescriptorHolder moduleDescriptorHolder, ModuleInfo moduleInfo, Iterable<? extends ClassDescriptorSource> iterable, ClassDescriptorRegistry classDescriptorRegistry, AdditionalClassPartsProvider additionalClassPartsProvider, boolean flag);

    /**
     * 組み込み済みローダーの検索に使用されるコンパニオンオブジェクト.
     */
    final class CompanionObject {
        public static final CompanionObject INSTANCE;
        public static final Lazy<BuiltInsLoader> implementationLazy;

        static {
            // INSTANCE is assigned before the lazy holder is created, both inside the same class
            // initializer.
            final CompanionObject companionObject = new CompanionObject();
            INSTANCE = companionObject;
            // モード 2 で実装を遅延検索する
            implementationLazy = LazyFactory.create(2, BuiltInsLoaderLookup.INSTANCE);
        }

        /**
         * Private, so the static INSTANCE is the only companion that exists.
         */
        private CompanionObject() {
        }

        /**
         * java.util.ServiceLoader を使用して BuiltInsLoader の実装を検索します.
         */
        public static final class BuiltInsLoaderLookup extends Lambda implements Function0 {
            public static final BuiltInsLoaderLookup INSTANCE;

            @Override
            public Object invoke() {
                // Uses the interface's own class loader rather than a thread context loader. The
                // service registration must therefore be visible to the loader that loaded
                // BuiltInsLoader.
                final ServiceLoader<BuiltInsLoader> implementations = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                // When several implementations are registered, only the first in ServiceLoader
                // iteration order is used and the rest are ignored.
                final BuiltInsLoader implementation = (BuiltInsLoader) CollectionUtils.firstOrNull(implementations);
                if (implementation != null) {
                    return implementation;
                }
                throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            }

            static {
                // One shared lookup function, handed to LazyFactory in the companion's static
                // block rather than run there.
                INSTANCE = new BuiltInsLoaderLookup();
            }

            public BuiltInsLoaderLookup() {
                super(0);
            }
        }
    }
}
