/*
 * Empty BaseRepository implementation used as UpdateUserViewModel's repository type.
 */
package com.zt.sczs.mine.activity

import com.obvolin.common.repository.BaseRepository

class UpdateUserRepository: BaseRepository {
}
