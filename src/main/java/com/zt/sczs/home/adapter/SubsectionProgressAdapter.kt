/*
 * Declares an empty class with no members or behaviour.
 */
package com.zt.sczs.home.adapter

class SubsectionProgressAdapter
