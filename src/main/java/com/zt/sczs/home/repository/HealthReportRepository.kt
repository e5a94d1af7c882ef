/*
 * Declares an empty repository with only what BaseRepository provides.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class HealthReportRepository : BaseRepository {
}
