package app.externalurl

import app.ui.progress.ActionTarget

/** One recommendation of the points screen: its image and where a tap leads. */
data class PointRecommendItem(
    @JvmField val imageUrl: String,
    @JvmField val url: String,
    @JvmField val urlTypeValue: String,
    @JvmField val transitionType: ActionTarget
)
