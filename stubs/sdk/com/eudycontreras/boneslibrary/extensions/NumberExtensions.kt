// Stand-in for the skeleton-loading library's unit helper (com.eudycontreras.boneslibrary.extensions), which no
// registry serves: a number of dp in pixels.
package com.eudycontreras.boneslibrary.extensions

import android.content.res.Resources

val Number.dp: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density
