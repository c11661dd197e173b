/*
 * Shows the user's cards in a paged, pull-to-refresh list. onResume and swipes restart at page 1,
 * and the adapter's load-more hook fetches each following page. A page counter shared by these
 * paths lets late replies be dropped. Each row is styled in a cycle of three, and its bind area
 * opens CouponBindPersonActivity with the card's pkid and num.
 */
package com.mi.eye_vision

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.EyeUserCouponListEntity
import com.mi.common_ui.initSystemBar
import com.mi.eye_vision.databinding.ActivityEyeCouponBinding
import com.tamsiree.rxkit.view.RxToast

/**
 * 我的视护卡
 */
class EyeCouponActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityEyeCouponBinding

    private val adapter by lazy { Adapter() }

    /**
     * Last page requested. 0 means nothing has been requested yet, so the next getData asks for
     * page 1.
     */
    private var pageNum = 0
    private val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEyeCouponBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Scrolling to the end calls getData, which moves on to the next page.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Also runs on every onResume, so the list is reloaded from page 1 after returning from the
     * bind screen.
     */
    override fun onRefresh() {
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // The counter is moved forward before the request and the value is captured in page. The
        // reply can then tell whether it is still the latest one.
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/eye/user-card/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(object :
                TypeRef<BaseListEntity<EyeUserCouponListEntity>>() {}) {
                // Drops stale replies. For example, if a refresh resets pageNum while a load of
                // page 3 is pending, the refresh's page-1 request makes pageNum 1. The late page-3
                // reply then no longer matches and is ignored.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (!it.data.isNullOrEmpty()) {
                        // Page 1 replaces the list and later pages are appended.
                        if (page == 1) adapter.setNewInstance(it.data)
                        else adapter.addData(it.data)
                    } else {
                        // An empty or null page ends paging. On page 1 the rows were already
                        // cleared, so the empty view shows.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Steps the counter back so that the next load-more retries the page that
                    // failed instead of skipping it.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }


    private fun stopRefresh() {
        // Hides the swipe spinner 800 ms after a current reply arrives.
        viewBinding.refreshLayout?.postDelayed({ viewBinding.refreshLayout.isRefreshing = false }, 800)
    }

    inner class Adapter :
        BaseQuickAdapter<EyeUserCouponListEntity, BaseViewHolder>(R.layout.item_eye_coupon_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: EyeUserCouponListEntity) {
            val bg = holder.getView<ConstraintLayout>(R.id.bg)
            val bindIcon = holder.getView<ImageView>(R.id.bindIcon)
            val apply = holder.getView<TextView>(R.id.apply)
            val bindContainer = holder.getView<FrameLayout>(R.id.bind)
            holder.setText(R.id.name, item.cardName)
                .setText(R.id.time, "有效期：${item.createTime}")
            // Picks one of three styles from the row position. Positions 0, 1 and 2 give 1, 2 and
            // 0, which select style 1, style 2 and the else style. Position 3 starts the cycle
            // again with style 1.
            when ((holder.layoutPosition + 1) % 3) {
                1 -> {
                    bg.setBackgroundResource(com.mi.common_ui.R.mipmap.ic_my_coupon_bg1)
                    bindIcon.setBackgroundResource(com.mi.common_ui.R.mipmap.ic_my_coupon_icon1)
                    apply.setTextColor(resources.getColor(R.color.coupon_color1))
                }
                2 -> {
                    bg.setBackgroundResource(com.mi.common_ui.R.mipmap.ic_my_coupon_bg2)
                    bindIcon.setBackgroundResource(com.mi.common_ui.R.mipmap.ic_my_coupon_icon2)
                    apply.setTextColor(resources.getColor(R.color.coupon_color2))
                }
                else -> {
                    bg.setBackgroundResource(com.mi.common_ui.R.mipmap.ic_my_coupon_bg3)
                    bindIcon.setBackgroundResource(com.mi.common_ui.R.mipmap.ic_my_coupon_icon3)
                    apply.setTextColor(resources.getColor(R.color.coupon_color3))
                }
            }
            bindContainer.setOnClickListener {
                // The card's num is passed as the seat limit on the bind screen.
                CouponBindPersonActivity.start(this@EyeCouponActivity, item.pkid, item.num)
            }
        }
    }
}
