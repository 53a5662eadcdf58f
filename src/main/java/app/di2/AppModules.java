package app.di2;

import dsl.KoinCompat;
import org.koin.core.module.Module;

public final class AppModules {

    /**
     * Each module is built once, when this class initializes, from the shared lambda instance of
     * its defining class.
     */
    public static final Module dataStoreModule = KoinCompat.createModule(false, DataStoreModule.instance, 1);

    public static final Module networkModule = KoinCompat.createModule(false, NetworkModule.instance, 1);

    public static final Module loginUseCaseModule = KoinCompat.createModule(false, LoginUseCaseModule.instance, 1);

    public static final Module serviceModule = KoinCompat.createModule(false, ServiceModule.instance, 1);
}
