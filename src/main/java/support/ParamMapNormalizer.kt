/*
 * Abstract base whose subclasses build string parameter maps; normalizeValues swaps empty and null
 * values for fixed marker strings.
 */
package support

/**
 * 外部IF向けパラメータマップのnull/空文字変換ロジックを提供するヘルパークラス
 *
 */
abstract class ParamMapNormalizer {
    /**
     * パラメータマップを生成する
     */
    abstract fun buildParams(): Map<String, String>

    /**
     * 外部IFにセットする用途のマップを生成する
     * マップの値に対して以下の変換を行う：
     * - 空文字列 → "NOT_VALUE"
     * - null → "NULL"
     */
    fun normalizeValues(map: Map<String, String?>) = map.mapValues { (_, v) ->
        when {
            // Keys are kept, e.g. {a="", b=null, c="x"} becomes {a="NOT_VALUE", b="NULL", c="x"}.
            v == "" -> "NOT_VALUE"
            v == null -> "NULL"
            else -> v
        }
    }
}
