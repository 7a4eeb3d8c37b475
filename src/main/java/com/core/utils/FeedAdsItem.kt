/*
 * Data holder for an optional FsAdProvider, which defaults to null.
 */
package com.core.utils

import com.core.fsAd.FsAdProvider

data class FeedAdsItem(
    val provider: FsAdProvider? = null
) {
    companion object
}
