package com.core.network.pojo

/**
 * Состояние загрузки данных из сети.
 */
enum class NetworkState {
  /**
   * Declaration order sets ordinal(), so add new states at the end if ordinals are stored.
   */
  Loading,
  Error,
  Loaded,
  None
}
