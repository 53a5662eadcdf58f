/*
 * Function object that installs a built-ins module into a storage holder exactly once. It throws
 * an AssertionError naming both modules if the storage already holds one, and returns null after a
 * successful set.
 */
package builtins.loader;

import functions.Function0;

import module.BuiltInsModule;

public class BuiltInsModuleSetter implements Function0 {
    public final BuiltInsStorage storage;
    public final BuiltInsModule module;

    public BuiltInsModuleSetter(BuiltInsStorage storage, BuiltInsModule module) {
        this.storage = storage;
        this.module = module;
    }

    @Override
    public Object invoke() {
        BuiltInsStorage storage = this.storage;
        // 組み込みモジュールは一度だけ設定できる
        if (storage.module != null) {
            throw new AssertionError("Built-ins module is already set: " + this.storage.module
                    + " (attempting to reset to " + module + ")");
        }
        // Once this assignment runs, any later setter against the same storage fails at the check
        // above.
        storage.module = module;
        return null;
    }
}
