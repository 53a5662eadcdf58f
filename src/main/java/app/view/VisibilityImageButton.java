/*
 * Image button that keeps the visibility last set as user intent apart from the visibility it
 * shows. setVisibility and setVisibilityInternal with true update both, while false changes only
 * the shown state, so the button can be hidden for a while and userSetVisibility restored later.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {

    public int userSetVisibility;

    public VisibilityImageButton(Context context) {
        this(context, null);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Starts from the visibility the superclass constructor applied, such as one given in
        // layout attributes.
        userSetVisibility = getVisibility();
    }

    public final void setVisibilityInternal(int visibility, boolean isUserIntent) {
        super.setVisibility(visibility);

        if (isUserIntent) {
            userSetVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        userSetVisibility = visibility;
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }
}
