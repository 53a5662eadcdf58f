/*
 * Carries a WebType and an optional ContractSelectParam to the web fragment through a single
 * navigation action. The constructor stores both in the argument map, getArguments moves them into
 * a Bundle choosing Parcelable or Serializable by each class, and equals and hashCode compare both
 * values together with the fixed action id.
 */
package app.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.fenroro.R;
import jp.fenroro.ui.web.ContractSelectParam;
import jp.fenroro.ui.web.WebType;

/** 指定したパラメータで Web に画面遷移 */
public class ToWebFragmentAction implements NavDirections {
    /**
     * Raw map keyed by "web_type" and "contractParam"; both keys are present after construction
     * because the constructor always puts both.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only webType is required; a null contractParam is accepted and still stored, so the key
     * exists with a null value.
     */
    public ToWebFragmentAction(WebType webType, ContractSelectParam contractParam) {
        if (webType == null) {
            throw new IllegalArgumentException("Argument \"web_type\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("web_type", webType);
            arguments.put("contractParam", contractParam);
        }
    }
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("web_type")) {
            WebType webType = (WebType)this.arguments.get("web_type");
            // The path is chosen from WebType's class; a null value also goes through
            // putParcelable, which a Bundle accepts.
            if (Parcelable.class.isAssignableFrom(WebType.class) || webType == null) {
                bundle.putParcelable("web_type", (Parcelable) Parcelable.class.cast(webType));
            } else {
                if (!Serializable.class.isAssignableFrom(WebType.class)) {
                    // Fails when the arguments are built if WebType is neither Parcelable nor
                    // Serializable, rather than leaving the key out.
                    throw new UnsupportedOperationException(WebType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("web_type", (Serializable)Serializable.class.cast(webType));
            }
        }

        if (this.arguments.containsKey("contractParam")) {
            ContractSelectParam contractParam = (ContractSelectParam)this.arguments.get("contractParam");
            if (Parcelable.class.isAssignableFrom(ContractSelectParam.class) || contractParam == null) {
                // The map key is contractParam but the Bundle key is contract_param, so the
                // receiving screen has to read the snake-case name.
                bundle.putParcelable("contract_param", (Parcelable)Parcelable.class.cast(contractParam));
            } else {
                if (!Serializable.class.isAssignableFrom(ContractSelectParam.class)) {
                    throw new UnsupportedOperationException(ContractSelectParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("contract_param", (Serializable)Serializable.class.cast(contractParam));
            }
        }

        return bundle;
    }

    public int getActionId() {
        return R.id.action_to_webFragment;
    }

    public ContractSelectParam getContractParam() {
        return (ContractSelectParam)this.arguments.get("contractParam");
    }

    public WebType getWebType() {
        return (WebType)this.arguments.get("web_type");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ToWebFragmentAction other = (ToWebFragmentAction)object;
            // Both keys are compared for presence and then for null-safe equality; since the
            // constructor always puts both, presence only differs if the public map was changed.
            if (this.arguments.containsKey("web_type") != other.arguments.containsKey("web_type")) {
                return false;
            } else if (this.getWebType() != null) {
                if (!this.getWebType().equals(other.getWebType())) {
                    return false;
                }
            } else if (other.getWebType() != null) {
                return false;
            }

            if (this.arguments.containsKey("contractParam") != other.arguments.containsKey("contractParam")) {
                return false;
            } else {
                if (this.getContractParam() != null) {
                    if (!this.getContractParam().equals(other.getContractParam())) {
                        return false;
                    }
                } else if (other.getContractParam() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Each null value adds 0; with both values null the steps are 31, then 961, then 29791 +
        // action id.
        result = 31 * result + (this.getWebType() != null ? this.getWebType().hashCode() : 0);
        result = 31 * result + (this.getContractParam() != null ? this.getContractParam().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionToWebFragment(actionId=" + this.getActionId() + "){webType=" + this.getWebType() + ", contractParam=" + this.getContractParam() + "}";
    }
}
