/*
 * Builds the second sign-up screen from a data-binding layout and binds it to this fragment, the
 * Koin-provided SignUpViewModel and the view lifecycle. The toolbar's back control is tied to the
 * NavController. The fragment observes two events from the view model. Dialog events go to
 * SignUpDialogPresenter. Next events hide the keyboard and navigate onward, carrying the event's
 * no and key. System back presses are routed through the toolbar's navigateBack.
 */
package jp.fenroro.ui.signup.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.core.SignUp02Directions
import app.core.databinding.FragmentReg020000Binding
import app.core.ui.base.BaseFragment
import app.core.ui.common.EventObserver
import app.core.ui.signup.SignUpDialogPresenter
import app.core.ui.signup.viewmodel.SignUpViewModel
import e.a.a.a.g.r
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class SignUp02Fragment : BaseFragment(),
	SignUpDialogPresenter.DialogListener {

	/**
	 * Assigned in onCreateView, so it must not be read before the view exists.
	 */
	private lateinit var binding: FragmentReg020000Binding
	private val lazyViewModel: SignUpViewModel by koinViewModel()
	/**
	 * Built with this fragment as its listener when the fragment is constructed, before any view
	 * exists.
	 */
	private val presenter = SignUpDialogPresenter(this)

	override fun onCreateView(
		inflater: LayoutInflater
		, container: ViewGroup?
		, savedInstanceState: Bundle?
	): View? {
		val binding = FragmentReg020000Binding.inflate(inflater, container, false).apply {
			// Using the view's lifecycle stops bound LiveData updates once onDestroyView runs.
			this.setLifecycleOwner(viewLifecycleOwner)
			this.setFragment(this@SignUp02Fragment)
			this.setViewModel(this@SignUp02Fragment.viewModel())
			this.toolbar.setBackButtonController(findNavController())
		}
		this.binding = binding
		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Observers bound to viewLifecycleOwner are removed with the view, so a recreated view
		// does not stack duplicate observers.
		viewModel().dialogEvent.observe(
			viewLifecycleOwner,
			EventObserver {
				this@SignUp02Fragment.presenter.showDialog(
					this@SignUp02Fragment,
					it
				)
			}
		)
		viewModel().nextEvent.observe(viewLifecycleOwner, EventObserver {
			//キーボードを閉じる
			val imm =
				context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(binding.number.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
			r(this).navigate(
				SignUp02Directions("01", null)
					.setNo(it.no)
					.setKey(it.key)
			)
		})
		// Registered against the view lifecycle, so the callback is dropped when the view is
		// destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				binding.toolbar.navigateBack()
			}
		})
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onDismiss() {

	}

	override fun onDialog(type: SignUpDialogPresenter.DialogType) {

	}

	/**
	 * The first call creates the Koin view model lazily.
	 */
	override fun viewModel(): SignUpViewModel {
		return lazyViewModel
	}
}
