/*
 * Shows the card face for one past billing month. The month comes from the navigation argument as
 * "yyyyMM", is reformatted as "yyyy.MM" and placed before a localized title, and the combined text
 * is bound as the card item. Taps on the card container go to PastCardConfirmClickListener with
 * this fragment. The view model comes from Koin's sharedViewModel, so it is shared with the host
 * activity.
 */
package jp.fenroro.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.progress.BaseFragment
import app.lorvomex.PastCardConfirmClickListener
import app.lorvomex.PastCardFaceFragmentArgs
import app.home.HomeViewModel
import jp.fenroro.R
import app.binding.CardFaceBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class HomePastCardFaceFragment : BaseFragment() {
    override val viewModel: HomeViewModel by sharedViewModel()
    private val args: PastCardFaceFragmentArgs by navArgs()
    lateinit var bindingCard: CardFaceBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, data: Bundle?): View {
        // The binding is inflated without attaching it to parent, and the fragment manager
        // attaches the returned root later.
        bindingCard = CardFaceBinding.inflate(inflater, parent, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return bindingCard.root
    }

    override fun onViewCreated(view: View, data: Bundle?) {
        super.onViewCreated(view, data)
        // For example, "202403" parses to a Date and formats as "2024.03". A string that cannot be
        // parsed throws ParseException. Because parsing is lenient by default, "202413" rolls over
        // to January of the next year.
        val date = SimpleDateFormat("yyyyMM", Locale.JAPANESE).parse(args.pastMonth)!!
        val billingDateText = SimpleDateFormat("yyyy.MM", Locale.JAPANESE).format(date)
        bindingCard.setListener(CardFaceItem(
            "$billingDateText${getString(R.string.ts00_0000_top_card_face_past_title)}"
        ))
        bindingCard.container.setOnClickListener(PastCardConfirmClickListener(this))
    }

    fun onNewsIntentReceived(intent: Intent) {
        // The cast requires this fragment to be hosted inside a HomeFragment. It throws if the
        // parent is missing or of another type.
        val parent = parentFragment as HomeFragment
        parent.onResultIntent(intent)
    }

    data class CardFaceItem(
        @JvmField val billingDate: String
    )
}
