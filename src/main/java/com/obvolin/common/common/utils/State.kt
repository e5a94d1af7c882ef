package com.obvolin.common.common.utils

/**
 * 加载状态: code is the HTTP or business status, state what the screen shows, message the text
 * for it; bizCode carries a business code that came with a successful HTTP answer.
 */
open class State(
    val code: Int = 0,
    val state: StateType = StateType.SUCCESS,
    val message: String = "",
    val bizCode: Int = 0
) {
    class Success<T>(val data: T) : State(200, StateType.SUCCESS)

    class Error(val errorMsg: String) : State(0, StateType.ERROR, errorMsg)

    companion object {
        fun loading(): State = State(0, StateType.LOADING)
    }
}

enum class StateType {
    SUCCESS, ERROR, LOADING, EMPTY, NETWOKR_RETRY
}
