/*
 * Defines a fixed catalogue of log entries, one singleton object per step of each traced screen
 * flow, grouped under sealed subclasses by type number. Each object carries seven constant
 * strings: a type number, a process label, screen ids and screen names in a Ts and an Lx form, and
 * a process number. The only mutable state is `time`, which callers set before rendering.
 * `toString` then turns the entry into a labelled multi-line text. Because every concrete entry is
 * an `object`, the catalogue is closed and each entry exists exactly once.
 */
package app.base

/**
 * Root of the hierarchy; the seven values are private and reachable only through the open getters
 * below. Subclasses forward their own differently named parameters strictly by position, so the
 * order typeNumber, processName, screenIdTs, screenIdLx, screenNameTs, screenNameLx, processNumber
 * must be kept in every super call.
 */
sealed class LogEntry (private val typeNumber: String,
                       private val processName : String,
                       private val screenIdTs : String,
                       private val screenIdLx : String,
                       private val screenNameTs : String,
                       private val screenNameLx : String,
                       private val processNumber : String) {

    /**
     * Each concrete entry is a singleton, so this one value is shared by every use of that entry,
     * and a later assignment replaces the earlier one. It stays 0 until a caller sets it, and
     * toString prints whatever it holds at that moment.
     */
    var time : Long = 0

    /**
     * These getters are open and toString reads the fields through them, so an override in a
     * subclass would change the rendered text as well.
     */
    open fun getTypeNumber() = typeNumber

    open fun getProcessName(): String {
        return processName
    }

    open fun getScreenIdTs(): String {
        return screenIdTs
    }

    open fun getScreenIdLx(): String {
        return screenIdLx
    }

    open fun getScreenNameTs(): String {
        return screenNameTs
    }

    open fun getScreenNameLx(): String {
        return screenNameLx
    }

    open fun getProcessNumber(): String {
        return processNumber
    }

    /**
     * Writes one "label : value" line per field, each introduced by " \n", so every line but the
     * first ends with a trailing space. The class name comes from javaClass.simpleName, so
     * LoginStep1 renders as "className : LoginStep1". Time is printed as the raw Long, and
     * processNumber comes last, after the fixed os line.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("className : ").append(javaClass.simpleName)
        builder.append(" \ntypeNumber : ").append(getTypeNumber())
        builder.append(" \nprocessName: ").append(getProcessName())
        builder.append(" \nscreenIdTs: ").append(getScreenIdTs())
        builder.append(" \nscreenIdLx: ").append(getScreenIdLx())
        builder.append(" \nscreenNameTs: ").append(getScreenNameTs())
        builder.append(" \nscreenNameLx: ").append(getScreenNameLx())
        builder.append(" \ntime: ").append(time)
        // The os value is a constant here and does not depend on any field.
        builder.append(" \nos: ").append("Android")
        builder.append(" \nprocessNumber: ").append(getProcessNumber())
        builder.append(" \n")
        return builder.toString()
    }

    /**
     * Type number "2", with steps LoginStep1 to LoginStep26. The process number is the type
     * number, an underscore and the step index, for example "2_10" for LoginStep10.
     */
    sealed class LoginRecord(
        typeCode: String,
        processLabel: String,
        tsScreenId: String,
        lxScreenId: String,
        tsScreenName: String,
        lxScreenName: String,
        processSerial: String
    ) : LogEntry(typeCode, processLabel, tsScreenId, lxScreenId,tsScreenName, lxScreenName, processSerial) {
        /**
         * Steps 1 to 7 use LOG00-0000 as both the Ts and the Lx screen id, so only the process
         * label and number tell them apart.
         */
        object LoginStep1 : LoginRecord("2", "ログイン実行", "LOG00-0000", "LOG00-0000", "ログイン", "ログイン", "2_1")
        object LoginStep2 : LoginRecord("2", "ログイン情報取得APIリクエスト", "LOG00-0000", "LOG00-0000", "ログイン", "ログイン", "2_2")
        object LoginStep3 : LoginRecord("2", "ログイン情報取得APIレスポンス", "LOG00-0000", "LOG00-0000", "ログイン", "ログイン", "2_3")
        object LoginStep4 : LoginRecord("2", "BFFログインAPIリクエスト", "LOG00-0000", "LOG00-0000", "ログイン", "ログイン", "2_4")
        object LoginStep5 : LoginRecord("2", "BFFログインAPIレスポンス", "LOG00-0000", "LOG00-0000", "ログイン", "ログイン", "2_5")
        object LoginStep6 : LoginRecord("2", "契約情報取得APIリクエスト", "LOG00-0000", "LOG00-0000", "ログイン", "ログイン", "2_6")
        object LoginStep7 : LoginRecord("2", "契約情報取得APIレスポンス", "LOG00-0000", "LOG00-0000", "ログイン", "ログイン", "2_7")
        /**
         * From step 8 the Ts and Lx columns diverge: Ts stays LOG00-0000 while Lx becomes
         * LX00-0000, and step 9 keeps the same split.
         */
        object LoginStep8 : LoginRecord("2", "カード情報取得APIリクエスト", "LOG00-0000", "LX00-0000", "ログイン", "ログイン", "2_8")
        object LoginStep9 : LoginRecord("2", "カード情報取得APIレスポンス", "LOG00-0000", "LX00-0000", "ログイン", "ログイン", "2_9")
        /**
         * From step 10 through step 26 both ids move to the top screen (TS00-0000 / LX00-0000),
         * with matching screen names in both columns.
         */
        object LoginStep10 : LoginRecord("2", "請求トップ画面表示開始", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_10")
        object LoginStep11 : LoginRecord("2", "請求情報取得APIリクエスト", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_11")
        object LoginStep12 : LoginRecord("2", "請求情報取得APIレスポンス", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_12")
        object LoginStep13 : LoginRecord("2", "ポイント情報取得APIリクエスト", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_13")
        object LoginStep14 : LoginRecord("2", "ポイント情報取得APIレスポンス", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_14")
        object LoginStep15 : LoginRecord("2", "（新）重要なお知らせ取得APIリクエスト", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_15")
        object LoginStep16 : LoginRecord("2", "（新）重要なお知らせ取得APIレスポンス", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_16")
        object LoginStep17 : LoginRecord("2", "新着のお知らせ情報取得APIリクエスト", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_17")
        object LoginStep18 : LoginRecord("2", "新着のお知らせ情報取得APIレスポンス", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_18")
        object LoginStep19 : LoginRecord("2", "お知らせレコメンド情報取得APIリクエスト", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_19")
        object LoginStep20 : LoginRecord("2", "お知らせレコメンド情報取得APIレスポンス", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_20")
        object LoginStep21 : LoginRecord("2", "フローティング取得APIリクエスト", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_21")
        object LoginStep22 : LoginRecord("2", "フローティング取得APIレスポンス", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_22")
        object LoginStep23 : LoginRecord("2", "緊急・災害お知らせ取得APIリクエスト", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_23")
        object LoginStep24 : LoginRecord("2", "緊急・災害お知らせ取得APIレスポンス", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_24")
        object LoginStep25 : LoginRecord("2", "請求トップ画面要素表示開始", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_25")
        object LoginStep26 : LoginRecord("2", "請求トップ画面表示完了", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "2_26")
    }

    /**
     * Holds two parallel detail flows under type number "3". Code that only checks `is
     * DetailRecord` treats both flows alike.
     */
    sealed class DetailRecord(
        typeCode: String,
        processLabel: String,
        tsScreenId: String,
        lxScreenId: String,
        tsScreenName: String,
        lxScreenName: String,
        processSerial: String
    ) : LogEntry(typeCode, processLabel, tsScreenId, lxScreenId,tsScreenName, lxScreenName, processSerial) {

        /**
         * Steps here point to screen ids TS03-0000 / LX03-0000 from step 2 on. Their process
         * numbers "3_1" to "3_4" are identical to those in DetailStandardRecord, so the process
         * number alone cannot tell the two flows apart; the class name printed by toString can.
         */
        sealed class DetailRevisedRecord(
            revisedTypeCode: String,
            revisedProcessLabel: String,
            revisedTsScreenId: String,
            revisedLxScreenId: String,
            revisedTsScreenName: String,
            revisedLxScreenName: String,
            revisedProcessSerial: String
        ) : DetailRecord(revisedTypeCode, revisedProcessLabel, revisedTsScreenId, revisedLxScreenId, revisedTsScreenName, revisedLxScreenName, revisedProcessSerial) {

            /**
             * Step 1 still carries the ids of the screen the flow starts from (TS00-0000 /
             * LX00-0000); only from step 2 do the ids name the detail screen itself.
             */
            object DetailRevisedStep1 : DetailRevisedRecord("3", "請求明細画面遷移実行", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "3_1")
            object DetailRevisedStep2 : DetailRevisedRecord("3", "請求明細画面表示開始", "TS03-0000", "LX03-0000", "利用明細照会（次回ご請求分）【MYHUB】", "利用明細照会（次回ご請求分）\u3000- NORTHSTAR PASS", "3_2")
            object DetailRevisedStep3 : DetailRevisedRecord("3", "請求明細画面リクエスト", "TS03-0000", "LX03-0000", "利用明細照会（次回ご請求分）【MYHUB】", "利用明細照会（次回ご請求分）\u3000- NORTHSTAR PASS", "3_3")
            object DetailRevisedStep4 : DetailRevisedRecord("3", "請求明細画面レスポンス", "TS03-0000", "LX03-0000", "利用明細照会（次回ご請求分）【MYHUB】", "利用明細照会（次回ご請求分）\u3000- NORTHSTAR PASS", "3_4")
            // Entry with every field empty
            object DetailRevisedBlank : DetailRevisedRecord("", "", "", "", "", "", "")
        }

        /**
         * Mirrors DetailRevisedRecord label for label and number for number, but from step 2 it
         * uses TS04-0000 / LX04-0000 and different screen names. Its blank entry likewise renders
         * every field as an empty string, with time still printed.
         */
        sealed class DetailStandardRecord(
            standardTypeCode: String,
            standardProcessLabel: String,
            standardTsScreenId: String,
            standardLxScreenId: String,
            standardTsScreenName: String,
            standardLxScreenName: String,
            standardProcessSerial: String
        ) : DetailRecord(standardTypeCode, standardProcessLabel, standardTsScreenId, standardLxScreenId, standardTsScreenName, standardLxScreenName, standardProcessSerial) {

            object DetailStandardStep1 : DetailStandardRecord("3", "請求明細画面遷移実行", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "3_1")
            object DetailStandardStep2 : DetailStandardRecord("3", "請求明細画面表示開始", "TS04-0000", "LX04-0000", "利用明細照会（今回ご請求分）【MYHUB】", "利用明細照会（今回ご請求分）\u3000- NORTHSTAR PASS", "3_2")
            object DetailStandardStep3 : DetailStandardRecord("3", "請求明細画面リクエスト", "TS04-0000", "LX04-0000", "利用明細照会（今回ご請求分）【MYHUB】", "利用明細照会（今回ご請求分）\u3000- NORTHSTAR PASS", "3_3")
            object DetailStandardStep4 : DetailStandardRecord("3", "請求明細画面レスポンス", "TS04-0000", "LX04-0000", "利用明細照会（今回ご請求分）【MYHUB】", "利用明細照会（今回ご請求分）\u3000- NORTHSTAR PASS", "3_4")
            // Entry with every field empty
            object DetailStandardBlank : DetailStandardRecord("", "", "", "", "", "", "")
        }
    }

    /**
     * Type number "8" with two steps, "8_1" and "8_2", both on REG03-0000 in both columns. Unlike
     * the flows below, it has no step carrying the ids of a starting screen.
     */
    sealed class CardReadRecord(
        typeCode: String,
        processLabel: String,
        tsScreenId: String,
        lxScreenId: String,
        tsScreenName: String,
        lxScreenName: String,
        processSerial: String
    ) : LogEntry(typeCode, processLabel, tsScreenId, lxScreenId,tsScreenName, lxScreenName, processSerial) {

        object CardReadStep1 : CardReadRecord("8", "クレジットカードを読み取る画面表示開始", "REG03-0000", "REG03-0000", "カード読み込み", "カード読み込み", "8_1")
        object CardReadStep2 : CardReadRecord("8", "クレジットカードを読み取る画面表示完了", "REG03-0000", "REG03-0000", "カード読み込み", "カード読み込み", "8_2")
    }

    /**
     * Type number "6", eight steps numbered "6_1" to "6_8". Step 1 carries the starting top
     * screen's ids, and steps 2 to 8 carry TS06-0000 / LX06-0000.
     */
    sealed class PointRecord(
        typeCode: String,
        processLabel: String,
        tsScreenId: String,
        lxScreenId: String,
        tsScreenName: String,
        lxScreenName: String,
        processSerial: String
    ) : LogEntry(typeCode, processLabel, tsScreenId, lxScreenId,tsScreenName, lxScreenName, processSerial) {

        object PointStep1 : PointRecord("6", "ポイント明細画面遷移実行", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "6_1")
        object PointStep2 : PointRecord("6", "ポイント明細画面表示開始", "TS06-0000", "LX06-0000", "ポイントトップ", "ポイントトップ(NORTHSTAR)", "6_2")
        /**
         * Steps 3 to 6 come in pairs that share one label stem, the odd step ending in a request
         * label and the even step in the matching response label.
         */
        object PointStep3 : PointRecord("6", "ポイント情報取得APIリクエスト", "TS06-0000", "LX06-0000", "ポイントトップ", "ポイントトップ(NORTHSTAR)", "6_3")
        object PointStep4 : PointRecord("6", "ポイント情報取得APIレスポンス", "TS06-0000", "LX06-0000", "ポイントトップ", "ポイントトップ(NORTHSTAR)", "6_4")
        object PointStep5 : PointRecord("6", "ポイントレコメンド情報取得APIリクエスト", "TS06-0000", "LX06-0000", "ポイントトップ", "ポイントトップ(NORTHSTAR)", "6_5")
        object PointStep6 : PointRecord("6", "ポイントレコメンド情報取得APIレスポンス", "TS06-0000", "LX06-0000", "ポイントトップ", "ポイントトップ(NORTHSTAR)", "6_6")
        object PointStep7 : PointRecord("6", "ポイント明細画面要素表示開始", "TS06-0000", "LX06-0000", "ポイントトップ", "ポイントトップ(NORTHSTAR)", "6_7")
        object PointStep8 : PointRecord("6", "ポイント明細画面表示完了", "TS06-0000", "LX06-0000", "ポイントトップ", "ポイントトップ(NORTHSTAR)", "6_8")
    }

    /**
     * Type number "5", four steps. From step 2 on, the Ts id is CP00-0000 while the Lx id is
     * CPLX00-0000, so the two columns differ both in id prefix and in screen name.
     */
    sealed class CampaignRecord(
        typeCode: String,
        processLabel: String,
        tsScreenId: String,
        lxScreenId: String,
        tsScreenName: String,
        lxScreenName: String,
        processSerial: String
    ) : LogEntry(typeCode, processLabel, tsScreenId, lxScreenId,tsScreenName, lxScreenName, processSerial) {

        object CampaignStep1 : CampaignRecord("5", "キャンペーン画面遷移実行", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "5_1")
        object CampaignStep2 : CampaignRecord("5", "キャンペーン画面表示開始", "CP00-0000", "CPLX00-0000", "キャンペーン一覧【MYHUB】", "キャンペーン一覧・参加登録（参加登録必要）-NORTHSTAR MONEY GROUP", "5_2")
        object CampaignStep3 : CampaignRecord("5", "キャンペーンリクエスト", "CP00-0000", "CPLX00-0000", "キャンペーン一覧【MYHUB】", "キャンペーン一覧・参加登録（参加登録必要）-NORTHSTAR MONEY GROUP", "5_3")
        object CampaignStep4 : CampaignRecord("5", "キャンペーンレスポンス", "CP00-0000", "CPLX00-0000", "キャンペーン一覧【MYHUB】", "キャンペーン一覧・参加登録（参加登録必要）-NORTHSTAR MONEY GROUP", "5_4")
    }

    /**
     * Type number "4", six steps. Step 1 carries the top screen's ids, and steps 2 to 6 put
     * TS09-0000 and the same screen name in both the Ts and the Lx columns.
     */
    sealed class TotalRecord(
        typeCode: String,
        processLabel: String,
        tsScreenId: String,
        lxScreenId: String,
        tsScreenName: String,
        lxScreenName: String,
        processSerial: String
    ) : LogEntry(typeCode, processLabel, tsScreenId, lxScreenId,tsScreenName, lxScreenName, processSerial) {

        object TotalStep1 : TotalRecord("4", "合算請求画面遷移実行", "TS00-0000", "LX00-0000", "請求トップ", "請求トップ(NORTHSTAR)", "4_1")
        object TotalStep2 : TotalRecord("4", "合算請求画面表示開始", "TS09-0000", "TS09-0000", "合算請求トップ", "合算請求トップ", "4_2")
        /**
         * Steps 3 and 4 are the request and response pair, numbered "4_3" and "4_4". The display
         * steps around them keep the same screen ids.
         */
        object TotalStep3 : TotalRecord("4", "合算請求情報照会APIリクエスト", "TS09-0000", "TS09-0000", "合算請求トップ", "合算請求トップ", "4_3")
        object TotalStep4 : TotalRecord("4", "合算請求情報照会APIレスポンス", "TS09-0000", "TS09-0000", "合算請求トップ", "合算請求トップ", "4_4")
        object TotalStep5 : TotalRecord("4", "合算請求画面要素表示開始", "TS09-0000", "TS09-0000", "合算請求トップ", "合算請求トップ", "4_5")
        object TotalStep6 : TotalRecord("4", "合算請求画面表示完了", "TS09-0000", "TS09-0000", "合算請求トップ", "合算請求トップ", "4_6")
    }
}
