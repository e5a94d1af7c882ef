package com.zt.sczs.home.viewmodel

/**
 * Holds no state, so every instance behaves the same.
 */
internal class UriAcidDataStart {
    // Nothing happens when the request starts.
    suspend operator fun invoke() {
    }
}
