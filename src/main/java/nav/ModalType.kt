package nav

import java.io.Serializable
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType

/**
 * What ModalActivity shows, passed as its "modal_type" extra.
 */
sealed class ModalType : Serializable {

    /** A notice in the notice web screen. */
    data class News(val webType: WebType, val contractParam: ContractSelectParam?) : ModalType()

    /** A web page in the web screen; [isMenu] when opened from the menu. */
    data class Web(
        val webType: WebType,
        val contractParam: ContractSelectParam?,
        val isMenu: Boolean = false
    ) : ModalType()

    /** The partner-shop screens. */
    object Zennerex : ModalType()
}
