/*
 * Names the home screen's measuring points. Each name is an alias of a distinct LoginRecord step
 * from 10 to 26, so logging by name records the same step as logging that entry directly.
 */
package app.base

/**
 * The home's measuring points, as steps 10 to 26 of the login measurement: the screen starting,
 * each API asked for and answered, the first answer and the last.
 */
object PerformanceEvent {
    /**
     * Each API takes two consecutive steps, one when it is requested and one when it is received:
     * billing 11 and 12, point 13 and 14, important notice 15 and 16, announce 17 and 18,
     * recommend 19 and 20, banner 21 and 22, emergency notice 23 and 24.
     */
    object Home {
        val Start: LogEntry = LogEntry.LoginRecord.LoginStep10
        val BillingRequested: LogEntry = LogEntry.LoginRecord.LoginStep11
        val BillingReceived: LogEntry = LogEntry.LoginRecord.LoginStep12
        val PointRequested: LogEntry = LogEntry.LoginRecord.LoginStep13
        val PointReceived: LogEntry = LogEntry.LoginRecord.LoginStep14
        val ImportantNoticeRequested: LogEntry = LogEntry.LoginRecord.LoginStep15
        val ImportantNoticeReceived: LogEntry = LogEntry.LoginRecord.LoginStep16
        val AnnounceRequested: LogEntry = LogEntry.LoginRecord.LoginStep17
        val AnnounceReceived: LogEntry = LogEntry.LoginRecord.LoginStep18
        val RecommendRequested: LogEntry = LogEntry.LoginRecord.LoginStep19
        val RecommendReceived: LogEntry = LogEntry.LoginRecord.LoginStep20
        val BannerRequested: LogEntry = LogEntry.LoginRecord.LoginStep21
        val BannerReceived: LogEntry = LogEntry.LoginRecord.LoginStep22
        val EmergencyNoticeRequested: LogEntry = LogEntry.LoginRecord.LoginStep23
        val EmergencyNoticeReceived: LogEntry = LogEntry.LoginRecord.LoginStep24
        /**
         * The first response and the end of all responses are steps 25 and 26, numbered after
         * every per-API pair.
         */
        val FirstResponse: LogEntry = LogEntry.LoginRecord.LoginStep25
        val AllReceived: LogEntry = LogEntry.LoginRecord.LoginStep26
    }
}
