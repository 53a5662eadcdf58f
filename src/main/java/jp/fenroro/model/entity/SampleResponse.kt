/*
 * Models a response with a status code, a nullable message and a nullable list of nested Address
 * results.
 */
package jp.fenroro.model.entity

/**
 * 郵便番号APIを使うためのサンプルのレスポンスクラス
 */
data class SampleResponse(
    val message: String?,
    val status: Int,
    val results: List<Address>?
) {
    /**
     * Each result entry has three address fields, three kana fields, a prefcode and a zipcode, all
     * non-null strings.
     */
    data class Address(
        val address1: String,
        val address2: String,
        val address3: String,
        val kana1: String,
        val kana2: String,
        val kana3: String,
        val prefcode: String,
        val zipcode: String
    )
}
