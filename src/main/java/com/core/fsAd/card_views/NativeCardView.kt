package com.core.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.core.fsAd.FsAdProvider

abstract class NativeCardView : View {
  // The card views use these both as properties and through getter and setter calls: the
  // properties' own accessors get other JVM names, so that both forms resolve.
  @get:JvmName("secondsUntilEndValue")
  protected val secondsUntilEnd = 2

  @set:JvmName("onCardClickValue")
  var onCardClick: ((url: String) -> Unit) = {_ -> }

  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

  protected fun getSecondsUntilEnd() = secondsUntilEnd

  fun setOnCardClick(onCardClick: (url: String) -> Unit) {
    this.onCardClick = onCardClick
  }

  /**
   * Implementations return false when the provider holds no ad they can show, so the caller can
   * react.
   */
  abstract fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean
  abstract fun getBaseLayout(): Int

  @get:JvmName("baseLayoutValue")
  val baseLayout: Int get() = getBaseLayout()
}
