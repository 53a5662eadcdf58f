/*
 * Stores app settings in a private SharedPreferences file named after the package. String entries
 * can be AES-encrypted with a key from PreferenceCryptoUtil and stored as Base64, while Int, Long
 * and Boolean entries are always stored plain. For an encrypted string both the key name and the
 * value are encrypted. SaveData.IsPrefConversionCompleted decides whether load and remove use the
 * GCM form or the older plain "AES" form, and save always writes the GCM form.
 */
package jp.fenroro.model.datastore

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import jp.fenroro.util.PreferenceCryptoUtil
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class PreferenceManager(val application: Application) {

    /**
     * Lazy, so the preferences file is opened on the first load, save or remove, not when the
     * manager is built.
     */
    private val pref: SharedPreferences by lazy {
        application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
    }

    private fun stringDecrypt(
        needDecrypt: Boolean,
        str: String
    ): String {
        // A blank stored string is returned unchanged instead of being Base64-decoded and
        // decrypted.
        return when (needDecrypt && str.isNotBlank()) {
            true -> {
                val encrypted: ByteArray = Base64.decode(str, Base64.DEFAULT)
                val c = Cipher.getInstance("AES")
                val key =
                    PreferenceCryptoUtil.createKey(application.applicationContext)
                c.init(Cipher.DECRYPT_MODE, key)
                String(c.doFinal(encrypted))
            }
            else -> str
        }
    }

    private fun stringDecryptByGCM(
        needDecrypt: Boolean,
        str: String
    ): String {
        return when (needDecrypt && str.isNotBlank()) {
            true -> {
                val encrypted: ByteArray = Base64.decode(str, Base64.DEFAULT)
                val c = Cipher.getInstance("AES/GCM/NoPadding")
                // This IV is fixed and is the same one stringEncryptByGCM uses. With the same key
                // and IV, encrypting a given text always gives the same output, which lets an
                // encrypted key name find its entry again.
                val iv = IvParameterSpec("XsQ4TwkiftCwQeU9".toByteArray())
                val key =
                    PreferenceCryptoUtil.createKey(application.applicationContext)
                c.init(Cipher.DECRYPT_MODE, key, iv)
                String(c.doFinal(encrypted))
            }
            else -> str
        }
    }

    private fun stringEncrypt(
        needEncrypt: Boolean,
        str: String
    ): String {
        // Unlike the decrypt side there is no blank check here, so an empty string with
        // needEncrypt set is still encrypted.
        return when (needEncrypt) {
            true -> {
                val c = Cipher.getInstance("AES")
                val key =
                    PreferenceCryptoUtil.createKey(application.applicationContext)
                c.init(Cipher.ENCRYPT_MODE, key)
                Base64.encodeToString(c.doFinal(str.toByteArray()), Base64.DEFAULT)
            }
            else -> str
        }
    }

    private fun stringEncryptByGCM(
        needEncrypt: Boolean,
        str: String
    ): String {
        return when (needEncrypt) {
            true -> {
                val c = Cipher.getInstance("AES/GCM/NoPadding")
                val iv = IvParameterSpec("XsQ4TwkiftCwQeU9".toByteArray())
                val key =
                    PreferenceCryptoUtil.createKey(application.applicationContext)
                c.init(Cipher.ENCRYPT_MODE, key, iv)
                Base64.encodeToString(c.doFinal(str.toByteArray()), Base64.DEFAULT)
            }
            else -> str
        }
    }

    fun load(key: String, defaultValue: Int) = pref.getInt(key, defaultValue)
    fun load(key: String, defaultValue: Long) = pref.getLong(key, defaultValue)
    fun load(
        key: String,
        defaultValue: String,
        needEncrypt: Boolean = false
    ): String =
        if (SaveData.IsPrefConversionCompleted.read()) {
            // The key name and the default are encrypted the same way save encrypts them, so the
            // lookup hits the stored entry. When the entry is absent, the fallback decrypts back
            // to defaultValue. The !! holds because the fallback passed to getString is never
            // null.
            stringDecryptByGCM(
                needEncrypt,
                pref.getString(
                    stringEncryptByGCM(needEncrypt, key),
                    stringEncryptByGCM(needEncrypt, defaultValue)
                )!!
            )
        } else {
            stringDecrypt(
                needEncrypt,
                pref.getString(
                    stringEncrypt(needEncrypt, key),
                    stringEncrypt(needEncrypt, defaultValue)
                )!!
            )
        }
    fun load(key: String, defaultValue: Boolean) = pref.getBoolean(key, defaultValue)
    /**
     * Encrypts the key name in the same form that load uses under the current flag, so it removes
     * the entry that load would read.
     */
    fun remove(
        key: String,
        needEncrypt: Boolean = false
    ) =
        if (SaveData.IsPrefConversionCompleted.read()) {
            pref.edit().remove(stringEncryptByGCM(needEncrypt, key)).apply()
        } else {
            pref.edit().remove(stringEncrypt(needEncrypt, key)).apply()
        }

    fun save(key: String, value: Int) = pref.edit().putInt(key, value).apply()
    fun save(key: String, value: Long) = pref.edit().putLong(key, value).apply()
    /**
     * Always uses the GCM form, whatever the conversion flag says. Until IsPrefConversionCompleted
     * is true, load looks under the older form of the key name and does not find what is written
     * here.
     */
    fun save(
        key: String,
        value: String,
        needEncrypt: Boolean = false
    ) = pref.edit().putString(
        stringEncryptByGCM(needEncrypt, key),
        stringEncryptByGCM(needEncrypt, value)
    ).apply()

    fun save(key: String, value: Boolean) = pref.edit().putBoolean(key, value).apply()
}
