package app.externalurl

import java.io.Serializable

/**
 * A notice shown in the notice detail screen: its texts, its HTML [content] and the state of its
 * navigation row.
 */
data class NoticeInfo(
    @JvmField val title: String,
    @JvmField val headline: String,
    @JvmField val label: String,
    @JvmField val subtitle: String,
    @JvmField val content: String,
    @JvmField val enabled: Boolean = true,
    @JvmField val selected: Boolean = false,
    @JvmField val expanded: Boolean = false
) : Serializable
