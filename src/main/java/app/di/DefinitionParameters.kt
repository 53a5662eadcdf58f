/*
 * Wraps a list of values, empty by default, and prints them after a fixed label.
 */
package app.di

import na.x_2

class DefinitionParameters(
    val _values: List<Any> = ArrayList()
) {
    override fun toString(): String =
        StringBuilder()
            .append("DefinitionParameters")
            .append(x_2.W(_values))
            .toString()

    companion object
}
