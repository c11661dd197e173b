/*
 * Delays a fragment's one-time data load until its view exists and it is shown to the user.
 * onCreateView inflates through the subclass and resets the first-load flag. onViewCreated then
 * runs initView, marks the fragment prepared and tries lazyLoad. Visibility changes from
 * setUserVisibleHint (ViewPager) or onHiddenChanged (show/hide) also call lazyLoad. lazyLoad calls
 * initData only when all three flags allow it. isFragmentVisible starts false, so a fragment that
 * is never reported visible never loads.
 */
package com.mi.common_ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment中的懒加载抽象类
 */
abstract class FragmentLazy : Fragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: FragmentActivity
    var rootView: View? = null
        private set
    private var isPrepared = false //是否初始化完成
    private var isFragmentVisible = false //当前Fragment是否可见
    private var isFirstLoad = true //是否第一次加载



    /**
     * 子类必须Override的抽象方法
     */
    protected abstract fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    /**
     * 初始化View
     */
    protected abstract fun initView()

    /**
     * 加载数据，只加载一次，所以要用懒加载。
     */
    protected abstract fun initData()

    /**
     * 当View创建完成后初始化一些变量
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = requireActivity()
        // Resetting this on each view creation means a fragment whose view is rebuilt loads its
        // data again once it is visible.
        isFirstLoad = true
        rootView = inflateView(inflater, container, savedInstanceState)
        return rootView
    }

    /**
     * 当前页面的控件操作放在这个方法里，否则会可能报控件找不到的错误
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        /**当View创建完成后，初始化变量为true  */
        isPrepared = true

        /**只有Fragment onCreateView好了，
         * 另外这里调用一次lazyLoad()
         */
        lazyLoad()
    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        // This hint can arrive before onCreateView. lazyLoad then returns because isPrepared is
        // false, but the stored visibility lets the call in onViewCreated do the load.
        super.setUserVisibleHint(isVisibleToUser)

        if (userVisibleHint) {
            isFragmentVisible = true
            onVisible()
        } else {
            isFragmentVisible = false
            onInvisible()
        }
    }

    /**
     * Only the hidden state drives visibility here. A hidden-to-shown change counts as becoming
     * visible, even if the hint was false.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isFragmentVisible = true
            onVisible()
        } else {
            isFragmentVisible = false
            onInvisible()
        }
    }

    /**
     * 页面可见时执行加载数据
     */
    protected fun onVisible() {
        lazyLoad()
    }

    /**
     * 页面不可见时的操作
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected fun onInvisible() {
    }

    /**
     * 要实现懒加载必须要所有的控件全部初始化完成，就是View初始化完成并且Fragment对用户可见
     */
    protected fun lazyLoad() {
        // Example: the hint becomes true before the view exists, so the call returns.
        // onViewCreated then finds all flags set and calls initData. A later hide and show returns
        // here, because isFirstLoad is now false.
        if (!isPrepared || !isFragmentVisible || !isFirstLoad) {
            return
        }
        /**这些条件全部满足则加载数据
         * 这时候回调给子类加载数据的方法，子类具体实现怎么加载数据
         */
        isFirstLoad = false
        initData()
    }
}
