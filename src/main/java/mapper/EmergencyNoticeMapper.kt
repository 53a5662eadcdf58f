package mapper

import app.externalurl.EmergencyNoticeModel
import app.menu.mapping.contentsTarget
import jp.fenroro.model.entity.Contents16

/**
 * Emergency notices (API16) as the home's emergency area shows them: a notice with a page can be
 * tapped and shows the arrow.
 */
class EmergencyNoticeMapper {
    fun map(contents: Contents16): List<EmergencyNoticeModel> =
        contents.emergencyNotice.orEmpty().map {
            val target = contentsTarget(it.urlType, it.url)
            EmergencyNoticeModel(it.title, target != null, target != null, target)
        }
}
