package com.obvolin.common.common.utils

import java.lang.reflect.ParameterizedType

object CommonUtil {
    /**
     * The first type argument of obj's generic superclass, e.g. the view model class of a
     * BaseActivity<VM, VB> subclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(obj: Any): Class<T> {
        val type = obj.javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<T>
    }
}
