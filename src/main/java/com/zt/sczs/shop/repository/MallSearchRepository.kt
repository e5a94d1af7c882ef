/*
 * Declares a repository with no members beyond those BaseRepository provides.
 */
package com.zt.sczs.shop.repository

import com.obvolin.common.repository.BaseRepository

class MallSearchRepository : BaseRepository {

}
