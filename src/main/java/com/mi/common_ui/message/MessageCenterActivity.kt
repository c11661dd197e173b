package com.mi.common_ui.message

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.Mapper
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityMessageCenterBinding
import com.mi.common_ui.entity.BaseNoticeEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.view.RxToast

class MessageCenterActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityMessageCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        viewBinding.systemMessage.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SystemMessageActivity::class.java
                )
            )
        }
        viewBinding.orderMessage.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    OrderMessageActivity::class.java
                )
            )
        }
        viewBinding.allRead.setOnClickListener { readAll() }
    }

    /**
     * Counts are fetched again on every resume, so coming back from a message list shows fresh
     * numbers.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        ApiServiceClient.default_("/user/notice/unReadCount")
            .setOnResBean(
                BaseNoticeEntity::class.java
            ) { mapper: BaseNoticeEntity ->
                if (mapper.resultCode == 200) {
                    // The label shows system plus user unread counts, for example 3 + 2 gives
                    // "全部已读(5)".
                    viewBinding.allRead.text =
                        "全部已读(" + (mapper.data.sysNoticeCount + mapper.data.userNoticeCount) + ")"
                    // A null title or createTime is shown as empty text.
                    viewBinding.subTitle1.text = mapper.data.sysNotice.title ?: ""
                    viewBinding.time1.text = mapper.data.sysNotice.createTime ?: ""
                    viewBinding.subTitle2.text = mapper.data.userNotice.title ?: ""
                    viewBinding.time2.text = mapper.data.userNotice.createTime ?: ""
                } else {
                    RxToast.error(mapper.message ?: "")
                }
            }.get()
    }

    private fun readAll() {
        ApiServiceClient.default_("/user/notice/readAll")
            .setOnResMapper { mapper: Mapper? ->
                val entity = toBaseEntity(
                    mapper!!
                )
                // After a successful readAll, the counts and previews are fetched again so the
                // label updates.
                if (entity.resultCode == 200) getData() else RxToast.error(
                    entity.message ?: ""
                )
            }.post()
    }
}
