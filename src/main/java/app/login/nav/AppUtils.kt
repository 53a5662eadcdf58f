/*
 * Holds stateless helpers for the login screens: card number formatting, color math,
 * MaterialShapeDrawable elevation and corner setup, point-to-corner distances, keyboard and image
 * loading, and parsing of the RSA SDK's JSON replies into ApiResponse objects. parseNonceResponse
 * and parseSafetynetResponse first call parseStatus, which fills status, code and description, or
 * writes an internal error through applyInternalMessage. setSavedStateValue writes into the
 * previous back stack entry, and BaseLoginFragment reads the "navigate" key from there.
 * createFailure and throwOnFailure work as a pair around a Result that is passed as Any.
 */
@file:JvmName("AppUtils")

package app.login.nav

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.progress.ActionTarget
import app.ui.progress.UrlType
import app.web.event.MallType
import app.web.event.SecCertificationInfo
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.rsa.mobilesdk.sdk.api.ApiConstants
import com.rsa.mobilesdk.sdk.api.ApiResponse
import com.rsa.mobilesdk.sdk.api.model.Nonce
import com.rsa.mobilesdk.sdk.api.model.ValidateSafetynetResponse
import io.card.payment.CardType
import jp.fenroro.ui.web.WebType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun pairToList(pair: Pair<*, *>): List<*> = listOf(pair.first, pair.second)

/**
 * 0 gives rounded corners and 1 gives cut corners; any other value falls back to rounded.
 */
fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
  return when (cornerFamily) {
    0 -> RoundedCornerTreatment()
    1 -> CutCornerTreatment()
    else -> RoundedCornerTreatment()
  }
}

/**
 * Spaces the digits only when their count matches the card type's length. With 16 digits,
 * "4111111111111111" becomes "4111 1111 1111 1111"; with 15 digits it groups 4-6-5, so
 * "378282246310005" becomes "3782 822463 10005". For any other length, or on a mismatch, it
 * returns the input unchanged, not the filtered digits.
 */
fun formatCardNumber(number: String, filterDigits: Boolean, type: CardType?): String {
  var result = number
  val digits = if (filterDigits) digitsOnly(number) else number
  val numberLength = (type ?: CardType.fromCardNumber(digits)).numberLength()
  if (digits.length == numberLength) {
    if (numberLength == 16) {
      val builder = StringBuilder()
      for (i in 0 until 16) {
        if (i != 0 && i % 4 == 0) {
          builder.append(' ')
        }
        builder.append(digits[i])
      }
      return builder.toString()
    }
    if (numberLength == 15) {
      val builder = StringBuilder()
      for (i in 0 until 15) {
        if (i == 4 || i == 10) {
          builder.append(' ')
        }
        builder.append(digits[i])
      }
      result = builder.toString()
    }
  }
  return result
}

fun getColor(view: View, colorAttributeResId: Int): Int =
  MaterialColors.getColor(view, colorAttributeResId)

/**
 * A color is light when its luminance Y from the sRGB-to-XYZ conversion exceeds 0.5; alpha is
 * ignored and 0 is always dark. White gives Y = 1.0 and counts as light, while 0xFF808080
 * linearizes to about 0.216 and counts as dark.
 */
fun isColorLight(color: Int): Boolean {
  if (color != 0) {
    // 色をXYZに変換し、Y値（輝度）で明るさを判定する
    val xyz = DoubleArray(3)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    if (xyz.size != 3) {
      throw IllegalArgumentException("outXyz must have a length of 3.")
    }
    val redRatio = red / 255.0
    val linearRed = if (redRatio < 0.04045) redRatio / 12.92 else Math.pow((redRatio + 0.055) / 1.055, 2.4)
    val greenRatio = green / 255.0
    val linearGreen = if (greenRatio < 0.04045) greenRatio / 12.92 else Math.pow((greenRatio + 0.055) / 1.055, 2.4)
    val blueRatio = blue / 255.0
    val linearBlue = if (blueRatio < 0.04045) blueRatio / 12.92 else Math.pow((blueRatio + 0.055) / 1.055, 2.4)
    xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
    xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
    xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
    if (xyz[1] / 100.0 > 0.5) {
      return true
    }
  }
  return false
}

