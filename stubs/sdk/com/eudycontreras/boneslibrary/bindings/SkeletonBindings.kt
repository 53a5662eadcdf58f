// Stand-in for the skeleton-loading library's binding adapters (com.eudycontreras.boneslibrary.bindings), which no
// registry serves. While a skeleton is on, the views inside the ViewGroup are hidden and a bone (a rounded bar in the
// bone colour, its height kept between the min and max thickness, or a circle) is drawn in the ViewGroup's overlay
// where each one lies. Switched off (or never switched on), the real content shows; with the transition on it fades in.
package com.eudycontreras.boneslibrary.bindings

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.eudycontreras.boneslibrary.properties.ShapeType
import java.util.WeakHashMap

private val skeletons = WeakHashMap<ViewGroup, Skeleton>()

private fun skeleton(view: ViewGroup): Skeleton = skeletons.getOrPut(view) { Skeleton(view) }

fun setSkeletonEnabled(view: ViewGroup, enabled: Boolean?) = skeleton(view).setEnabled(enabled == true)

/** The stand-in keeps no state across configuration changes, so there is nothing to allow or forbid. */
@Suppress("UNUSED_PARAMETER")
fun setSkeletonAllowSavedState(view: ViewGroup, allow: Boolean?) {}

fun setSkeletonBoneColor(view: ViewGroup, color: Int?) = skeleton(view).update { if (color != null) boneColor = color }

fun setSkeletonBoneCorners(view: ViewGroup, corners: Float?) = skeleton(view).update { this.corners = corners ?: 0f }

fun setSkeletonBoneMaxThickness(view: ViewGroup, thickness: Float?) =
    skeleton(view).update { maxThickness = thickness ?: Float.MAX_VALUE }

fun setSkeletonBoneMinThickness(view: ViewGroup, thickness: Float?) =
    skeleton(view).update { minThickness = thickness ?: 0f }

/** With bone generation off, a skeleton that is switched on hides nothing and draws nothing. */
fun setSkeletonGenerateBones(view: ViewGroup, generate: Boolean?) = skeleton(view).update { generateBones = generate != false }

fun setStateTransitionDuration(view: ViewGroup, duration: Long?) = skeleton(view).update { transitionDuration = duration ?: 0L }

fun setSkeletonUseTransition(view: ViewGroup, use: Boolean?) = skeleton(view).update { useTransition = use == true }

private class Skeleton(private val root: ViewGroup) : Drawable() {
    var boneColor = 0xFFE0E0E0.toInt()
    var corners = 0f
    var maxThickness = Float.MAX_VALUE
    var minThickness = 0f
    var generateBones = true
    var useTransition = false
    var transitionDuration = 0L

    private var enabled = false
    /** The hidden views, with the alpha each had. */
    private val bones = LinkedHashMap<View, Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = Rect()
    private val bone = RectF()
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> fitRoot() }

    fun update(change: Skeleton.() -> Unit) {
        change()
        invalidateSelf()
    }

    fun setEnabled(on: Boolean) {
        if (on == enabled) return
        enabled = on
        if (on) {
            if (generateBones) collect(root)
            for (view in bones.keys) {
                view.animate().cancel()
                view.alpha = 0f
            }
            fitRoot()
            root.overlay.add(this)
            root.addOnLayoutChangeListener(layoutListener)
        } else {
            root.overlay.remove(this)
            root.removeOnLayoutChangeListener(layoutListener)
            for ((view, alpha) in bones) {
                if (useTransition && transitionDuration > 0) view.animate().alpha(alpha).setDuration(transitionDuration)
                else view.alpha = alpha
            }
            bones.clear()
        }
    }

    private fun fitRoot() {
        setBounds(0, 0, root.width, root.height)
        invalidateSelf()
    }

    private fun collect(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.visibility != View.VISIBLE || ignoredViews[child] == true) continue
            if (child is ViewGroup && child.childCount > 0) collect(child) else bones[child] = child.alpha
        }
    }

    override fun draw(canvas: Canvas) {
        paint.color = boneColor
        for (view in bones.keys) {
            if (view.parent == null) continue
            rect.set(0, 0, view.width, view.height)
            root.offsetDescendantRectToMyCoords(view, rect)
            bone.set(rect)
            val height = bone.height().coerceAtMost(maxThickness).coerceAtLeast(minThickness)
            val centerY = bone.centerY()
            bone.top = centerY - height / 2
            bone.bottom = centerY + height / 2
            if (boneShapes[view] == ShapeType.CIRCULAR) {
                canvas.drawCircle(bone.centerX(), centerY, minOf(bone.width(), height) / 2, paint)
            } else {
                canvas.drawRoundRect(bone, corners, corners, paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
