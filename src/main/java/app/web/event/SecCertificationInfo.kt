package app.web.event

import java.io.Serializable

/**
 * Second-certification settings of a web page: a [flag] of "0" asks for a second certification of
 * the screen [certificationId] before the page loads.
 */
data class SecCertificationInfo(
    val flag: String?,
    val certificationId: String?
) : Serializable
