/*
 * Holds a form name and error message, parsed by Moshi's generated adapter.
 */
package jp.fenroro.ui.signup.fragment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpJsonData(
		val formName: String,
		val errorMessage: String
)
