/*
 * Empty BaseRepository subclass; it defines no requests or fields.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class BloodOxygenRepository : BaseRepository {
}
