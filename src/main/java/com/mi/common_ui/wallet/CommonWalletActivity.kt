/*
 * Shows a wallet screen with the current balance and a paged list of wallet records, plus
 * withdrawal and recharge buttons. Each onResume calls onRefresh, which resets paging, clears the
 * list and fires two independent requests: getWalletRecord for the records and getData for the
 * balance. Load-more calls getWalletRecord again, which advances pageNum before sending, and the
 * callback compares its captured page against pageNum to drop stale replies. Both requests pick
 * shop or user endpoints from Constant.roleCode. The wallet stored by getData is later read by the
 * withdrawal click handler.
 */
package com.mi.common_ui.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonWalletBinding
import com.mi.common_ui.entity.BaseWalletEntity
import com.mi.common_ui.entity.BaseWalletRecordEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.WalletEntity
import com.mi.common_ui.entity.WalletRecordEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.getCurYear
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.postEvent
import com.mi.common_ui.showSimpleDialog
import com.tamsiree.rxkit.view.RxToast

class CommonWalletActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityCommonWalletBinding
    /**
     * Holds the last page requested; onRefresh sets it to 0 so that the first increment in
     * getWalletRecord requests page 1.
     */
    private var pageNum = 1
    private val pageSize = 20
    private val adapter: Adapter by lazy { Adapter() }
    /**
     * Stays null until getData succeeds, and then entity?.status == 0 is false, so withdrawal
     * opens directly without the freeze dialog.
     */
    private var entity: WalletEntity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonWalletBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
        viewBinding.cashWithdrawal.setOnClickListener {
            // roles 1, 11 and 12 may have their withdrawal frozen
            if (Constant.roleCode == 1 || Constant.roleCode == 11 || Constant.roleCode == 12) {
                // A last-loaded wallet status of 0 shows the freeze dialog instead of opening
                // withdrawal, and its confirm button posts the freeze event.
                if (entity?.status == 0) {
                    showSimpleDialog(
                        activity = this,
                        title = "提现功能被冻结",
                        content = "您的提现功能被冻结，可点击查看冻结原因",
                        sureButtonName = "前往查看",
                        titleIsBold = false
                    ) {
                        postEvent(EventMessage.EventState.START_WITH_DRAW_CASH_FREEZE, "")
                    }
                } else {
                    startActivity(Intent(this, BalanceWithdrawalActivity::class.java))
                }
            } else {
                startActivity(Intent(this, BalanceWithdrawalActivity::class.java))
            }
        }

        viewBinding.recharge.setOnClickListener {
            startActivity(Intent(this, BalanceRechargeActivity::class.java))
        }

        // Only role 0 sees the recharge button.
        if(Constant.roleCode == 0){
            viewBinding.recharge.makeVisible()
        }else{
            viewBinding.recharge.makeGone()
        }

        getCurYear()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(this.resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getWalletRecord() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here makes the balance and the first page reload on every return to this
        // screen, for example after withdrawing or recharging.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clearing first removes old rows, so a failed first page leaves the empty view rather
        // than stale records.
        adapter.setNewInstance(null)
        getWalletRecord()
        getData()
    }

    private fun getWalletRecord() {
        // The incremented value is captured in page so the callback can tell whether a newer
        // request has started since.
        pageNum++
        val page = pageNum
        // roles 2, 20 and 26 use the shop wallet endpoints
        ApiServiceClient
            .form(
                if (Constant.roleCode == 2 || Constant.roleCode == 20 || Constant.roleCode == 26) "/shop/wallet/list"
                else "/user/wallet/findWalletRec"
            )
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseWalletRecordEntity::class.java) {
                // Drops replies for outdated requests: if a refresh starts while page 3 is
                // loading, pageNum becomes 1 and the page-3 reply, with 3 != 1, is ignored.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (it.data.isNullOrEmpty()) {
                        // An empty page ends load-more and keeps the end footer visible.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the list and later pages append to it.
                        if (page == 1) {
                            adapter.setNewInstance(it.data)
                        } else {
                            adapter.addData(it.data)
                        }
                    }
                } else {
                    // Rolling back means the next load-more asks for the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    private fun stopRefresh() {
        // The spinner hides 800 ms after a record reply and is not tied to the balance request.
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout!!.isRefreshing = false
        }, 800)
    }

    private fun getData() {
        ApiServiceClient
            .default(
                if (Constant.roleCode == 2 || Constant.roleCode == 20 || Constant.roleCode == 26) "/shop/wallet/detail"
                else "/user/wallet/detail"
            )
            .setOnResBean(BaseWalletEntity::class.java) {
                if (it.resultCode == 200) {
                    entity = it.data
                    // The balance is shown with toString, while record amounts go through
                    // formatMoney.
                    viewBinding.balance.text = it.data.balance.toString()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    /**
     * It is inner so the bind code can read the activity's resources; LoadMoreModule supplies
     * loadMoreModule for the paging calls.
     */
    inner class Adapter : BaseQuickAdapter<WalletRecordEntity, BaseViewHolder>(
        R.layout.item_wallet_record_common,
        null
    ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: WalletRecordEntity) {
            // The amount gets a "-" prefix when isOut is 1 and "+" otherwise. Status 0 reads as
            // under review, 1 as completed, and any other value as the record title followed by
            // "failed".
            holder.setText(R.id.title, item.title)
                .setText(R.id.time, item.createTime)
                .setText(R.id.money, "${if (item.isOut == 1) "-" else "+"}${formatMoney(item.money)}")
                .setText(
                    R.id.status, when (item.status) {
                        0 -> {
                            "审核中"
                        }
                        1 -> {
                            "已完成"
                        }
                        else -> {
                            "${item.title}失败"
                        }
                    }
                )
            val textView = holder.getView<TextView>(R.id.status)
            // The colours follow the same status split as the text: blue for 0, color999 for 1,
            // color_f763 for the rest.
            when (item.status) {
                0 -> {
                    textView.setTextColor(this@CommonWalletActivity.resources.getColor(R.color.blue))
                }
                1 -> {
                    textView.setTextColor(this@CommonWalletActivity.resources.getColor(R.color.color999))
                }
                else -> {
                    textView.setTextColor(this@CommonWalletActivity.resources.getColor(R.color.color_f763))
                }
            }
        }
    }
}
