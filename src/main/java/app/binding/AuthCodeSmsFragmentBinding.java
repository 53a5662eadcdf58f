/*
 * Abstract data-binding class for the fragment_auth_code_sms layout. It exposes fourteen of that
 * layout's views as final fields and declares setters for the fragment and view model variables,
 * which a concrete subclass implements. Callers get an instance through inflate and then supply
 * both variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import jp.fenroro.R;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.ui.login.fragment.AuthCodeSmsFragment;
import jp.fenroro.view.CommonToolbar;
import app.login.viewmodel.AuthCodeSmsViewModel;

public abstract class AuthCodeSmsFragmentBinding extends LayoutDataBinding {
   /**
    * Always zero; it is assigned once in the static initializer.
    */
   public static final int defaultFlags;
   /**
    * These are public and not final, so they hold null until something assigns them.
    */
   public AuthCodeSmsViewModel viewModel;
   public AuthCodeSmsFragment fragment;
   public final ApiErrorBinding includeApiError;
   public final AppCompatTextView noticeText;
   public final LinearLayoutCompat contentContainer;
   public final AppCompatTextView errorText;
   public final AppCompatButton backButton;
   public final AppCompatButton retryButton;
   public final AppCompatButton submitButton;
   public final AppCompatButton resendButton;
   public final AppCompatEditText codeInput;
   public final AppCompatCheckBox saveCheckBox;
   public final AppCompatTextView hintText;
   public final AppCompatTextView resendText;
   public final AppCompatTextView sendText;
   public final CommonToolbar toolbar;

   static {
      defaultFlags = 0;
   }

   /**
    * Takes every view of the layout but keeps only fourteen as fields. Layout-only arguments such
    * as rootLayout, submitScroll, noteText and the Space dividers are not kept.
    */
   public AuthCodeSmsFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout, ApiErrorBinding includeApiError, AppCompatTextView noticeText, LinearLayoutCompat contentContainer, AppCompatTextView errorText, AppCompatButton backButton, AppCompatButton retryButton, AppCompatButton submitButton, AppCompatButton resendButton, ScrollView submitScroll, View submitView, Space sendTopDiv, Space sendBtmDiv, AppCompatEditText codeInput, AppCompatCheckBox saveCheckBox, AppCompatTextView hintText, Space submitMiddleDiv, AppCompatTextView resendText, AppCompatTextView noteText, AppCompatTextView sendText, AppCompatTextView submitTextBottom, CommonToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.includeApiError = includeApiError;
      this.noticeText = noticeText;
      this.contentContainer = contentContainer;
      this.errorText = errorText;
      this.backButton = backButton;
      this.retryButton = retryButton;
      this.submitButton = submitButton;
      this.resendButton = resendButton;
      this.codeInput = codeInput;
      this.saveCheckBox = saveCheckBox;
      this.hintText = hintText;
      this.resendText = resendText;
      this.sendText = sendText;
      this.toolbar = toolbar;
   }

   public abstract void setFragment(AuthCodeSmsFragment fragment);

   public abstract void setViewModel(AuthCodeSmsViewModel viewModel);

    /** Inflates fragment_auth_code_sms through the app's binding mapper. */
    public static AuthCodeSmsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is cast to this type, so the layout must produce
        // this binding class or the cast fails at run time. No DataBindingComponent is passed, and
        // when attachToRoot is true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_code_sms, root, attachToRoot, null);
    }
}
