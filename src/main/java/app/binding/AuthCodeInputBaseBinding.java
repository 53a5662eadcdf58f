/*
 * Abstract data-binding base for an auth-code input block that holds a title, a description, an
 * icon, a separator and an expandable section. It also keeps a non-final fragment field and
 * declares setFragment for a subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AuthCodeInputBaseBinding extends LayoutDataBinding {
    public final ExpandableLayout expandableLayout;
    public final AppCompatImageView iconImage;
    public AuthCodeInputFragment fragment;
    public final AppCompatTextView descriptionText;
    public final View separator;
    public final AppCompatTextView titleText;
    /**
     * Argument order matters to subclasses: separator, titleText, iconImage, expandableLayout and
     * descriptionText take view, appCompatTextView, appCompatImageView, expandableLayout and
     * appCompatTextView1.
     */
    public AuthCodeInputBaseBinding(Object o, View root, int localFieldCount, View view, AppCompatTextView appCompatTextView, View view1, View view2, AppCompatImageView appCompatImageView, ExpandableLayout expandableLayout, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
        super(o, root, localFieldCount);
        this.separator = view;
        this.titleText = appCompatTextView;
        this.iconImage = appCompatImageView;
        this.expandableLayout = expandableLayout;
        this.descriptionText = appCompatTextView1;
    }

    public abstract void setFragment(AuthCodeInputFragment authCodeInputFragment);
}
