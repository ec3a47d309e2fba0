/*
 * Base fragment that connects a data-binding layout to a view model supplied by the subclass, and
 * shows a blocking loading dialog while that view model reports loading. The lifecycle fixes the
 * order of calls: initViewModel runs in onCreate, and the binding is inflated in onCreateView.
 * onViewCreated then creates commonViewModel, checks the location permission and calls initView
 * and initData. Subclasses can therefore use binding and both view models from initView onward.
 */
package com.valriren.smarttravel.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.base.BaseViewModel
import com.valriren.common.dialog.MMLoading
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.CommonViewModel

/**
 * 包名：com.valriren.smarttravel.base
 *
 * 类描述：Fragment基类
 */
abstract class BaseMvvmFragment<VM : BaseViewModel, B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var binding: B
    /**
     * The subclass must assign this in initViewModel. If it stays unset, initData attaches no
     * loading or token-error observers.
     */
    lateinit var uiVM: VM
    lateinit var commonViewModel: CommonViewModel
    var mActivity: FragmentActivity? = null
    var poiParams: LinkedHashMap<String, Any> = LinkedHashMap()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must assign binding before the next line reads it. An override of bindContentView
        // that does not will throw UninitializedPropertyAccessException.
        bindContentView(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each fragment instance gets its own CommonViewModel instead
        // of sharing the activity's.
        commonViewModel= ViewModelProvider(this).get(CommonViewModel::class.java)
        checkSelfPermission()
        initView()
        initData()
    }

    open fun bindContentView(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Bound expressions follow the fragment's own lifecycle, not viewLifecycleOwner, which the
        // observers in initData use.
        binding.lifecycleOwner = this;
    }

    abstract fun initView()
    open fun initData() {
        if (this::uiVM.isInitialized) {
            // These observers follow the fragment view's lifecycle.
            uiVM.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            // Any emitted value opens LoginActivity, whatever its content, and the current screen
            // is not finished.
            uiVM.tokenErr.observe(viewLifecycleOwner) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }
    }

    abstract fun initViewModel()
    private var mmLoading: MMLoading? = null
    protected open fun showLoading(msg: String = "加载中...") {
        // The dialog is built only once, so msg takes effect only on the first call. Later calls
        // dismiss and re-show the same dialog with its original message.
        if (mmLoading == null)
            mmLoading =
                MMLoading.Builder(requireActivity())
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create()
        else mmLoading?.dismiss()
        mmLoading?.show()
    }

    protected open fun hideLoading() {
        mmLoading?.let {
            // Dismisses only when the dialog is visible, so repeated false values from isLoading
            // do nothing.
            if (it.isShowing) it.dismiss()
        }
    }
    private fun checkSelfPermission() {
        val accessFineLocation =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        // A missing grant is only reported through the hook; no permission request is made here.
        if (accessFineLocation != PackageManager.PERMISSION_GRANTED) {
            checkNotPermission()
        }
    }
    /**
     * Empty by default; subclasses override it to react when fine location is not granted.
     */
    open fun checkNotPermission(){

    }
}
