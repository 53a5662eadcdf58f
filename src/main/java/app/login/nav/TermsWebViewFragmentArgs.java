/*
 * Reads and holds the arguments of the terms web view fragment: a required WebType under
 * "web_type" and a required String under "key", the same keys TermsToWebviewAction writes.
 * fromBundle validates the Bundle and fills a map, and the getters, equals, hashCode and toString
 * all read that map. Any other keys in the Bundle are ignored.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.ui.web.WebType;

/**
 * Terms Web View Fragmentの引数を管理するクラス
 */
public class TermsWebViewFragmentArgs implements NavArgs {
    
    // 引数を保持するHashMap
    public final HashMap arguments = new HashMap();

    /**
     * BundleからTermsWebViewFragmentArgsを生成する
     */
    public static TermsWebViewFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, so a Parcelable WebType can be unmarshalled with
        // this app's classes.
        TermsWebViewFragmentArgs instance = new TermsWebViewFragmentArgs();

        // ClassLoaderを設定
        bundle.setClassLoader(TermsWebViewFragmentArgs.class.getClassLoader());
        
        // web_typeの処理
        if (!bundle.containsKey("web_type")) {
            // Both arguments are required with no default, so a missing key throws
            // IllegalArgumentException instead of falling back as FirstFragmentArgs does.
            throw new IllegalArgumentException("Required argument \"web_type\" is missing and does not have an android:defaultValue");
        }

        // Parcelable または Serializable を実装しているか確認
        if (!Parcelable.class.isAssignableFrom(WebType.class) && !Serializable.class.isAssignableFrom(WebType.class)) {
            // This checks the WebType class itself, so if the type is neither Parcelable nor
            // Serializable it fails the same way for every Bundle.
            throw new UnsupportedOperationException(WebType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // WebTypeの取得と設定
        WebType webType = (WebType) bundle.get("web_type");
        // A key that is present with a null value is rejected separately from a missing key.
        if (webType == null) {
            throw new IllegalArgumentException("Argument \"web_type\" is marked as non-null but was passed a null value.");
        } else {
            instance.arguments.put("web_type", webType);
        }

        // keyの処理
        if (!bundle.containsKey("key")) {
            throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
        } else {
            // getString returns null both for a stored null and for a non-String value under key,
            // and both cases throw below.
            String key = bundle.getString("key");
            if (key == null) {
                throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
            } else {
                instance.arguments.put("key", key);
            }
        }

        return instance;
    }

    /**
     * keyの値を取得
     */
    public String getKey() {
        return (String) this.arguments.get("key");
    }

    /**
     * web_typeの値を取得
     */
    public WebType getWebType() {
        return (WebType) this.arguments.get("web_type");
    }

    /**
     * オブジェクトの等価性を比較
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Equality requires the exact same class, plus matching presence and null-safe matching
        // values for both keys.
        if (obj != null && TermsWebViewFragmentArgs.class == obj.getClass()) {
            TermsWebViewFragmentArgs other = (TermsWebViewFragmentArgs) obj;
            if (this.arguments.containsKey("web_type") != other.arguments.containsKey("web_type")) {
                return false;
            }

            // web_typeの比較
            if (this.getWebType() != null) {
                if (!this.getWebType().equals(other.getWebType())) {
                    return false;
                }
            } else if (other.getWebType() != null) {
                return false;
            }

            // keyの比較
            if (this.arguments.containsKey("key") != other.arguments.containsKey("key")) {
                return false;
            }

            if (this.getKey() != null) {
                if (!this.getKey().equals(other.getKey())) {
                    return false;
                }
            } else if (other.getKey() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * ハッシュコードを生成
     */
    public int hashCode() {
        // Computes (31 + h(webType)) * 31 + h(key), using 0 for null parts; with both hashes 0
        // this gives 961. Unlike TermsToWebviewAction, no constant is added.
        int result = 1;
        result = 31 * result;
        int webTypeHash = this.getWebType() != null ? this.getWebType().hashCode() : 0;
        result += webTypeHash;

        result = result * 31;
        int keyHash = this.getKey() != null ? this.getKey().hashCode() : 0;
        return result + keyHash;
    }

    /**
     * 文字列表現を取得
     */
    public String toString() {
        return new StringBuilder("TermsWebViewFragmentArgs").append("{").append("webType=").append(this.getWebType()).append(", ").append("key=").append(this.getKey()).append("}").toString();
    }
}
