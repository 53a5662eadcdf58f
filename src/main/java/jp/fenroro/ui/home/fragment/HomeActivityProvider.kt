/*
 * Returns the fragment's host activity when invoked; requireActivity throws IllegalStateException
 * if the fragment is not attached.
 */
package jp.fenroro.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class HomeActivityProvider(private val fragment: Fragment) :
    () -> FragmentActivity {

    override fun invoke(): FragmentActivity = with(fragment) {
        requireActivity()
    }

}
