package com.obvolin.common.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Checkable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zt.sczs.commonview.bean.HttpResponse

/**
 * The time of the last click that singleClick and the single-click listeners let through; one
 * value for all of them, so a click anywhere holds back clicks everywhere for the interval.
 */
var lastClickTime = 0L

/**
 * Runs block for a click only when more than time ms passed since the last accepted click;
 * checkable views always pass.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTime
            block(it as T)
        }
    }
}

fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

/**
 * The same check in the extension form, for a value that may be null.
 */
@JvmName("isEmptyValue")
fun CharSequence?.isEmpty(): Boolean = this == null || length == 0

private val PHONE = Regex("^1[3-9]\\d{9}$")

/**
 * Hands callback whether phone is a mainland mobile number (11 digits starting 13 to 19).
 */
fun String?.isPhoneNum(phone: String?, callback: (Boolean) -> Unit) {
    callback(phone != null && PHONE.matches(phone))
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Shows msg on the activity on top of AppManager's stack.
 */
fun toast(msg: String) {
    ToastUtils.showShort(msg)
}

/**
 * Opens activity T; a given type goes with it as the "type" extra.
 */
inline fun <reified T : Activity> Context.jump(type: Int? = null) {
    val intent = Intent(this, T::class.java)
    if (type != null) intent.putExtra("type", type)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun String.e(tag: String) {
    Log.e(tag, this)
}

/**
 * What a response says of itself; isSuccess when its code is 200.
 */
class BaseBean(val code: Int, val msg: String?) {
    val isSuccess: Boolean get() = code == 200
}

fun HttpResponse<*>.toBaseBean(): BaseBean = BaseBean(code, msg)

val responseGson = Gson()

/**
 * The response's data read as T (null when there is none).
 */
inline fun <reified T> HttpResponse<*>.toBean(): T? =
    data?.let { responseGson.fromJson(responseGson.toJsonTree(it), T::class.java) }

/**
 * The response's data read as a list of T (empty when there is none or it is not a list).
 */
inline fun <reified T> HttpResponse<*>.toList(): List<T> =
    data?.let { responseGson.toJsonTree(it) }?.takeIf { it.isJsonArray }
        ?.let { responseGson.fromJson<List<T>>(it, object : TypeToken<List<T>>() {}.type) } ?: emptyList()
