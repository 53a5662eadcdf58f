/*
 * Abstract binding for a title layout that exposes a primary and a secondary text view and carries
 * a nullable imageUrl string, whose setter a concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2
    extends LayoutDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // bound fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;

    // variables
    @Nullable
    public String imageUrl;

    public TitleBinding2(Object bindingComponent, View root, int localFieldCount, View view, androidx.appcompat.widget.AppCompatTextView primaryText, androidx.appcompat.widget.AppCompatTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);

}
