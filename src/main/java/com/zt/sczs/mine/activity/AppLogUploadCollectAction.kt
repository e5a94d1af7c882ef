/*
 * Accepts any collected log-upload value, including null, and ignores it.
 */
package com.zt.sczs.mine.activity

internal class AppLogUploadCollectAction {

    suspend operator fun invoke(value: Any?) {
    }
}