/**
 * Scales the overlay's own alpha by overlayAlpha before compositing it over the background, so an
 * opaque overlay at 0.5 gets alpha round(127.5) = 128.
 */
fun layer(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int =
  ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)

/**
 * Only MaterialShapeDrawable backgrounds are changed, and the redraw happens only when the value
 * differs.
 */
fun setElevation(view: View, elevation: Float) {
  val background = view.background
  if (background is MaterialShapeDrawable) {
    background.elevation = elevation
  }
}

/**
 * Adds up the elevation of every ancestor View so the drawable's elevation overlay can reflect
 * absolute height. The walk stops at the first parent that is not a View. When the overlay is
 * disabled, the function does nothing.
 */
fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
  if (drawable.isElevationOverlayEnabled) {
    var parent: ViewParent? = view.parent
    var absoluteElevation = 0.0f
    while (parent is View) {
      val parentView: View = parent
      absoluteElevation += ViewCompat.getElevation(parentView)
      parent = parentView.parent
    }
    drawable.parentAbsoluteElevation = absoluteElevation
  }
}

/**
 * Two references to the same object, two nulls included, are equal; a null first argument with a
 * non-null second is not; otherwise equals decides.
 */
fun isEqual(first: Any?, second: Any?): Boolean {
  if (first !== second) {
    if (first == null) {
      return false
    }
    if (!first.equals(second)) {
      return false
    }
  }
  return true
}

fun createFailure(exception: Throwable): Any = Result.failure<Any>(exception)

@Throws(JSONException::class)
fun buildAttestationRequest(androidId: String?, packageName: String?, certificateDigests: List<String>): String {
  val json = JSONObject()
  json.put("androidId", androidId)
  json.put("apkPackageName", packageName)
  val digests = JSONArray()
  for (digest in certificateDigests) {
    digests.put(digest)
  }
  json.put("apkCertificateDigests", digests)
  return json.toString()
}

fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
  Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

/**
 * Keeps top-left only if it is strictly farther than the other three corners; otherwise it takes
 * the largest of those three. For point (0, 0) and rectangle 0, 0, 3, 4, the distances are 0, 3, 5
 * and 4, so the result is 5.
 */
fun distanceToFurthestCorner(pointX: Float, pointY: Float, left: Float, top: Float, right: Float, bottom: Float): Float {
  var furthest = distance(pointX, pointY, left, top)
  val topRight = distance(pointX, pointY, right, top)
  val bottomRight = distance(pointX, pointY, right, bottom)
  val bottomLeft = distance(pointX, pointY, left, bottom)
  if (!(furthest > topRight) || !(furthest > bottomRight) || !(furthest > bottomLeft)) {
    furthest = if (topRight > bottomRight && topRight > bottomLeft) {
      topRight
    } else if (bottomRight > bottomLeft) {
      bottomRight
    } else {
      bottomLeft
    }
  }
  return furthest
}

fun getColorOrDefault(context: Context, colorAttributeResId: Int, defaultValue: Int): Int =
  MaterialColors.getColor(context, colorAttributeResId, defaultValue)

/**
 * Character.isDigit also accepts non-ASCII digits; "12-34 5" gives "12345", and text with no
 * digits gives "".
 */
fun digitsOnly(text: String): String {
  val builder = StringBuilder()
  for (c in text.toCharArray()) {
    if (Character.isDigit(c)) {
      builder.append(c)
    }
  }
  return builder.toString()
}

