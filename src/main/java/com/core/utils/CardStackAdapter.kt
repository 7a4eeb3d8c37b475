/*
 * Shows a native ad as a swipeable card stack. createAd stores the provider and fills the list
 * with two items: one holding the provider and one created without arguments. It then redraws
 * every row. onBindViewHolder hides rows that have no provider. For rows that have one, it builds
 * a card class matching the provider type, adds it to the row and binds it with the stored
 * provider. Under the NativeCardsIhDesign flag it also runs a three-second countdown, after which
 * a tap on the counter calls onSwipe. hide marks the stored provider CLOSED and drops it.
 */
package com.core.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.core.R
import com.core.fsAd.FsAdProvider
import com.core.fsAd.card_views.AdmobNativeContentCardView
import com.core.fsAd.card_views.MaxNativeContentCardView
import com.core.fsAd.card_views.MyTargetNativeContentCardView
import com.core.fsAd.card_views.NativeCardView
import com.core.fsAd.card_views.PangleNativeContentCardView
import com.core.fsAd.card_views.YandexNativeContentCardView
import com.core.fsAd.card_views.ih_design.IhDesignAdmobNativeContentCard
import com.core.fsAd.card_views.ih_design.IhDesignMaxNativeContentCard
import com.core.fsAd.providers.FsAdmobIntNatProvider
import com.core.fsAd.providers.FsMaxIntNatProvider
import com.core.fsAd.providers.FsMyTargetIntNatProvider
import com.core.fsAd.providers.FsPangleIntNatProvider
import com.core.fsAd.providers.FsYandexIntNatProvider
import com.core.tests.NativeCardsIhDesign

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardStackAdapter : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    /**
     * Filled only by createAd, with the provider item first and the argument-less item second.
     */
    private var list: List<FeedAdsItem> = listOf()
    /**
     * Provider that onBindViewHolder binds into each new card; once hide clears it, cards are
     * still added but left unbound.
     */
    private var mProvider: FsAdProvider? = null
    /**
     * Last card view created in onBindViewHolder, replaced on every bind of an item whose provider
     * type has a card class.
     */
    var mCardView: NativeCardView? = null

    /**
     * [onSwipe]
     * invoked when the counter is clicked once the countdown has finished
     */
    var onSwipe: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout follows NativeCardsIhDesign, and onBindViewHolder reads the flag again to
        // pick the card class and to decide whether the countdown runs.
        val itemResId =
            if (NativeCardsIhDesign().getValue()) R.layout.item_ih_feed_ads else R.layout.item_feed_ads
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.cvCard.isVisible = model.provider != null
        holder.rlRoot.isVisible = model.provider != null

        // Clearing first keeps a recycled holder from showing its previous card next to the new
        // one.
        holder.rlRoot.removeAllViews()
        holder.itemView.isVisible = false
        model.provider?.let { provider ->
            holder.itemView.isVisible = true

            // The card class is chosen by provider type; Admob and Max switch to a second design
            // under NativeCardsIhDesign, and any other type gets no card.
            val cardView = when (provider) {
                is FsYandexIntNatProvider ->
                    YandexNativeContentCardView(holder.itemView.context)

                is FsAdmobIntNatProvider -> {
                    if (NativeCardsIhDesign().getValue())
                        IhDesignAdmobNativeContentCard(holder.itemView.context)
                    else
                        AdmobNativeContentCardView(holder.itemView.context)
                }

                is FsMaxIntNatProvider -> {
                    if (NativeCardsIhDesign().getValue())
                        IhDesignMaxNativeContentCard(holder.itemView.context)
                    else
                        MaxNativeContentCardView(holder.itemView.context)
                }

                is FsPangleIntNatProvider ->
                    PangleNativeContentCardView(holder.itemView.context)

                is FsMyTargetIntNatProvider ->
                    MyTargetNativeContentCardView(holder.itemView.context)

                else -> null
            }

            cardView?.let { view ->
                mCardView = view
                holder.rlRoot.addView(view)
                // Binding uses the adapter's mProvider, not the item's provider; these are the
                // same object when the list came from createAd. The provider is marked OPENED
                // right after.
                mProvider?.let {
                    view.bindViews(holder.rlRoot, it)
                    it.status = FsAdProvider.ProviderStatus.OPENED
                }
            }

            // Only the ih layout holds the counter and close views looked up below.
            if (!NativeCardsIhDesign().getValue()) return

            val tvTimer = holder.itemView.findViewById<TextView>(R.id.tvMCounter)
            val llCounter = holder.itemView.findViewById<LinearLayout>(R.id.llMCounter)
            val ivClose = holder.itemView.findViewById<ImageView>(R.id.ivMClose)

            // A recycled holder may still carry the finished state, so it starts over here.
            ivClose.isVisible = false
            llCounter.setOnClickListener(null)
            tvTimer.text = String.format("%d", 3)

            // After the 3 set above, this counts 2, 1, 0 one second apart, so the close icon and
            // the onSwipe click unlock about three seconds after binding.
            MainScope().launch {
                for (i in 2 downTo 0) {
                    delay(1000L)
                    tvTimer.text = String.format("%d", i)
                }

                tvTimer.isVisible = false
                llCounter.setOnClickListener { onSwipe() }
                ivClose.isVisible = true
            }

            // Runs before the coroutine's first tick, so 3 shows at once.
            tvTimer.isVisible = true
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the whole list and redraws all rows, so any card already shown is rebuilt for the
     * new provider.
     */
    fun createAd(provider: FsAdProvider) {
        mProvider = provider
        val newList = ArrayList<FeedAdsItem>()
        newList.add(FeedAdsItem(provider))
        newList.add(FeedAdsItem())
        list = newList
        notifyDataSetChanged()
    }

    /**
     * Only the provider is released; the list and the views already shown stay as they are.
     */
    fun hide() {
        mProvider?.status = FsAdProvider.ProviderStatus.CLOSED
        mProvider = null
    }

    /**
     * Both views must exist in both item layouts, because a missing one would be assigned to these
     * non-null properties when the holder is built.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cvCard: CardView = view.findViewById(R.id.cvCard)
        val rlRoot: RelativeLayout = view.findViewById(R.id.rlRoot)
    }
}
