/*
 * Lists the cards from the HomeViewModel's contents03 in a RecyclerView and lets the user pick
 * one. Picking a card other than the model's selectingCard posts it on selectedDigit4Byte as a
 * one-shot Event. Every pick, changed or not, then runs the same back-pressed callback that the
 * system back button triggers. onCreateView must run first to inflate the binding;
 * onActivityCreated then builds the list from it.
 */
package jp.fenroro.ui.home.card_select.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.databinding.FragmentHomeCardSelectBinding
import app.core.ui.base.BaseFragment
import app.core.ui.event.Event
import app.core.ui.home.cardselect.adapter.CardSelectAdapter
import app.core.ui.home.cardselect.adapter.OnCardSelectListener
import app.core.ui.home.viewmodel.HomeViewModel
import jp.fenroro.model.entity.Contents03
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeCardSelectFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; onActivityCreated reads it, so using it earlier would throw.
     */
    private lateinit var binding: FragmentHomeCardSelectBinding
    private val viewModel by viewModel<HomeViewModel>()

    abstract class ClickListener

    /**
     * Enabled from creation, so it takes every back press while registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.Z()
        }
    }

    override fun initViews() {
    }

    override fun provideViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        val contents03: Contents03? = provideViewModel().model.contents03.value
        // If contents03 or its card list is null, the RecyclerView gets no adapter or layout
        // manager and stays empty.
        val cardList: List<Contents03.Card> = contents03?.cardList ?: return

        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        val adapter = CardSelectAdapter(
            requireContext(), cardList, provideViewModel().model.selectingCard
        )
        adapter.listener = object : OnCardSelectListener {
            override fun onSelect(digit4Byte: String) {
                // Tapping the already selected card posts no event, but the screen still closes
                // below.
                if (provideViewModel().model.selectingCard != digit4Byte) {
                    provideViewModel().model.selectedDigit4Byte.i(Event(digit4Byte))
                }
                backPressedCallback.handleOnBackPressed()
            }
        }
        binding.recyclerView.setAdapter(adapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeCardSelectBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // ClickListener has no members, so this anonymous instance only satisfies the binding
        // variable.
        binding.setClickListener(object : ClickListener() {})

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
