/*
 * Abstract binding for the fragment_passcode_input layout that exposes its code input, two text
 * views and toolbar as final fields set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import jp.fenroro.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.view.CommonCodeInput;
import jp.fenroro.view.CommonToolbar;

public abstract class CodeInputBinding extends LayoutDataBinding {

    public final CommonCodeInput codeInput;
    public final TextView firstText;
    public final TextView secondText;
    public final CommonToolbar toolbar;

    public CodeInputBinding(Object obj, View view, int i, CommonCodeInput CodeInput, TextView FirstText, TextView SecondText, CommonToolbar Toolbar) {
        super(obj, view, i);
        this.codeInput = CodeInput;
        this.firstText = FirstText;
        this.secondText = SecondText;
        this.toolbar = Toolbar;
    }
    public static final int noneFlag = 0;

    /** Inflates fragment_passcode_input through the app's binding mapper. */
    public static CodeInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is whatever binding the mapper creates for that layout, typed as
        // CodeInputBinding through the method's generic return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passcode_input, root, attachToRoot, null);
    }
}