fun View.hideKeyboard() {
  (context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * amount is not clamped: start 10, stop 20 and amount 0.25 give 12.5, and values outside 0..1
 * extrapolate.
 */
fun lerp(start: Float, stop: Float, amount: Float): Float = amount * stop + (1.0f - amount) * start

/**
 * A null or empty url sets the placeholder directly without calling Glide.
 */
fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
  if (url.isNullOrEmpty()) {
    imageView.setImageDrawable(placeholder)
    return
  }
  Glide.with(imageView.context).load(url).placeholder(placeholder).into(imageView)
}

fun <T> List<T>.nullIfEmpty(): List<T>? = if (isEmpty()) null else this

/**
 * A null or unparsable body, or a non-boolean status, gives INVALID_JSON with status false; a body
 * without status gives STATUS_NOT_AVAILABLE. Description and code are optional. If code fails to
 * parse after status was set, the catch path overwrites all three fields.
 */
fun parseStatus(response: ApiResponse<*>, json: String?) {
  if (json != null) {
    try {
      val jsonObject = JSONObject(json)
      if (!jsonObject.has("status")) {
        applyInternalMessage(response, false, ApiConstants.InternalMessages.STATUS_NOT_AVAILABLE)
        return
      }
      response.setStatus(jsonObject.getBoolean("status"))
      if (jsonObject.has("statusDescription")) {
        response.setStatusDescription(jsonObject.getString("statusDescription"))
      }
      if (jsonObject.has("statusCode")) {
        response.setStatusCode(jsonObject.getInt("statusCode"))
      }
      return
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }
  applyInternalMessage(response, false, ApiConstants.InternalMessages.INVALID_JSON)
}

@Throws(JSONException::class)
fun parseNonceResponse(json: String?): ApiResponse<Nonce> {
  val response = ApiResponse<Nonce>()
  parseStatus(response, json)
  if (response.isStatus) {
    val jsonObject = JSONObject(json!!)
    if (jsonObject.has("nonce") && jsonObject.getString("nonce") != null && jsonObject.getString("nonce") != "null") {
      response.setResponse(Nonce(jsonObject.getString("nonce")))
    } else {
      applyInternalMessage(response, false, ApiConstants.InternalMessages.NONCE_NOT_AVAILABLE)
    }
  }
  return response
}

@Throws(JSONException::class)
fun parseSafetynetResponse(json: String?): ApiResponse<ValidateSafetynetResponse> {
  val response = ApiResponse<ValidateSafetynetResponse>()
  parseStatus(response, json)
  val jsonObject = JSONObject(json!!)
  val responseValidation = if (jsonObject.has("responseValidation")) jsonObject.getInt("responseValidation") else -1
  val ctsProfileMatch = if (jsonObject.has("ctsProfileMatch")) jsonObject.getString("ctsProfileMatch") else ""
  val basicIntegrity = if (jsonObject.has("basicIntegrity")) jsonObject.getString("basicIntegrity") else ""
  response.setResponse(ValidateSafetynetResponse(responseValidation, ctsProfileMatch, basicIntegrity))
  return response
}

fun applyInternalMessage(response: ApiResponse<*>, status: Boolean, messages: ApiConstants.InternalMessages) {
  response.setStatus(status)
  response.setStatusCode(messages.code)
  response.setStatusDescription(messages.message)
}

/**
 * Writes into the entry below the current one, so the screen shown after popping receives the
 * value; without a previous entry, nothing is written.
 */
fun Fragment.setSavedStateValue(key: String, value: Any?) {
  androidx.navigation.fragment.NavHostFragment.findNavController(this)
    .previousBackStackEntry
    ?.savedStateHandle
    ?.set(key, value)
}

fun View.showKeyboard() {
  (context.getSystemService("input_method") as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Rethrows only the exception of a failed Result; any other value passes silently.
 */
fun throwOnFailure(value: Any?) {
  if (value is Result<*>) {
    value.exceptionOrNull()?.let { throw it }
  }
}
