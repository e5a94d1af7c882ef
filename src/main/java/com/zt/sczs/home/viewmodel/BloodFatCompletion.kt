/*
 * Ends the list's refresh and load-more state on completion, whether or not an error occurred.
 */
package com.zt.sczs.home.viewmodel

internal class BloodFatCompletion(private val viewModel: DataRecordViewModel) {
    suspend operator fun invoke(e: Throwable?) {
        viewModel.finshRefreshAndLoadMor()
    }
}
