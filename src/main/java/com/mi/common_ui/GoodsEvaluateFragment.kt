/*
 * Shows the shop's overall rating summary and a paged comment list that can be filtered by rating.
 * A refresh comes from the swipe gesture, a tab change or view creation. Each refresh resets
 * pageNum, clears the list, reloads both header requests and fetches page 1. Scrolling to the end
 * fetches the next page through the adapter's load-more module. pageNum and scoreType are shared
 * by each request and its callback, which drops any response whose page or filter has since
 * changed.
 */
package com.mi.common_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.idlestar.ratingstar.RatingStarView
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.FragmentGoodsEvaluateBinding
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ShopCommentListEntity
import com.mi.common_ui.entity.ShopScoreEntity
import com.mi.common_ui.entity.ShopScoreNumEntity
import com.mi.common_ui.utils.Arith
import com.tamsiree.rxkit.view.RxToast

class GoodsEvaluateFragment: Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: FragmentGoodsEvaluateBinding
    private var pageNum = 0
    private val pageSize = 20
    private var scoreType = 0
    private val adapter by lazy { Adapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentGoodsEvaluateBinding.inflate(inflater, container, false)
        // Checked before the listener is attached, so setting the default tab does not start an
        // extra refresh.
        viewBinding.allRadio.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { _, i ->
            when(i) {
                // Each tab maps to the scoreType value sent to the server, from 0 for all comments
                // to 3 for negative ones, and every change reloads from page 1.
                R.id.allRadio           -> scoreType = 0
                R.id.goodRadio          -> scoreType = 1
                R.id.middleRadio        -> scoreType = 2
                R.id.negativeRadio      -> scoreType = 3
            }
            onRefresh()
        }
        initRecyclerView()
        onRefresh()
        return viewBinding.root
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recycler.adapter = adapter

        // The empty layout shows whenever the adapter has no items, including right after a
        // refresh clears them.
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clearing here keeps the previous tab's comments from showing while the new page loads.
        adapter.setNewInstance(null)
        // The header requests run separately from the list request, and any response other than
        // 200 leaves the old header text in place.
        getShopInfo()
        getData()
    }

    private fun getShopInfo() {
        ApiServiceClient.form("/user/comment/shopScore")
            .setOnResBean<BaseResultEntity<ShopScoreEntity>>(object: TypeRef<BaseResultEntity<ShopScoreEntity>>() {}) { entity ->
                if (entity.resultCode == 200) {
                    viewBinding.score.text = "${entity.data.score}"
                    viewBinding.ratingbar.setRating(entity.data.score.toFloat())
                    // myd is combined with 100.0 through Arith.mul and shown with a percent sign.
                    viewBinding.myd.text = "${Arith.mul(entity.data.myd, 100.0)}%"
                }
            }.get()

        ApiServiceClient.form("/user/comment/shopTotal")
            .setOnResBean<BaseResultEntity<ShopScoreNumEntity>>(object: TypeRef<BaseResultEntity<ShopScoreNumEntity>>() {}) { entity ->
                if (entity.resultCode == 200) {
                    // The server's counts are written into the tab labels, so the tabs stay
                    // current after each refresh.
                    viewBinding.allRadio.text = "全部 ${entity.data.totalNum}"
                    viewBinding.goodRadio.text = "好评 ${entity.data.hpNum}"
                    viewBinding.middleRadio.text = "中评 ${entity.data.zpNum}"
                    viewBinding.negativeRadio.text = "差评 ${entity.data.cpNum}"
                }
            }.get()
    }

    private fun getData() {
        // The page number is advanced before the request, and onRefresh resets it to 0, so the
        // first request asks for page 1. A failed request steps it back, so the page is asked again.
        pageNum += 1
        // Captured when the request is sent so the callback can compare them with the fields when
        // the response arrives.
        val page = pageNum
        val type = scoreType
        ApiServiceClient.json("/user/comment/shopList")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .addUrlPara("scoreType", scoreType)
            .setOnResBean<BaseListEntity<ShopCommentListEntity>>(object: TypeRef<BaseListEntity<ShopCommentListEntity>>(){ }) { list ->
                if (page != pageNum || type != scoreType) return@setOnResBean
                stopRefresh()
                if (list.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (list.data.isNullOrEmpty()) {
                        // An empty page marks the end of the data, so load-more stops asking for
                        // further pages.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the whole list, and later pages are appended.
                        if (page == 1) {
                            adapter.setNewInstance(list.data)
                        } else {
                            adapter.addData(list.data)
                        }
                    }
                } else {
                    RxToast.error(list.message?: "")
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }.get()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.let {
            // The spinner is hidden after an 800 ms delay, so it stays visible briefly even when
            // the response is quick.
            it.postDelayed({ it.isRefreshing = false }, 800)
        }
    }

    /**
     * Implementing LoadMoreModule gives the adapter the loadMoreModule used for paging above.
     */
    inner class Adapter: BaseQuickAdapter<ShopCommentListEntity, BaseViewHolder>(R.layout.item_evaluate_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShopCommentListEntity) {
            loadImage(holder.getView<ImageView>(R.id.headImage), item.icon)
            holder.getView<RatingStarView>(R.id.ratingbar).setRating(item.score.toFloat())
            holder.setText(R.id.name, item.nickname)
                .setText(R.id.content, item.content)
                .setText(R.id.time, item.createTime.formatTime4())
        }
    }
}
