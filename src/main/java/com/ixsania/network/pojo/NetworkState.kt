/*
 * Four states a network request can report, from loading through done.
 */
package com.ixsania.network.pojo

enum class NetworkState {
    Loading,
    Error,
    Loaded,
    None
}
