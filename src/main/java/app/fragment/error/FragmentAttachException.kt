/*
 * Base exception for errors tied to attaching a given fragment.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentAttachException(fragment: Fragment, message: String? = null) : FragmentException(fragment, message) {
}
