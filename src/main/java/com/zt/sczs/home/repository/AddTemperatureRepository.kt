/*
 * Holds no requests or state; it only declares a BaseRepository type.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class AddTemperatureRepository : BaseRepository {
}
