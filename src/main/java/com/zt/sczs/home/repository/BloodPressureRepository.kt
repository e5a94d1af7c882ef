/*
 * Defines nothing beyond being a BaseRepository; it holds no requests.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class BloodPressureRepository : BaseRepository {
}
