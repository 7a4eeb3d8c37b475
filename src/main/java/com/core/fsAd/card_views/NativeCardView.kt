package com.core.fsAd.card_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.core.fsAd.FsAdProvider

abstract class NativeCardView : View {
  protected val secondsUntilEnd = 2

  var onCardClick: ((url: String) -> Unit) = {_ -> }

  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

  /**
   * Implementations return false when the provider holds no ad they can show, so the caller can
   * react.
   */
  abstract fun bindViews(root: ViewGroup, provider: FsAdProvider): Boolean
  abstract val baseLayout: Int
}
