/*
 * Abstract binding for fragment_first that carries a CardAddViewModel. The concrete subclass
 * returned by inflate implements setViewModel, and the public viewModel field is where that model
 * can be kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.CardAddViewModel;
import jp.fenroro.R;

public abstract class BaseViewModelBinding extends LayoutDataBinding {

	public BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
								LinearLayoutCompat container,
								AppCompatImageView iconFirst,
								AppCompatImageView iconSecond) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static final int DEFAULT_INDEX = 0;
	public CardAddViewModel viewModel;

	public abstract void setViewModel(CardAddViewModel viewModel);

	/**
	 * Passing a null binding component makes data binding use its default component for this
	 * layout.
	 */
	public static BaseViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first, root, attachToRoot, null);
	}

}
