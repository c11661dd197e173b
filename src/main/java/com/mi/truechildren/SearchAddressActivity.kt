/*
 * Lets the user search places by keyword and hands the tapped place back to the caller. A search
 * action on the keyboard runs search, which sends a GET to /gps/search with keyWord and fills the
 * list from the response. Tapping a row copies its address into curAddress and puts the Address as
 * the "address" extra. It then finishes with RESULT_OK. Separately, onCreate starts a location
 * client whose first non-null fix is only logged. That client is stopped on the first fix and
 * again in onDestroy.
 */
package com.mi.truechildren

import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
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

    private lateinit var viewBinding: ActivitySearchAddressBinding

    private val adapter by lazy { Adapter() }

    /**
     * This field is kept so onDestroy can stop updates when no fix has arrived yet. It is cleared
     * there.
     */
    private var locationClient: WzLocationClient? = null

    inner class Adapter :
        BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_search_address_layout, null) {
        override fun convert(holder: BaseViewHolder, item: Address) {
            holder.setText(R.id.name, item.name)
                .setText(R.id.address, item.address)

            holder.itemView.setOnClickListener {
                // curAddress is set to the picked place's own address, which the caller displays.
                item.curAddress = item.address
                // This reuses the intent that started this activity as the result. Any extras the
                // caller put on it go back along with the address.
                val intent = intent
                intent.putExtra("address", item)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySearchAddressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)

        val wzLocationClientOption = WzLocationClientOption()
        wzLocationClientOption.setInterval(1000)
        wzLocationClientOption.setNeedPosition(true)

        val wzLocationClient = WzLocationClient(this, wzLocationClientOption)
        locationClient = wzLocationClient
        wzLocationClient.startLocation(object : WzLocationListener {

            override fun onLocationReceived(location: WzLocation?) {
                if (location != null) {
                    Log.e("TAG", "onLocationReceived: ${location.latitude},${location.longitude}")
                    // Updates stop after the first non-null location. Null locations leave the
                    // client running.
                    wzLocationClient.stopLocation();
                }
            }

            // Errors are only logged and do not stop the client, so onDestroy stops it.
            override fun onLocationError(exception: WzException?) {
                Log.e("TAG", "onLocationError: 获取定位失败")
            }
        });

        viewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank or whitespace-only keyword shows a toast and sends no request.
                if (viewBinding.searchEdit.text.toString().isBlank().not()) {
                    RxKeyboardTool.hideSoftInput(viewBinding.searchEdit)
                    search()
                } else {
                    Toast.makeText(this, "请输入关键字搜索", Toast.LENGTH_SHORT).show()
                }
            }
            // Returning false marks the action as not consumed, so the editor's default handling
            // still runs.
            false
        }

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        // The empty view shows whenever the list has no items, both before the first search and
        // after a search with no results.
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
                // On 200, setList replaces the whole list, so the screen shows only the latest
                // results. On any other code, the previous results stay.
                if (it.resultCode == 200) {

                    adapter.setList(it.data)

                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }
}
