/*
 * Defines the single initialization hook that a component receives along with the application.
 */
package com.obvolin.common.view

interface IComponentApplication {
    //初始化
    fun init(application: BaseApplication)
}
