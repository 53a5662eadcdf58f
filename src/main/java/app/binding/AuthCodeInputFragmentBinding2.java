/*
 * Abstract data-binding class for the auth code input fragment layout. It holds the fragment
 * variable, which a concrete subclass binds through setFragment. Its constructor takes seven views
 * but passes only the binding component, root and local field count on to LayoutDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;

public abstract class AuthCodeInputFragmentBinding2 extends LayoutDataBinding {
   public AuthCodeInputFragment fragment;

   public AuthCodeInputFragmentBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView descriptionText, TextView linkText, AppCompatTextView noteText, AppCompatTextView footerText) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setFragment(AuthCodeInputFragment fragment);
}
