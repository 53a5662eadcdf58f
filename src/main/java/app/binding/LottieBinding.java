/*
 * Declares the base binding for the splash layout, which keeps a single LottieAnimationView handed
 * in by a generated subclass. inflate builds it from fragment_splash and casts the result to
 * LottieBinding, so that layout must map to a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.fenroro.R;

public abstract class LottieBinding extends LayoutDataBinding {
    public static final int DEFAULT_VALUE;
    public final LottieAnimationView animation;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animation) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
    }

    public static LottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, null);
    }
}
