/*
 * Shows a sports report screen: onCreate only inflates the layout and applies initSystemBar to the
 * title bar, with no data loaded or bound.
 */
package com.mi.physiotherapy_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.initSystemBar
import com.mi.physiotherapy_user.databinding.ActivitySportsReportBinding

/**
 * 运动报告
 */
class SportsReportActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivitySportsReportBinding

    /**
     * Activity数据初始化
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 ViewBinding，加载布局
        viewBinding = ActivitySportsReportBinding.inflate(layoutInflater)
        // 设置布局
        setContentView(viewBinding.root)
        // 设置沉浸式状态栏
        initSystemBar(this, viewBinding.titleBar)
    }
}
