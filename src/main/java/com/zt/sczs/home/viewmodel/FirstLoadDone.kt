/*
 * Clears the view model's first flag; nothing here sets it back.
 */
package com.zt.sczs.home.viewmodel

internal class FirstLoadDone(private val viewModel: HeartRateViewModel) {
    fun markDone(){
        viewModel.first=false
    }
}
