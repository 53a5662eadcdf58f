// Part of the stand-in for the push SDK (jp.iridge.popinfo.sdk), which no registry serves: the SDK's local storage.
// Messages live in a SQLite table (the cursor the list adapter reads has _id plus these columns); the device's
// popinfo id, push token and push setting live in shared preferences.
package jp.iridge.popinfo.sdk

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import jp.iridge.popinfo.sdk.data.PopinfoMessage

internal class PopinfoStore private constructor(private val app: Context) :
    SQLiteOpenHelper(app, "popinfo_messages.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE ($COL_ID INTEGER PRIMARY KEY AUTOINCREMENT, $COL_TITLE TEXT, " +
                "$COL_MESSAGE TEXT, $COL_URL TEXT, $COL_DATE INTEGER NOT NULL, $COL_READ INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(title: String?, message: String?, url: String?, date: Long): Long =
        writableDatabase.insert(TABLE, null, ContentValues().apply {
            put(COL_TITLE, title)
            put(COL_MESSAGE, message)
            put(COL_URL, url)
            put(COL_DATE, date)
            put(COL_READ, 0)
        })

    /** Newest first. */
    fun cursor(): Cursor = readableDatabase.query(TABLE, null, null, null, null, null, "$COL_DATE DESC, $COL_ID DESC")

    fun message(id: Long): PopinfoMessage? =
        readableDatabase.query(TABLE, null, "$COL_ID = ?", arrayOf(id.toString()), null, null, null).use {
            if (it.moveToFirst()) it.toMessage() else null
        }

    fun messages(): List<PopinfoMessage> = cursor().use { c ->
        generateSequence { if (c.moveToNext()) c.toMessage() else null }.toList()
    }

    fun markRead(id: Long) {
        writableDatabase.update(TABLE, ContentValues().apply { put(COL_READ, 1) }, "$COL_ID = ?", arrayOf(id.toString()))
    }

    fun unreadCount(): Long = DatabaseUtils.queryNumEntries(readableDatabase, TABLE, "$COL_READ = 0")

    companion object {
        const val TABLE = "messages"
        const val COL_ID = "_id"
        const val COL_TITLE = "title"
        const val COL_MESSAGE = "message"
        const val COL_URL = "url"
        const val COL_DATE = "date"
        const val COL_READ = "read"

        const val KEY_POPINFO_ID = "popinfo_id"
        const val KEY_TOKEN = "token"
        const val KEY_PUSH_ENABLED = "push_enabled"
        const val KEY_OPT_IN_ENDED = "opt_in_ended"

        @Volatile private var instance: PopinfoStore? = null

        /** One store per application (a new application, as in each Robolectric test, gets its own). */
        fun get(context: Context): PopinfoStore = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.app === app } ?: PopinfoStore(app).also { instance = it }
        }

        fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences("popinfo_sdk", Context.MODE_PRIVATE)

        fun Cursor.toMessage() = PopinfoMessage().also {
            it.id = getLong(getColumnIndexOrThrow(COL_ID))
            it.title = getString(getColumnIndexOrThrow(COL_TITLE))
            it.message = getString(getColumnIndexOrThrow(COL_MESSAGE))
            it.url = getString(getColumnIndexOrThrow(COL_URL))
            it.date = getLong(getColumnIndexOrThrow(COL_DATE))
            it.read = getInt(getColumnIndexOrThrow(COL_READ)) != 0
        }
    }
}
