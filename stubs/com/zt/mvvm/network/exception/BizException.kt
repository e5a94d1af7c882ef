// Stands in for the company MVVM library's business error (com.zt.mvvm.network.exception.BizException):
// one shared object whose code and msg the thrower sets before throwing it; its message is msg.
package com.zt.mvvm.network.exception

object BizException : Throwable() {
    var code: Int = 0
    var msg: String? = null
    override val message: String? get() = msg
}
