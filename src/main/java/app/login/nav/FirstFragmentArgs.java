/*
 * Holds the navigation arguments of the first fragment in a map with the single key
 * "ipassMigration". fromBundle fills the map from a Bundle, and the getter, equals, hashCode and
 * toString all read that entry.
 */
package app.login.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * ファーストフラグメントの引数を管理するクラス
 */
public class FirstFragmentArgs implements NavArgs {
    
    // 引数を保持するマップ
    public final HashMap arguments = new HashMap();

    /**
     * BundleからFirstFragmentArgsを生成する
     */
    public static FirstFragmentArgs fromBundle(Bundle bundle) {
        // The Bundle's class loader is set so it can unparcel values with this app's classes. A
        // missing ipassMigration key defaults to false, so after fromBundle the key is always
        // present, which the getter's unboxing relies on.
        FirstFragmentArgs args = new FirstFragmentArgs();
        
        // クラスローダーを設定
        bundle.setClassLoader(FirstFragmentArgs.class.getClassLoader());
        
        // ipassMigrationの値を処理
        if (bundle.containsKey("ipassMigration")) {
            boolean isIpassMigration = bundle.getBoolean("ipassMigration");
            args.arguments.put("ipassMigration", isIpassMigration);
        } else {
            // デフォルト値はfalse
            args.arguments.put("ipassMigration", Boolean.FALSE);
        }
        return args;
    }

    /**
     * ipassMigrationの値を取得
     */
    public boolean getIpassMigration() {
        return (Boolean) arguments.get("ipassMigration");
    }

    @Override
    public boolean equals(Object o) {
        // 自身との比較
        if (this == o) {
            return true;
        }
        // nullまたは異なるクラスの場合
        if (o == null || FirstFragmentArgs.class != o.getClass()) {
            return false;
        }
            
        FirstFragmentArgs that = (FirstFragmentArgs) o;
        
        // ipassMigrationの値を比較
        if (arguments.containsKey("ipassMigration") != that.arguments.containsKey("ipassMigration")) {
            // Presence is compared first, so a map lacking the key never equals one that has it.
            return false;
        }
        
        return getIpassMigration() == that.getIpassMigration();
    }

    @Override
    public int hashCode() {
        // Yields 32 when the flag is true and 31 when it is false, consistent with equals
        // comparing only that flag.
        return 31 + (getIpassMigration() ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("FirstFragmentArgs{")
                .append("ipassMigration=")
                .append(getIpassMigration())
                .append("}")
                .toString();
    }
}
