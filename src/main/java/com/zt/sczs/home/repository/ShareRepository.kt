/*
 * Declares no members of its own; it only inherits from BaseRepository.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class ShareRepository : BaseRepository {}
