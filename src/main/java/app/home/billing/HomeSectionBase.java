/*
 * Shared base for the home screen's sections. Its constructor reads the fragment's binding, view
 * model and context once into final fields, and subclasses implement the five lifecycle hooks.
 */
package app.home.billing;

import android.content.Context;

import app.binding.HomeFragmentBinding;

import app.home.HomeViewModel;

import jp.fenroro.ui.home.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * ホーム画面の各セクション処理の共通基底クラス。
 */
public abstract class HomeSectionBase {
    public final HomeFragment fragment;
    public final HomeFragmentBinding binding;
    public final HomeViewModel viewModel;
    public final Context context;

    public HomeSectionBase(final HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.binding = fragment.getBinding();
        this.viewModel = fragment.getViewModel();
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        // requireContext throws when the fragment is not attached, so a section can only be
        // created while it is.
        this.context = requireContext;
    }

    /**
     * Resolves the string through the context captured at construction. A null result fails the
     * not-null check instead of being returned.
     */
    public final String getString(final int stringId) {
        String string = context.getString(stringId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringId)");
        return string;
    }

    /** The fragment's view lifecycle, passed on to each section. */
    public abstract void onCreateView();

    public abstract void onViewCreated();

    public abstract void onResume();

    public abstract void onStop();

    public abstract void onDestroyView();
}
