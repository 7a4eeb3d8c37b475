/*
 * Adds no members and passes the ad, place and unit straight to FsAdProvider.
 */
package com.core.fsAd

abstract class FsAdFeedProvider(ad: FsAd,
                        place: FsAdPlace,
                        unit: FsAdUnit) : FsAdProvider(ad, place, unit) {



}
