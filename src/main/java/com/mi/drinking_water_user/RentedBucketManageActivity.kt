/*
 * Shows the user's empty-bucket counts for one bucket type, chosen from a list fetched from the
 * server. onCreate wires up the views and calls getType. getType fills bucketTypeList and, when
 * the list is non-empty, selects index 0 and calls getNum. Choosing another type in the dialog
 * updates waterTypeIndex and calls getNum again. getNum requests the counts for the selected
 * goodsId and writes them into the count views, whose text the certificate buttons pass on to
 * ElectronicCertificateActivity.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseBucketCountEntity
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BucketTypeEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.showSingleDialog
import com.mi.drinking_water_user.databinding.ActivityRentedBucketManageBinding

/**
 * 租借桶管理
 */
class RentedBucketManageActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityRentedBucketManageBinding

    /**
     * 选择的桶的类型的下标
     */
    private var waterTypeIndex: Int = 0
    /**
     * Holds the name of bucketTypeList[waterTypeIndex]; getType and the dialog callback each set
     * it together with the index.
     */
    private var barrelName: String = ""

    /**
     * 桶的类型
     */
    private val bucketTypeList: MutableList<BucketTypeEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRentedBucketManageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        viewBinding.emptyBucketLayout.setOnClickListener {
            // The options come from the list as it is at click time, so before getType's response
            // arrives the dialog gets no entries.
            showSingleDialog(this, bucketTypeList.map { it.barrelName }.toMutableList(), waterTypeIndex) {
                waterTypeIndex = it
                barrelName = bucketTypeList[it].barrelName
                viewBinding.emptyBucketText.text = barrelName + "空桶"
                getNum()
            }
        }
        viewBinding.certificate1.setOnClickListener {
            val intent = Intent(this, ElectronicCertificateActivity::class.java).putExtra("name", "冻结桶数")
            // Sends the count text as currently displayed, so the value is only current after
            // getNum has filled it.
            startActivity(intent.putExtra("num", viewBinding.freezeNum.text.toString()))
        }
        viewBinding.certificate2.setOnClickListener {
            val intent = Intent(this, ElectronicCertificateActivity::class.java).putExtra("name", "可还桶数")
            startActivity(intent.putExtra("num", viewBinding.canReturnNum.text.toString()))
        }
        viewBinding.certificate3.setOnClickListener {
            val intent = Intent(this, ElectronicCertificateActivity::class.java).putExtra("name", "借用桶数")
            startActivity(intent.putExtra("num", viewBinding.borrowNum.text.toString()))
        }
        getType()
    }

    private fun getType() {
        // Clearing first keeps a repeated call from appending duplicate types.
        bucketTypeList.clear()
        ApiServiceClient.default("/water/user-barrel/list").setOnResBean(object : TypeRef<BaseListEntity<BucketTypeEntity>>() {

        }) { entity ->
            if (entity.resultCode == 200) {
                entity.data?.let { bucketTypeEntityList ->
                    if (bucketTypeEntityList.isNotEmpty()) {
                        // Only a non-empty list is stored and followed by getNum, so an empty
                        // response leaves no selection and no count request.
                        bucketTypeList.addAll(bucketTypeEntityList)
                        //默认第一个
                        waterTypeIndex = 0
                        barrelName = bucketTypeEntityList.first().barrelName
                        getNum()
                    }
                }
            }
        }.get()
    }

    fun getNum() {
        // Requires an element at waterTypeIndex; with an empty bucketTypeList this indexing throws
        // IndexOutOfBoundsException.
        ApiServiceClient.form("/water/user-barrel/num").addUrlPara("goodsId", bucketTypeList[waterTypeIndex].goodsId)
            .setOnResBean(BaseBucketCountEntity::class.java) { entity ->
                if (entity.resultCode == 200) {
                    entity.data?.let { data ->
                        viewBinding.freezeNum.text = data.lockNum.toString()
                        viewBinding.canReturnNum.text = data.num.toString()
                        viewBinding.borrowNum.text = data.borrowNum.toString()
                        viewBinding.lockEndDate.text = "解冻日期：${data.lockEndDate ?: ""}"
                        // The total is the sum of the three counts, e.g. lockNum 2, num 3,
                        // borrowNum 1 gives 6.
                        viewBinding.totalNum.text = "共有空桶${data.lockNum + data.num + data.borrowNum}个"
                    } ?: run {
                        viewBinding.freezeNum.text = "0"
                        viewBinding.canReturnNum.text = "0"
                        viewBinding.borrowNum.text = "0"
                        viewBinding.lockEndDate.text = "解冻日期："
                        viewBinding.totalNum.text = "共有空桶0个"
                    }
                }
            }.get()
    }

}
