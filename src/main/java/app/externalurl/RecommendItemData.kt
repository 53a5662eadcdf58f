package app.externalurl

import app.ui.progress.ActionTarget

/** One recommendation banner of the home: its image and where a tap leads. */
data class RecommendItemData(
    @JvmField val imageUrl: String,
    @JvmField val url: String,
    @JvmField val urlTypeValue: String,
    @JvmField val transitionType: ActionTarget
)
