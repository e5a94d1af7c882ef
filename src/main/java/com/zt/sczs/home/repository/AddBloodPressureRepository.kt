/*
 * Declares no members of its own beyond BaseRepository.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class AddBloodPressureRepository : BaseRepository {
}
