/*
 * Lets the user pick which contacts to bind to one user card. A caller opens the screen through
 * start with the card's pkid and a seat limit. Every onResume and swipe reloads the card's contact
 * list, and the reload works out how many seats are still free. The adapter lets the user toggle
 * unbound rows up to that free count. The confirm button posts the chosen contact ids and reloads
 * the list on success.
 */
package com.mi.eye_vision

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CouponPersonListEntity
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.showLoading
import com.mi.eye_vision.databinding.ActivityCouponBindPersonBinding
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

@SuppressLint("NotifyDataSetChanged")
class CouponBindPersonActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Opens this screen. pkid is sent as userCardId and as the list query key, and maxNum caps
         * how many contacts the card can hold.
         */
        @JvmStatic
        fun start(context: Context, pkid: Long, maxNum: Int) {
            context.startActivity(
                Intent(context, CouponBindPersonActivity::class.java)
                    .putExtra("pkid", pkid)
                    .putExtra("maxNum", maxNum)
            )
        }
    }

    private lateinit var viewBinding: ActivityCouponBindPersonBinding
    /**
     * Card pkid from the intent. It defaults to 0 when the extra is absent.
     */
    private var couponId: Long = 0
    private val adapter by lazy { Adapter() }
    /**
     * Total seat limit from the intent. It is also shown in the "limit reached" toast.
     */
    private var maxNum = 0
    /**
     * Seats still free. getData sets it to maxNum minus the bound rows, and the adapter uses it as
     * the upper bound for selectList.
     */
    private var bindNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCouponBindPersonBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        couponId = intent.getLongExtra("pkid", 0)
        maxNum = intent.getIntExtra("maxNum", 0)
        initRecyclerView()
        viewBinding.addPerson.setOnClickListener {
            // No result is read back from this screen; onResume reloads the list when the user
            // returns.
            startActivity(Intent(this, EyeCouponBindPersonActivity::class.java))
        }
        viewBinding.okBtn.setOnClickListener {
            // The loading dialog is dismissed only inside bindUser's response callback.
            showLoading(this)
            bindUser()
        }
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
    }

    private fun bindUser() {
        // Sends the card id with the pkids of the rows now in selectList. An empty selection still
        // posts an empty list. A 200 reply triggers a full reload, which also clears the
        // selection.
        ApiServiceClient.json("/eye/user-card/bindUser")
            .addBodyPara("userCardId", couponId)
            .addBodyPara("userContactIds", adapter.selectList.map { it.pkid }.toMutableList())
            .setOnResBean(BaseResultEntity::class.java) {
                hideLoading(this)
                if (it.resultCode == 200) {
                    onRefresh()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Clears the rows and the selection before fetching. A selection made before leaving for the
     * add-contact screen is therefore dropped when onResume runs on return.
     */
    override fun onRefresh() {
        adapter.setNewInstance(null)
        adapter.selectList.clear()
        getData()
    }

    private fun getData() {
        // Resetting here means that while the request is in flight, the cap for new picks is the
        // full maxNum.
        bindNum = maxNum
        ApiServiceClient.form("/eye/user-card/ulistByPkid")
            .addUrlPara("pkid", couponId)
            .setOnResBean(object : TypeRef<BaseListEntity<CouponPersonListEntity>>() {}) {
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.setNewInstance(it.data)
                    // Counts free seats, for example maxNum 3 with 2 bound rows leaves bindNum 1.
                    // The bindNum > 0 check keeps it from going negative when more rows are bound
                    // than maxNum allows.
                    bindNum = maxNum
                    it.data.forEach { item ->
                        if (item.bind && bindNum > 0) {
                            bindNum --
                        }
                    }
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    private fun stopRefresh() {
        // Hides the swipe spinner 800 ms after the response arrives, whether or not the result
        // code was 200.
        viewBinding.refreshLayout?.postDelayed({ viewBinding.refreshLayout.isRefreshing = false }, 800)
    }

    inner class Adapter :
        BaseQuickAdapter<CouponPersonListEntity, BaseViewHolder>(R.layout.item_coupon_bind_person_layout) {

        /**
         * Contacts picked in this session and not yet bound. contains and remove match entries by
         * the entity's equals.
         */
        var selectList = mutableListOf<CouponPersonListEntity>()

        override fun convert(holder: BaseViewHolder, item: CouponPersonListEntity) {
            holder.getView<ImageView>(R.id.headImage).loadImage(item.icon)
            holder.setText(R.id.name, item.name)
                .setText(R.id.phone, item.phone)
                .setText(R.id.cardNumber, item.idcard)
            val container = holder.getView<BLConstraintLayout>(R.id.container)
            // Bound rows always look selected. Unbound rows look selected only while they are in
            // selectList.
            container.isSelected = item.bind
            if (!item.bind) {
                container.isSelected = selectList.contains(item)
            }

            holder.itemView.setOnClickListener {
                if (!item.bind) {
                    if (selectList.contains(item)) {
                        selectList.remove(item)
                    } else {
                        // Adds a row only while selectList is below the free seat count. With
                        // bindNum 0, every tap shows the limit toast.
                        if (selectList.size < bindNum) {
                            selectList.add(item)
                        } else {
                            RxToast.error("最大绑定人数为${maxNum}")
                        }
                    }
                    // Redraws every row so that the selected states match selectList again.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
