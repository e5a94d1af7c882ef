/*
 * Declares an empty BaseRepository with no requests or shared state.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class BloodDeviceHelpRepository : BaseRepository {
}
