/*
 * Shows an electronic certificate built from the "name" and "num" intent extras and the logged-in
 * account. Tapping download renders the container view to a bitmap, saves it to the gallery and
 * then shows a toast.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.utils.BitmapUtils
import com.mi.drinking_water_user.databinding.ActivityElectronicCertificateBinding
import com.tamsiree.rxkit.view.RxToast

class ElectronicCertificateActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityElectronicCertificateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityElectronicCertificateBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        viewBinding.name.text = intent.getStringExtra("name")
        viewBinding.num.text = intent.getStringExtra("num")
        // Null when there is no login result or user, in which case the field shows no text.
        viewBinding.account.text = Constant.loginResult?.user?.account
        viewBinding.download.setOnClickListener {
            BitmapUtils.saveBitmapToGallery(this, BitmapUtils.view2Bitmap(viewBinding.container), "电子凭证")
            RxToast.success("保存成功")
        }
    }
}
