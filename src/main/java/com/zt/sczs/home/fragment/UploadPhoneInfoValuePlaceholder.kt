/*
 * A value callback for the terminal info upload that ignores each value.
 */
package com.zt.sczs.home.fragment

/**上报终端信息
 */
class UploadPhoneInfoValuePlaceholder {

    suspend operator fun invoke(value: Any) {
    }
}
