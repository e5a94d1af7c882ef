package com.obvolin.common.viewmodel

/**
 * The state of a request that a view model reports through its requestState.
 */
sealed class RequestState {
    object Loading : RequestState()
    object Success : RequestState()
    data class RequestError(val message: String?, val type: Type) : RequestState()
}

enum class Type {
    TYPE_ERROR, TYPE_EMPTY, TYPE_NETWORK
}
