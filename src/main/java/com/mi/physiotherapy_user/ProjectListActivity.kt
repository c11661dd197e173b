/*
 * Shows a screen with two lists: a horizontal calendar strip built from getWeekDayList, and a
 * vertical list with one row per string in Constant.imageList. The date list is fetched once in
 * onCreate and kept in dateList before it is handed to the shared CalendarAdapter. Both lists are
 * set up only after the content view and system bar.
 */
package com.mi.physiotherapy_user

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.CalendarAdapter
import com.mi.common_ui.Constant
import com.mi.common_ui.getWeekDayList
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadCircleCropImage
import com.mi.physiotherapy_user.databinding.ActivityProjectListBinding

class ProjectListActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityProjectListBinding
    /**
     * Starts empty and is replaced, not appended to, in onCreate.
     */
    private var dateList: List<Long> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityProjectListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        dateList = getWeekDayList()
        // Horizontal and not reversed, so the first entry returned by getWeekDayList appears at
        // the left.
        viewBinding.calendar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL,false)
        viewBinding.calendar.adapter = CalendarAdapter(dateList)
        viewBinding.projectRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.projectRecycler.adapter = Adapter(Constant.imageList)
    }

    /**
     * Rows get no click listeners here, unlike the rows in the fragment's list.
     */
    inner class Adapter(list: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_project_list, list) {
        /**
         * Only the cover image is bound, so the other views in item_project_list keep whatever the
         * layout defines.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            loadCircleCropImage(holder.getView<ImageView>(R.id.coverImage), item, 20)
        }
    }
}
