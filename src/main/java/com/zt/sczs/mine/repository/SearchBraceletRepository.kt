/*
 * Declares a repository type with no members beyond BaseRepository.
 */
package com.zt.sczs.mine.repository

import com.obvolin.common.repository.BaseRepository

class SearchBraceletRepository:BaseRepository
