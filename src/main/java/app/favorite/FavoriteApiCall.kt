/*
 * Invoking the object sends a Request11 built from favoriteId through the owner view model's
 * repository and returns the MallResponse.
 */
package app.favorite

import jp.fenroro.model.entity.Contents11
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.request.Request11

class FavoriteApiCall(private val owner: FavoriteViewModel,
                      private val favoriteId: String) {

    suspend operator fun invoke(): MallResponse<Contents11> {
        return owner.repository.callApi11(Request11(favoriteId))
    }

}
