/*
 * Runs the push SDK's own service unchanged.
 */
package com.zt.sczs.app.service

import com.igexin.sdk.PushService

class DemoPushService : PushService()
