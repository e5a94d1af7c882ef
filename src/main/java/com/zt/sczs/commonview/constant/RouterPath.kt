package com.zt.sczs.commonview.constant

/**
 * Route paths of the watch pages, the same pages as MyRoutes.mine_search_watch and
 * MyRoutes.mine_my_watch.
 */
object RouterPath {

    // 连接手表
    const val CONNECT_WATCH_PAGE_PATH = MyRoutes.mine_search_watch

    // 手表详情
    const val WATCH_DETAIL_INFO_PAGE_PATH = MyRoutes.mine_my_watch
}
