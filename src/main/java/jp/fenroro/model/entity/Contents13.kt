/*
 * Holds two lists of notices, a plain kind and a popup kind, and either list may be null; the
 * fields both kinds share are kept in one open base class.
 */
package jp.fenroro.model.entity

import com.squareup.moshi.JsonClass

data class Contents13(
    val importantNotice: List<ImportantNotice>?,
    val popImportantNotice: List<ImportantPopupNotice>?
): ContentsEntity() {

    @JsonClass(generateAdapter = true)
    open class Notice(
        val message: String,
        val description: String?,
        val category: String?,
        val publicDate: String,
        val crdKaiinNo4F: String,
        val crdKnrNo: String,
        val secKaiinNo: String
    )

    /**
     * Constructor parameters without val are forwarded to Notice, so message and the other shared
     * fields are read through the base class, and only url and urlType are stored here.
     */
    @JsonClass(generateAdapter = true)
    class ImportantNotice(
        message: String,
        val url: String?,
        description: String?,
        category: String?,
        publicDate: String,
        crdKaiinNo4F: String,
        crdKnrNo: String,
        secKaiinNo: String,
        val urlType: String?
    ) : Notice(message, description, category, publicDate, crdKaiinNo4F, crdKnrNo, secKaiinNo)

    @JsonClass(generateAdapter = true)
    class ImportantPopupNotice(
        message: String,
        description: String?,
        category: String?,
        publicDate: String,
        crdKaiinNo4F: String,
        crdKnrNo: String,
        secKaiinNo: String,
        val infoID: String
    ) : Notice(message, description, category, publicDate, crdKaiinNo4F, crdKnrNo, secKaiinNo)

}
