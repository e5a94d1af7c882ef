/*
 * Declares a BaseRepository subtype that adds no members of its own.
 */
package com.zt.sczs.home.repository

import com.obvolin.common.repository.BaseRepository

class InitBsRepository : BaseRepository
