/*
 * Turns a failed request's Throwable into a State, posts it to the given LiveData and also hands
 * it to a callback, so observers and the caller get the same result. The two handler overloads
 * share this mapping. BizException codes 401 and 403 go to gotoLogin and 500 shows a toast, with
 * no State in those three cases. Other business codes become a SUCCESS State that carries the
 * code. HttpException becomes an ERROR State with the HTTP status, and network exceptions become
 * NETWOKR_RETRY or ERROR States with code 0. UnknownHostException checks for an active network to
 * tell a missing host from no network.
 */
package com.zt.sczs.commonview.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonParseException
import com.zt.mvvm.network.exception.BizException
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.StateType
import com.obvolin.common.common.utils.ToastUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.apache.http.conn.ConnectTimeoutException

import retrofit2.HttpException

/**
 * description:  全局的请求异常处理
 */

object CommonExceptionHandler {
    /**
     * Picks the first matching branch in the order written, so a subclass branch must come before
     * its superclass branch.
     */
    fun handler(
        e: Throwable,
        livedata: MutableLiveData<State>, context: Context, callBack: (State) -> Unit
    ) {
        when (e) {
            is BizException -> {
                LoggerUtil.e("BizException业务异常，${(e as BizException).code}  ${e.msg}")
                // For 401 and 403 no State is built, so neither livedata nor callBack is told. A
                // caller waiting on callBack after a BizException with code 401 gets nothing.
                when (e.code) {
                    403 -> {
                        gotoLogin(context, e.code)
                    }
                    401 -> {
                        gotoLogin(context, e.code)
                    }
                    500 -> {
                        // The toast falls back to the code as text. For example, code 500 with a
                        // null msg shows "500". Again, no State is posted.
                        ToastUtils.showShort(e.msg ?: "${e.code}", context)
                    }
                    else -> {
                        //此处抽象了处理 当前返回的码 非正常 的情况
                        State(
                            200,
                            StateType.SUCCESS,
                            e.msg.toString(),
                            e.code
                        ).run {
                            // Other business codes count as a successful request: code 1001 with
                            // msg "x" becomes State(200, SUCCESS, "x", 1001). A null msg becomes
                            // the text "null" through toString. postValue lets this run off the
                            // main thread, but it delivers later, while callBack runs right away.
                            // So callBack sees the State before LiveData observers do.
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                }
            }
            is HttpException -> {
                // Statuses 400, 401, 404, 426 and 500 get their own messages. All five, like every
                // other status, end up as an ERROR State whose code is the HTTP status.
                when (e.code()) {
                    400 -> {
                        LoggerUtil.e("HttpException 400:请求错误，参数校验错误")
                        State(
                            400,
                            StateType.ERROR,
                            "请求错误，参数校验错误${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    // Unlike BizException 401, an HTTP 401 does not call gotoLogin; it only
                    // reports an ERROR State.
                    401 -> {
                        LoggerUtil.e("HttpException 401:请求要求身份验证,token失效")
                        State(
                            401,
                            StateType.ERROR,
                            "请求要求身份验证,token失效${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    404 -> {
                        LoggerUtil.e("HttpException 404:访问地址/资源不存在")
                        State(
                            404,
                            StateType.ERROR,
                            "访问地址/资源不存在${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    426 -> {
                        LoggerUtil.e("HttpException 426:客户端应当切换到TLS/1.0")
                        State(
                            426,
                            StateType.ERROR,
                            "客户端应当切换到TLS/1.0 ${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    500 -> {
                        LoggerUtil.e("HttpException 500")
                        State(
                            500,
                            StateType.ERROR,
                            "服务器内部错误${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    else -> {
                        LoggerUtil.e("HttpException ${e.code()}")
                        // The status is passed through as the State code, so an HTTP 502 yields
                        // State(502, ERROR, message ending in 502).
                        State(
                            e.code(),
                            StateType.ERROR,
                            "服务器开小差了，请稍后再试 ${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }

                    }
                }

            }
            is ConnectException -> {
                // ConnectException is a subclass of SocketException, so this branch must stay
                // above the SocketException one, or refused connections would take that path and
                // its message.
                LoggerUtil.e("ConnectException 链接服务异常")
                State(
                    0,
                    StateType.NETWOKR_RETRY,
                    "链接服务异常"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
            is SocketException -> {
                LoggerUtil.e("SocketException  ${e.message}")
                // The exception's own message becomes the State text, falling back to the word
                // SocketException when the message is null.
                State(
                    0,
                    StateType.NETWOKR_RETRY,
                    e.message ?: "SocketException"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
            is ConnectTimeoutException -> {
                LoggerUtil.e("ConnectTimeoutException 连接超时异常")
                // Apache's ConnectTimeoutException is not a SocketException, so it needs its own
                // branch to be reported as retryable.
                State(
                    0,
                    StateType.NETWOKR_RETRY,
                    "链接超时异常"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
            is UnknownHostException -> {
                LoggerUtil.e("UnknownHostException 找不到主机异常")
                // A failed host lookup is read two ways. If checkConnectNet finds an available
                // network, the host is treated as unreachable (ERROR). Otherwise the device is
                // treated as offline (NETWOKR_RETRY), so the UI can offer a retry.
                if (checkConnectNet(context)) {
                    State(
                        0,
                        StateType.ERROR,
                        "找不到主机异常"
                    ).run {
                        livedata.postValue(this)
                        callBack.invoke(this)
                    }
                } else {
                    State(
                        0,
                        StateType.NETWOKR_RETRY,
                        "暂无网络!"
                    ).run {
                        livedata.postValue(this)
                        callBack.invoke(this)
                    }

                }
            }
            is JsonParseException -> {
                LoggerUtil.e("JsonParseException json解析异常")
                State(
                    0,
                    StateType.ERROR,
                    "json解析异常"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }

            is SocketTimeoutException -> {
                // SocketTimeoutException does not extend SocketException, so it reaches this
                // branch. Here it is reported as ERROR rather than NETWOKR_RETRY, with the
                // exception message appended.
                LoggerUtil.e("SocketTimeoutException 异常${e.message}")
                State(
                    0,
                    StateType.ERROR,
                    "SocketTimeoutException 异常${e.message}"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
            else -> {
                // Any other Throwable gives code 0 and a generic message. The actual exception
                // message only goes to the log.
                LoggerUtil.e("其他异常 ${e.message} ")
                State(
                    0,
                    StateType.ERROR,
                    "服务器开小差了,请稍后再试"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
        }

    }

    /**
     * Returns true only when there is an active network and it reports available. A missing
     * network, or any exception while asking, yields false.
     */
    private fun checkConnectNet(con: Context): Boolean {
        val manager: ConnectivityManager =
            con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (manager.getActiveNetworkInfo() != null) {
                if (manager.getActiveNetworkInfo()!!.isAvailable()) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Stricter than checkConnectNet: the active network must be non-null, connected and in state
     * CONNECTED.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val activeNetworkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
                && activeNetworkInfo.state == NetworkInfo.State.CONNECTED
    }


    /**
     * 带重试的异常处理
     */
    fun handler(
        e: Throwable,
        livedata: MutableLiveData<State>,
        context: Context,
        retryCallBack: () -> Unit,
        callBack: (State) -> Unit
    ) {
        // Same mapping as the handler above, except that there is no separate
        // SocketTimeoutException branch, so that exception falls to else. retryCallBack is
        // accepted but not called anywhere in this method.
        when (e) {
            is BizException -> {
                // Here e is already smart-cast to BizException, so code and msg are read directly.
                LoggerUtil.e("BizException业务异常，${e.code}  ${e.msg}")
                when (e.code) {
                    // As in the first overload, 401 and 403 call gotoLogin and post no State, so
                    // callBack is not invoked for them.
                    403 -> {
                        gotoLogin(context, e.code)
                    }
                    401 -> {
                        gotoLogin(context, e.code)
                    }
                    500 -> {
                        ToastUtils.showShort(e.msg ?: "${e.code}", context)
                    }
                    else -> {
                        // Same SUCCESS mapping as the first overload: the business code travels as
                        // the fourth State argument, with HTTP-style code 200.
                        State(200, StateType.SUCCESS, e.msg.toString(), e.code).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                }
            }
            is HttpException -> {
                // HttpException handling matches the first overload status for status, including
                // passing unknown statuses through as the State code.
                when (e.code()) {
                    400 -> {
                        LoggerUtil.e("HttpException 400:请求错误，参数校验错误")
                        State(
                            400,
                            StateType.ERROR,
                            "请求错误，参数校验错误${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    401 -> {
                        LoggerUtil.e("HttpException 401:请求要求身份验证,token失效")
                        State(
                            401,
                            StateType.ERROR,
                            "请求要求身份验证,token失效${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    404 -> {
                        LoggerUtil.e("HttpException 404:访问地址/资源不存在")
                        State(
                            404,
                            StateType.ERROR,
                            "访问地址/资源不存在${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    426 -> {
                        LoggerUtil.e("HttpException 426:客户端应当切换到TLS/1.0")
                        State(
                            426,
                            StateType.ERROR,
                            "客户端应当切换到TLS/1.0 ${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    500 -> {
                        LoggerUtil.e("HttpException 500")
                        State(
                            500,
                            StateType.ERROR,
                            "服务器内部错误${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                    else -> {
                        LoggerUtil.e("HttpException ${e.code()}")
                        State(
                            e.code(),
                            StateType.ERROR,
                            "服务器开小差了，请稍后再试 ${e.code()}"
                        ).run {
                            livedata.postValue(this)
                            callBack.invoke(this)
                        }
                    }
                }
            }
            is ConnectException -> {
                LoggerUtil.e("ConnectException 链接服务异常")
                // Same retryable mapping as the first overload, with a slightly different message
                // text.
                State(
                    0,
                    StateType.NETWOKR_RETRY,
                    "连接服务异常"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
            is SocketException -> {
                LoggerUtil.e("SocketException ${e.message}")
                State(
                    0,
                    StateType.NETWOKR_RETRY,
                    e.message ?: "SocketException"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
            is ConnectTimeoutException -> {
                LoggerUtil.e("ConnectTimeoutException 连接超时异常")
                State(
                    0,
                    StateType.NETWOKR_RETRY,
                    "链接超时异常"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
            is UnknownHostException -> {
                LoggerUtil.e("UnknownHostException 找不到主机异常")
                // Uses the same available-network check as the first overload to choose between
                // ERROR and NETWOKR_RETRY.
                if (checkConnectNet(context)) {
                    State(
                        0,
                        StateType.ERROR,
                        "找不到主机异常"
                    ).run {
                        livedata.postValue(this)
                        callBack.invoke(this)
                    }
                } else {
                    State(
                        0,
                        StateType.NETWOKR_RETRY,
                        "暂无网络!!"
                    ).run {
                        livedata.postValue(this)
                        callBack.invoke(this)
                    }
                }
            }
            is JsonParseException -> {//Json解析异常则直接回调到ui层
                LoggerUtil.e("JsonParseException json解析异常")
                State(
                    0,
                    StateType.ERROR,
                    "json解析异常"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }

            else -> {
                // In this overload SocketTimeoutException also lands here, so it shows the generic
                // message instead of its own.
                LoggerUtil.e("其他异常 ${e.message} ")
                State(
                    0,
                    StateType.ERROR,
                    "服务器开小差了,请稍后再试"
                ).run {
                    livedata.postValue(this)
                    callBack.invoke(this)
                }
            }
        }
    }

    /**
     * code is not used, so 401 and 403 both lead to the same logoutToLogin call with just the
     * context.
     */
    private fun gotoLogin(ctx: Context, code: Int) {
        UserUtils.logoutToLogin(ctx)
    }
}
