/*
 * Declares a repository that adds nothing to BaseRepository.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class DeviceHelpDetailRepository : BaseRepository {
}
