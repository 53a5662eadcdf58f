/*
 * Unchecked exception base that carries the fragment involved and an optional message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String? = null) : RuntimeException(message)
