/*
 * Holds a fixed list of three screen id strings.
 */
package webscript

class MpScreenIds {
    companion object {

        val mpScreenIds = listOf("MP3-1_01", "MP2-1_01", "MP3-1_51")
    }
}
