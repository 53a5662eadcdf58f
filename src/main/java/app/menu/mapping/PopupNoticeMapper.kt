package app.menu.mapping

import app.externalurl.ImportantPopupNoticeModel
import jp.fenroro.model.entity.Contents13

/** An important notice to pop up (API13), with the card it is for and its detail page. */
class PopupNoticeMapper {
    fun map(notice: Contents13.ImportantPopupNotice): ImportantPopupNoticeModel {
        val card = "**** **** **** ${notice.crdKaiinNo4F}"
        return ImportantPopupNoticeModel(
            notice.crdKaiinNo4F,
            notice.crdKnrNo,
            notice.secKaiinNo,
            noticeDetail(notice.message, notice.publicDate, notice.category, card, notice.description, notice.infoID)
        )
    }
}
