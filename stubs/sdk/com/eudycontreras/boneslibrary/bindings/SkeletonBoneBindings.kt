// Stand-in for the skeleton-loading library's per-view binding adapters (com.eudycontreras.boneslibrary.bindings),
// which no registry serves: a view can be left out of the skeleton or drawn as another shape.
package com.eudycontreras.boneslibrary.bindings

import android.view.View
import com.eudycontreras.boneslibrary.properties.ShapeType
import java.util.WeakHashMap

internal val ignoredViews = WeakHashMap<View, Boolean>()
internal val boneShapes = WeakHashMap<View, ShapeType>()

/** An ignored view (and what it holds) keeps showing while its skeleton is on, with no bone over it. */
fun setSkeletonIgnored(view: View, ignored: Boolean?) {
    ignoredViews[view] = ignored == true
}

fun setSkeletonBoneShapeType(view: View, shapeType: ShapeType?) {
    boneShapes[view] = shapeType ?: ShapeType.RECTANGULAR
}
