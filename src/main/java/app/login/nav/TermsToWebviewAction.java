/*
 * Describes navigation from the terms screen to a web view, carrying a WebType and a String key in
 * an argument map. The constructor rejects null for either value, and getArguments turns the map
 * into the Bundle the navigation component passes on. equals, hashCode and toString all read the
 * same map through the getters, and getActionId always returns the same resource id.
 */
package app.login.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.R;
import jp.fenroro.ui.web.WebType;

/**
 * 利用規約画面からwebviewへの遷移アクションを定義するクラス
 */
public class TermsToWebviewAction implements NavDirections {
    
    // 引数を保持するマップ
    public final HashMap arguments = new HashMap();

    // コンストラクタ
    public TermsToWebviewAction(WebType webTypeValue, String keyValue) {
        // WebTypeがnullの場合は例外を投げる
        if (webTypeValue == null) {
            throw new IllegalArgumentException("Argument \"web_type\" is marked as non-null but was passed a null value.");
        } else {
            // WebTypeを引数に追加
            this.arguments.put("web_type", webTypeValue);
            // キーがnullの場合は例外を投げる
            if (keyValue == null) {
                // web_type is already stored when a null key throws, but the half-built object is
                // never returned to the caller.
                throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
            } else {
                // キーを引数に追加
                this.arguments.put("key", keyValue);
            }
        }
    }

    // 引数をBundleに変換
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // WebTypeを含む場合は処理
        if (this.arguments.containsKey("web_type")) {
            // The checks run on the WebType class, not the value. A Parcelable type goes through
            // putParcelable; otherwise a Serializable type goes through putSerializable, and a
            // type that is neither throws. Because the constructor rejects null, webType is
            // non-null here when the map was filled by the constructor.
            WebType webType = (WebType) this.arguments.get("web_type");
            // WebTypeがParcelableを実装しておらず、かつnullでない場合
            if (!Parcelable.class.isAssignableFrom(WebType.class) && webType != null) {
                // WebTypeがSerializableを実装している場合
                if (Serializable.class.isAssignableFrom(WebType.class)) {
                    bundle.putSerializable("web_type", (Serializable) Serializable.class.cast(webType));
                } else {
                    // それ以外の場合は例外を投げる
                    throw new UnsupportedOperationException(WebType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // ParcelableとしてBundleに追加
                bundle.putParcelable("web_type", (Parcelable) Parcelable.class.cast(webType));
            }
        }

        // キーを含む場合はBundleに追加
        if (this.arguments.containsKey("key")) {
            // Keys absent from the map are left out, so the Bundle holds only the arguments that
            // were stored.
            bundle.putString("key", (String) this.arguments.get("key"));
        }

        return bundle;
    }

    // アクションIDを取得
    @Override
    public int getActionId() {
        return R.id.action_terms_to_webview;
    }

    // キーを取得
    public String getKey() {
        return (String) this.arguments.get("key");
    }

    // WebTypeを取得
    public WebType getWebType() {
        return (WebType) this.arguments.get("web_type");
    }

    // オブジェクトの等価性を比較
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the class must match exactly, so a subclass
        // instance never equals this one.
        if (this != other) {
            if (other == null || TermsToWebviewAction.class != other.getClass()) {
                return false;
            }

            TermsToWebviewAction action = (TermsToWebviewAction) other;
            // Each argument is compared first by presence in the map and then null-safely by
            // value.
            if (this.arguments.containsKey("web_type") != action.arguments.containsKey("web_type")) {
                return false;
            }

            if (this.getWebType() != null) {
                if (!this.getWebType().equals(action.getWebType())) {
                    return false;
                }
            } else if (action.getWebType() != null) {
                return false;
            }

            if (this.arguments.containsKey("key") != action.arguments.containsKey("key")) {
                return false;
            }

            if (this.getKey() != null) {
                if (!this.getKey().equals(action.getKey())) {
                    return false;
                }
            } else if (action.getKey() != null) {
                return false;
            }
        }

        return true;
    }

    // ハッシュコードを計算
    public int hashCode() {
        // Computes ((31 + h(webType)) * 31 + h(key)) * 31 plus a fixed constant, using 0 for a
        // null part. With both hashes 0 this is 29791 plus the constant, wrapping on int overflow.
        int result = 1;
        result = 31 * result;
        if (this.getWebType() != null) {
            result += this.getWebType().hashCode();
        } else {
            result += 0;
        }

        result = result * 31;
        if (this.getKey() != null) {
            result += this.getKey().hashCode();
        } else {
            result += 0;
        }

        result = result * 31;
        // 固定値を加算
        result += 2131296353;
        return result;
    }

    // 文字列表現を取得
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The action id number is printed in parentheses before the argument values, as
        // ActionTermsToWebview(actionId=<id>){webType=..., key=...}.
        sb.append("ActionTermsToWebview");
        sb.append("(");
        sb.append("actionId=");
        sb.append(R.id.action_terms_to_webview);
        sb.append(")");
        sb.append("{");
        sb.append("webType=");
        sb.append(this.getWebType());
        sb.append(", ");
        sb.append("key=");
        sb.append(this.getKey());
        sb.append("}");
        return sb.toString();
    }
}
