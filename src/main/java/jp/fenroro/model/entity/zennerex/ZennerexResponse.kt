package jp.fenroro.model.entity.zennerex

import java.text.SimpleDateFormat
import java.util.Locale
import jp.fenroro.model.entity.BaseResponse

open class ZennerexResponse(
    open val code: Int
) : BaseResponse() {

    object ZennerexDateFormat {

        private val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
        private val suppressFormat = SimpleDateFormat("yyyy/M/d", Locale.JAPAN)

        // Drops leading zeros from month and day; returns the input unchanged if it cannot be parsed.
        fun formatEntryExpireDate(date: String): String {
            return runCatching {
                // parse reads only a leading date match, so any text after the date is dropped
                // from the result.
                dateFormat.parse(date)?.let {
                    suppressFormat.format(it)
                } ?: date
            }.getOrElse { date }
        }
    }
}
