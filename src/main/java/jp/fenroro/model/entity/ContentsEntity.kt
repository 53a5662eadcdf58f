/*
 * Common open base for content types, which makes every subclass Java-serializable.
 */
package jp.fenroro.model.entity

import java.io.Serializable

open class ContentsEntity : Serializable {
}
