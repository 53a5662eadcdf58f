/*
 * Helpers that turn request values into ampersand-joined parameter text.
 */
@file:JvmName("RequestKt")

package jp.fenroro.model.request

import logging.Logger

internal fun appendArrayData(
    text: StringBuilder,
    key: String,
    list: List<String>?
) {
    // Each item gets a leading "&" and the key[] form, so it expects text already in the builder;
    // a null list adds nothing.
    list?.forEach {
        text.append("&$key[]=$it")
    }
}


/**
 * パラメータを key=value 形式で & 区切りに連結する
 */
internal fun parseParams(params: Map<String, String>): String {
    val sb = StringBuilder()
    params.forEach {
        // An entry prints as key=value, and "&" goes before every entry but the first.
        sb.append(if (sb.isNotBlank()) "&$it" else it)
    }
    Logger.instance.log("parseParams : ${params.keys}")
    return sb.toString()
}
