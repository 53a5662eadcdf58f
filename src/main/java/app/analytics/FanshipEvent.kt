/*
 * Models an analytics event key with up to two optional name/value pairs, the secondary
 * constructor filling only the first.
 */
package app.analytics

data class FanshipEvent(
    val key: String,
    val value1: Pair<String, String>? = null,
    val value2: Pair<String, String>? = null
) {

    constructor(key: String, valueKey: String, companyCode: String?, benefitType: String?) :
            this(key, Pair(valueKey, resolveValue1(companyCode, benefitType)))

    companion object {
        // Company codes "1", "2", "3" or "5" with a non-empty benefitType return it; code "4", or
        // a null benefitType, gives "".
        private fun resolveValue1(companyCode: String?, benefitType: String?) = when {
            companyCode in listOf("1", "2", "3", "5") && !benefitType.isNullOrEmpty() -> benefitType!!
            else -> ""
        }
    }
}
