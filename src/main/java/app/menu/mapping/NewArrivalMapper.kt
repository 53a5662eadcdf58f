package app.menu.mapping

import app.externalurl.NewArrivalNoticeModel
import jp.fenroro.R
import jp.fenroro.model.entity.Contents19

/** New notices (API19) as the home's news area lists them; one with a page can be tapped. */
class NewArrivalMapper {
    fun map(notices: List<Contents19.NewArrivalNotice>): List<NewArrivalNoticeModel> =
        notices.mapIndexed { index, it ->
            val target = contentsTarget(it.urlType, it.url)
            NewArrivalNoticeModel(
                it.publicDate,
                it.title,
                if (target != null) R.style.HomeNoticeText_Link else R.style.HomeNoticeText,
                target != null,
                target != null,
                false,
                index == 0,
                it.url,
                target
            )
        }
}
