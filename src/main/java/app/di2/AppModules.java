/*
 * Builds four Koin modules once, as static fields, each by running one body object against a new
 * module whose eager-start flag is false.
 */
package app.di2;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AppModules {

    public static final Module dataStoreModule = ModuleDSLKt.module(false, DataStoreModule.instance);

    public static final Module networkModule = ModuleDSLKt.module(false, NetworkModule.instance);

    public static final Module loginUseCaseModule = ModuleDSLKt.module(false, LoginUseCaseModule.instance);

    public static final Module serviceModule = ModuleDSLKt.module(false, ServiceModule.instance);
}
