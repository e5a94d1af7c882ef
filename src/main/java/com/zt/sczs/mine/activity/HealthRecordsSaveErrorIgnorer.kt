package com.zt.sczs.mine.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Swallows a save-flow error: it emits nothing and drops the throwable.
 */
internal suspend fun FlowCollector<String>.ignoreSaveError(it: Throwable) {}
