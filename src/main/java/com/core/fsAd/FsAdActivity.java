/*
 * Contract a screen implements so ad providers can show native ads and toggle a preloader; showing
 * feed ads is optional.
 */
package com.core.fsAd;

public interface FsAdActivity {
    void presentNativeAd(FsAdPlace place,
                         FsAdUnit unit,
                         FsAdProvider provider);

    default void presentFeedAd(FsAdPlace place,
                               FsAdUnit unit,
                               FsAdProvider provider) {
        //implement if you need in custom activity
    };

    void showPreloader();

    void hidePreloader();
}
