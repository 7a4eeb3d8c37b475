/*
 * Shows a feed ad as a swipeable card stack and hides it again. A subclass passes its
 * CardStackView to initCardStackView, which connects the shared adapter and layout manager.
 * presentFeedAd later stores the provider, builds the ad card and shows the stack. A drag or the
 * adapter's onSwipe ends in onCardSwiped, which may report "right" or "left" to the card and then
 * calls hide. In a MainActivity, showing and hiding also post showInlineAds and hideInlineAds to
 * the main looper.
 */
package com.core.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import com.core.fsAd.FsAdPlace
import com.core.fsAd.FsAdProvider
import com.core.fsAd.FsAdUnit
import com.core.utils.CardStackAdapter
import com.core.utils.ExtendedCardStackLayoutManager
import com.galbelio.GalbeLioManagerExtended
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
abstract class FeedAdActivity<T : ViewBinding> : BaseWebViewActivity<T>() {

    private var mCardStackView: CardStackView? = null

    private val adapter = CardStackAdapter()

    @Inject
    lateinit var mBillingManager: GalbeLioManagerExtended

    /**
     * Stored by presentFeedAd, so initialize can only mark it OPENED if a feed ad was already
     * presented.
     */
    private var mProvider:FsAdProvider? = null

    private val manager = ExtendedCardStackLayoutManager(
        this,
        object : CardStackListener {
            override fun onCardDragging(direction: Direction, ratio: Float) = Unit
            override fun onCardRewound() = Unit
            override fun onCardCanceled() = Unit
            override fun onCardAppeared(view: View, position: Int) = Unit
            override fun onCardDisappeared(view: View, position: Int) = Unit
            // Every direction other than Right is treated as left, and with HORIZONTAL directions
            // only Left and Right occur. The card hears of the swipe only when the matching flag
            // is true, but hide runs after every swipe.
            override fun onCardSwiped(direction: Direction) {
                if(direction == Direction.Right) {
                    if (clickOnLike) {
                        adapter.mCardView?.onCardClick?.invoke("right")
                    }
                } else {
                    if (clickOnDislike) {
                        adapter.mCardView?.onCardClick?.invoke("left")
                    }
                }
                hide()
            }
        }
    )

    /**
     * Both flags start false, so by default no swipe is reported to the card.
     */
    var clickOnLike: Boolean = false
    var clickOnDislike: Boolean = false

    @CallSuper
    open fun initCardStackView(cardStackView: CardStackView) {
        mCardStackView = cardStackView
        initialize()
    }

    private fun initialize() {
        // Lets the adapter start an automatic swipe, which ends in the same onCardSwiped as a
        // manual drag.
        adapter.onSwipe = {
            mCardStackView?.swipe()
        }

        manager.setStackFrom(StackFrom.None)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(15.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)

        mCardStackView?.apply {
            layoutManager = manager
            adapter = this@FeedAdActivity.adapter

            mProvider?.status = FsAdProvider.ProviderStatus.OPENED
        }

    }

    override fun presentFeedAd(
        place: FsAdPlace,
        unit: FsAdUnit,
        provider: FsAdProvider
    ) {
        if(this is MainActivity){
            Handler(Looper.getMainLooper()).post {
                showInlineAds()
            }
        }

        mProvider = provider
        lifecycleScope.launch {
            adapter.createAd(provider)

            // Scrolling is blocked for 3000 ms after the card appears, so it can't be swiped away
            // at once. If the lifecycle ends during the delay, the coroutine is cancelled and
            // scrolling is never re-enabled.
            mCardStackView?.apply {
                visibility = View.VISIBLE

                manager.setCanScrollHorizontal(false)
                manager.setCanScrollVertical(false)

                delay(3000)

                manager.setCanScrollHorizontal(true)
                manager.setCanScrollVertical(true)
            }
        }
    }


    override fun tabChanged(tab:String?){
        hide()
    }

    fun hide(){
        if(this is MainActivity){
            Handler(Looper.getMainLooper()).post {
                hideInlineAds()
            }
        }
        adapter.hide()
        // INVISIBLE keeps the stack's layout space, unlike GONE.
        mCardStackView?.visibility = View.INVISIBLE
    }

    fun updateBillingData() {
        // Starts three billing requests in lifecycleScope; every callback here is empty, so this
        // method acts on no result.
        mBillingManager.getInApps(
            lifecycleScope,
            onSuccess = { },
            onError = { _,_  -> },
            onSendPurchaseResult = {   }
        )
        mBillingManager.getSubs(
            lifecycleScope,
            onSuccess = { },
            onError = { _,_ ->  }
        )
        mBillingManager.isTrialAvailable(lifecycleScope ,
            onSuccess = { },
            onError = { _,_  ->  }
        )
    }

    /**
     * Empty hooks for subclasses, called only in a MainActivity and always posted to the main
     * looper.
     */
    open fun showInlineAds(){

    }

    open fun hideInlineAds(){

    }
}
