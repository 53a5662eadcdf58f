// Stand-in for the skeleton-loading library's shimmer binding adapters (com.eudycontreras.boneslibrary.bindings), which
// no registry serves. The stand-in draws still bones: the shimmer's ray colour and count are accepted and not drawn.
package com.eudycontreras.boneslibrary.bindings

import android.view.ViewGroup

@Suppress("UNUSED_PARAMETER")
fun setSkeletonShimmerRayColor(view: ViewGroup, color: Int?) {}

@Suppress("UNUSED_PARAMETER")
fun setSkeletonShimmerRayCount(view: ViewGroup, count: Int?) {}
