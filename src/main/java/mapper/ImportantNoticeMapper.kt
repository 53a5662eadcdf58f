package mapper

import app.externalurl.ImportantNoticeModel
import app.menu.mapping.contentsTarget
import app.menu.mapping.noticeDetail
import jp.fenroro.R
import jp.fenroro.model.entity.Contents13
import jp.fenroro.ui.web.ContractSelectParam

/**
 * Important notices (API13) as the home lists them, each with the card it is for. A notice with a
 * page opens it; one with only a text opens the notice detail; one with neither is not tapped.
 */
class ImportantNoticeMapper {
    fun map(notices: List<Contents13.ImportantNotice>): List<ImportantNoticeModel> =
        notices.mapIndexed { index, it ->
            val card = "**** **** **** ${it.crdKaiinNo4F}"
            val target = contentsTarget(it.urlType, it.url)
                ?: it.description?.let { text -> noticeDetail(it.message, it.publicDate, it.category, card, text, null) }
            ImportantNoticeModel(
                it.publicDate,
                it.category,
                card,
                it.message,
                if (target != null) R.style.HomeNoticeText_Link else R.style.HomeNoticeText,
                target != null,
                target != null,
                false,
                it.category.isNullOrEmpty(),
                true,
                index == 0,
                target,
                ContractSelectParam(it.crdKnrNo, it.secKaiinNo, it.crdKaiinNo4F)
            )
        }
}
