/*
 * Declares an empty interface with no members, usable as a common repository supertype.
 */
package com.obvolin.common.repository

interface BaseRepository {
}
