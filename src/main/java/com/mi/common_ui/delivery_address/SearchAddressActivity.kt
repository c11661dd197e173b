/*
 * Lets the user search places by keyword through the /gps/search endpoint and lists the results.
 * Tapping a row returns that place to the caller as the "address" extra with RESULT_OK and closes
 * the screen. A location client starts in onCreate and stops after its first non-null fix or in
 * onDestroy, whichever comes first. A search runs only from the keyboard's search action on
 * non-blank text.
 */
package com.mi.common_ui.delivery_address

import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivitySearchAddressBinding
import com.mi.common_ui.entity.Address
import com.mi.common_ui.entity.SearchAddressEntity
import com.mi.common_ui.initSystemBar
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast
import com.tallano.location.WzException
import com.tallano.location.WzLocation
import com.tallano.location.WzLocationClient
import com.tallano.location.WzLocationClientOption
import com.tallano.location.WzLocationListener

class SearchAddressActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched; every listener below reads its views
     * through it.
     */
    private lateinit var viewBinding: ActivitySearchAddressBinding

    private val adapter: Adapter by lazy {
        Adapter()
    }

    /**
     * Kept so onDestroy can stop a client that never delivered a fix, then nulled so the destroyed
     * activity holds no reference to it.
     */
    private var locationClient: WzLocationClient? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySearchAddressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        //第一步创建定位Client
        val option = WzLocationClientOption()
        option.setInterval(1000)
        option.setNeedPosition(true)
        val client = WzLocationClient(this, option)
        locationClient = client
        client.startLocation(object : WzLocationListener {
            override fun onLocationReceived(location: WzLocation?) {
                // A null fix is ignored, and the client keeps running until a real fix arrives or
                // onDestroy stops it.
                if (location == null) return
                Log.e("TAG", "onLocationReceived: ${location.latitude},${location.longitude}")
                client.stopLocation()
            }

            override fun onLocationError(p0: WzException?) {
                Log.e("TAG", "onLocationError: 获取定位失败")
            }

        })

        // Returning false leaves the editor action unhandled, so the widget's own handling still
        // runs after a search.
        viewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (viewBinding.searchEdit.text.toString().isNotBlank()) {
                    RxKeyboardTool.hideSoftInput(viewBinding.searchEdit)
                    search()
                } else {
                    Toast.makeText(this, "请输入关键字搜索", Toast.LENGTH_SHORT).show()
                }
            }
            false
        }
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
    }

    override fun onDestroy() {
        locationClient?.stopLocation()
        locationClient = null
        super.onDestroy()
    }

    private fun search() {
        ApiServiceClient.form("/gps/search")
            .addUrlPara("keyWord", viewBinding.searchEdit.text.toString())
            .setOnResBean(SearchAddressEntity::class.java) {
                if (it.resultCode == 200) {
                    // setList replaces the current items rather than appending, so results from
                    // two searches never mix.
                    adapter.setList(it.data)
                } else {
                    // A null message still shows an error toast, only with empty text.
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }


    /**
     * Inner class, so a row click can reach the activity's intent, setResult and finish.
     */
    inner class Adapter :
        BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_search_address_layout) {
        override fun convert(holder: BaseViewHolder, item: Address) {
            holder.setText(R.id.name, item.name).setText(R.id.address, item.address)
            holder.itemView.setOnClickListener {
                // The picked place's own address, which goes with its coordinates.
                item.curAddress = item.address
                // Reuses the intent that launched this screen as the result; Address being
                // Serializable lets it travel as an extra.
                intent.putExtra("address", item)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
