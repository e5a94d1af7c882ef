/*
 * Declares a singleton object with no members, fields or behavior.
 */
package com.zt.sczs.commonview.utils

object Dialogs
