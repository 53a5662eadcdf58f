/*
 * Each stored setting is an object of this sealed class that holds its key, its default, and
 * whether it is encrypted and kept in preferences. read and write pick the PreferenceManager
 * overload from the runtime type of the default or the value, and PreferenceManager is fetched
 * from Koin on every access. Entries not kept in preferences live in the in-memory value field
 * instead. convert, update and clear together move encrypted entries from the older stored form
 * into the GCM form.
 */
package jp.fenroro.model.datastore

import org.koin.java.KoinJavaComponent

sealed class SaveData<T>(
    val key: String,
    private val default: T,
    private val needEncrypt: Boolean = false,
    private val needPreference: Boolean = true
) {
    /**
     * Resolved from Koin at each use (the running application's one PreferenceManager), so Koin must already be started.
     */
    private val pm: PreferenceManager get() = KoinJavaComponent.get(PreferenceManager::class.java)

    /**
     * Used only when needPreference is false. It starts at default and lives as long as the object
     * does in the process.
     */
    private var value: T = default

    fun clear() {
        when {
            // For a preference-backed entry the key is removed, so the next read falls back to
            // default through load.
            needPreference -> pm.remove(key, needEncrypt)
            else -> {
                value = default
            }
        }
    }

    /**
     * Works on the fixed objects named here, not on the receiver, so calling it on any SaveData
     * does the same thing. An entry is moved only when it holds something other than its default.
     * It must run while IsPrefConversionCompleted is false: read and clear then use the older key
     * form and write uses the GCM form, so update copies the entry and deletes the old one. With
     * the flag true, update writes the entry and then removes that same entry.
     */
    fun convert() {
        if (LoginId.read().isNotEmpty()) LoginId.update(LoginId)
        if (LoginPassword.read().isNotEmpty()) LoginPassword.update(LoginPassword)
        if (LoginPassCodeValue.read().isNotEmpty()) {
            LoginPassCodeValue.update(LoginPassCodeValue)
        }

        if (RegistrationId.read().isNotEmpty()) RegistrationId.update(RegistrationId)
        if (PopinfoMessageId.read() != 0L) {
            PopinfoMessageId.update(PopinfoMessageId)
        }
    }

    fun getId(): String = LoginId.read()

    @Suppress("UNCHECKED_CAST")
    fun read(): T {
        return if (needPreference) {
            // The branch is chosen by the runtime type of the default, not by T, and every cast
            // back to T is unchecked.
            when (default) {
                is String -> pm.load(key, default, needEncrypt).let {
                    // Only for LoginId, a stored value containing spaces is trimmed, stripped of
                    // all spaces and written back, for example " ab c" becomes "abc", so later
                    // reads find it already clean. The return leaves read directly.
                    if (this is LoginId) {
                        if (it.contains(" ")) {
                            val removeWhitespace =
                                it.trim().replace(" ", "")
                            write(removeWhitespace)
                            return removeWhitespace as T
                        }
                    }
                    return it as T
                }
                is Boolean -> pm.load(key, default) as T
                is Int -> pm.load(key, default) as T
                is Long -> pm.load(key, default) as T
                is AutoLoginSetting -> {
                    // Stored by constant name. valueOf throws IllegalArgumentException if the
                    // stored name matches no constant.
                    return AutoLoginSetting.valueOf(pm.load(key, default.name)) as T
                }
                else -> throw ClassCastException("型が合いません $default")
            }
        } else {
            value
        }
    }

    /**
     * Reads and writes through the passed object, not the receiver. The write must come before
     * clear, because clear removes the key that read used.
     */
    fun update(saveData: SaveData<T>) {
        saveData.write(saveData.read())
        saveData.clear()
    }

    fun write(v: T) {
        if (needPreference) {
            // The branch follows the runtime type of v, and only the String case passes
            // needEncrypt on to PreferenceManager.
            when (v) {
                is String -> pm.save(key, v, needEncrypt)
                is Boolean -> pm.save(key, v)
                is Int -> pm.save(key, v)
                is Long -> pm.save(key, v)
                is AutoLoginSetting -> pm.save(key, v.name)
                else -> throw ClassCastException("型が合いません $v")
            }
        } else {
            this.value = v
        }
    }

    enum class AutoLoginSetting {
        BIOMETRIC,
        PASS_CODE,
        AUTO_LOGIN,
        MANUAL_LOGIN,
        NONE
    }

    object PhoneNumberAcquisition : SaveData<Boolean>(key = "phone_number_acquisition", default = false, needPreference = true)
    object PhoneNumberAcquisitionCount : SaveData<Int>(key = "phone_number_acquisition_count", default = 0, needPreference = true)
    object LastPhoneNumberReadPermission : SaveData<Int>(key = "last_phone_number_read_permission", default = 1, needPreference = true)
    object DeviceNameAcquisition : SaveData<Boolean>(key = "device_name_acquisition", default = false, needPreference = true)
    object DeviceNameAcquisitionCount : SaveData<Int>(key = "device_name_acquisition_count", default = 0, needPreference = true)
    object LastDeviceNameReadPermission : SaveData<Int>(key = "last_device_name_read_permission", default = 1, needPreference = true)
    object TermsApproval : SaveData<Boolean>(key = "terms_approval", default = false, needPreference = true)
    object TermsApproval2 : SaveData<Boolean>(key = "terms_approval2", default = false, needPreference = true)
    object TermsApprovalVersion : SaveData<String>(key = "terms_approval_version", default = "3.0.1", needPreference = true)
    object LoginId : SaveData<String>(key = "login_id", needEncrypt = true, default = "", needPreference = true)
    object LoginPassword : SaveData<String>(key = "login_password", needEncrypt = true, default = "", needPreference = true)
    object IsSaveLoginId : SaveData<Boolean>(key = "is_save_login_id", default = false, needPreference = true)
    object IsAutoLogin : SaveData<Boolean>(key = "is_auto_login", default = false, needPreference = true)
    object AutoLogin : SaveData<AutoLoginSetting>(key = "auto_login", default = AutoLoginSetting.NONE, needPreference = true)
    object LoginPassCodeValue : SaveData<String>(key = "passcode_value", needEncrypt = true, default = "", needPreference = true)
    object SelectedCardNumber : SaveData<String>(key = "selected_card_number", default = "", needPreference = true)
    object SelectedCardSecurityNumber : SaveData<String>(key = "selected_card_security_number", default = "", needPreference = true)
    object CoachMarkDisplayedHome : SaveData<Boolean>(key = "coach_mark_displayed_home", default = false, needPreference = true)
    object CoachMarkDisplayedCombinedBilling : SaveData<Boolean>(key = "coach_mark_displayed_combined_billing", default = false, needPreference = true)
    /**
     * The key includes the LoginId read once, when this object is first used. It stays tied to
     * that login id for the rest of the process, and Koin must already be started by then.
     */
    object TopBillingAmountVisibleFlag : SaveData<Boolean>(key = "top_billing_amount_visible_flag:${LoginId.getId()}", default = true, needPreference = true)
    object TopBillingLorvoMexDialog : SaveData<Boolean>(key = "top_billing_amount_hide_dialog:${LoginId.getId()}", default = false, needPreference = true)
    object RegistrationId : SaveData<String>(key = "popinfo_registration_id", needEncrypt = true, default = "", needPreference = true)
    object PopinfoEnabled : SaveData<Boolean>(key = "popinfo_enabled", default = false, needPreference = true)
    object GaraponReadData : SaveData<String>(key = "garapon_read_data", default = "", needPreference = true)

    object UUID : SaveData<String>(key = "uuid", default = "", needPreference = true)
    object IsCallUsers3 : SaveData<Boolean>(key = "is_call_users_3", default = true, needPreference = true)
    /**
     * PreferenceManager applies needEncrypt only to String entries, so read and write store this
     * Long plain.
     */
    object PopinfoMessageId : SaveData<Long>(key = "popinfo_message_id", needEncrypt = true, default = 0L, needPreference = true)

    /**
     * PreferenceManager reads this flag to choose the encryption form for String load and remove.
     */
    object IsPrefConversionCompleted : SaveData<Boolean>(key = "is_pref_conversion_completed", default = false, needPreference = true)

    object PrefConv : SaveData<String>(key = "pref_conv", default = "", needPreference = true)
}
