/*
 * Builds an AES SecretKeySpec from a string returned by the native library followed by the last
 * twelve characters of a stored UUID, creating and saving that UUID the first time.
 */
package jp.fenroro.util

import android.content.Context
import jp.fenroro.model.datastore.SaveData
import java.util.UUID
import javax.crypto.spec.SecretKeySpec

class PreferenceCryptoUtil {

    companion object {

        init {
            System.loadLibrary("data")
        }

        private external fun data(context: Context): String

        /**
         * ネイティブ側の値と保存済みUUIDの末尾からAES鍵を作る
         */
        fun createKey(context: Context): SecretKeySpec {
            // UUIDが未保存なら生成して保存する
            if (SaveData.UUID.read() == "") {
                SaveData.UUID.write(UUID.randomUUID().toString())
            }
            // A standard UUID string is 36 characters long, so substring(24) keeps only its final
            // 12-character group.
            return SaveData.UUID.read().substring(24).let { value ->
                (data(context) + value).toByteArray()
            }.let { value ->
                SecretKeySpec(value, "AES")
            }
        }
    }
}
