/*
 * Both fields have defaults, so Request14() works; "4.0.1" keeps all three parts and stays
 * "4.0.1".
 */
package jp.fenroro.model.request

data class Request14(
  /*バージョン名の先頭3要素*/
  val appVersion: String = "4.0.1".split(".").take(3).joinToString("."),
  val os: String = "2"
)
