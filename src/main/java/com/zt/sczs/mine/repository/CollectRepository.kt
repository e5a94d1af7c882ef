/*
 * Declares a BaseRepository subclass with no members of its own.
 */
package com.zt.sczs.mine.repository

import com.obvolin.common.repository.BaseRepository

class CollectRepository : BaseRepository {

}
