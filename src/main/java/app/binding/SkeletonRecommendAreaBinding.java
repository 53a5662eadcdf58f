package app.binding;

import android.view.View;

import app.home.HomeViewModel;

/**
 * Base of the recommendation area's skeleton (skeleton_recommend_area), shown while the
 * recommendations load.
 */
public abstract class SkeletonRecommendAreaBinding extends LayoutDataBinding {

    /** Holds the last value passed to setViewModel. */
    public HomeViewModel viewModel;

    public SkeletonRecommendAreaBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
