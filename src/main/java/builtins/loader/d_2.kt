/*
 * Passes ed.f_2("DefaultBuiltIns") to f_2, then calls d(false) during construction unless
 * initialize is false.
 */
package builtins.loader

class d_2 @JvmOverloads constructor(
    initialize: Boolean = true,
) : f_2(ed.f_2("DefaultBuiltIns")) {

    init {
        if (initialize) {
            d(false)
        }
    }

    /**
     * g is built with initialize true when the companion loads.
     */
    companion object a_2 {
        @JvmField
        val g: d_2 =
            d_2()
    }
}
