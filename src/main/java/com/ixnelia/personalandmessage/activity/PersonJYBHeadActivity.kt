/*
 * Shows avatar images in a grid grouped under title rows, crops a tapped image to a circle with
 * UCrop, and returns the cropped image's Uri as the activity result. initData asks the view model
 * for the list and builds the shared Glide and UCrop options. initView shows a loading state,
 * builds the five-column grid and observes the list LiveData, which feeds onListLoaded. A tap runs
 * onItemClick, then getCachedImage, then openImage, which calls startUcropWithFile or falls back
 * to downloadOriginalImage. onActivityResult then reads the crop output. The lateinit options and
 * requestOptions must be set before any content row binds or any crop starts.
 */
package com.ixnelia.personalandmessage.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.personalandmessage.R
import com.example.personalandmessage.databinding.ActivityJybHeadLayoutBinding
import com.example.personalandmessage.databinding.ItemJybHadeContentLayoutBinding
import com.example.personalandmessage.databinding.ItemJybHadeGroupTitleLayoutBinding
import com.evdevan.comm.utils.JToast
import com.velverio.market.module.base.ui.base.BaseVMActivity
import com.velverio.market.util.initRefreshLayout
import com.velverio.market.util.toStr
import com.ixnelia.personalandmessage.bean.PersonJYBContentEntity
import com.ixnelia.personalandmessage.bean.PersonJYBHeadEntity
import com.ixnelia.personalandmessage.mvvm.PersionViewModel
import com.yalantis.ucrop.UCrop

import java.io.File

import unnamed.AppSkinConfig

/**
 * 类的描述: 头像选取页面
 */
class PersonJYBHeadActivity : BaseVMActivity<PersionViewModel, ActivityJybHeadLayoutBinding>(R.layout.activity_jyb_head_layout) {

    /**
     * Assigned in initData and read by startUcropWithFile for every crop; reading it before
     * initData runs throws UninitializedPropertyAccessException.
     */
    lateinit var options: UCrop.Options

    /**
     * Assigned in initData and applied to every content row in bindHolder, so that avatars are
     * cropped to a circle and a failed or null load shows the default person icon.
     */
    lateinit var requestOptions: RequestOptions

    /**
     * Holds the Intent from the last successful crop result; it is assigned in onActivityResult
     * only after a RESULT_OK from the UCrop request.
     */
    var retrunIntent: Intent? = null

    companion object {
        /**
         * Starts the page from any Context with a plain startActivity call; this call requests no
         * result code.
         */
        @JvmStatic
        fun intentMe(context: Context) {
            context.startActivity(Intent(context, PersonJYBHeadActivity::class.java))
        }
    }

    /**
     * Sends the list request with an empty string argument, then builds the Glide options for list
     * avatars and the UCrop options used for every crop.
     */
    override fun initData() {
        mViewModel.requestJYBHeadList("")
        requestOptions = RequestOptions.circleCropTransform()
            .fallback(R.drawable.base_person_icon_normal)
            .error(R.drawable.base_person_icon_normal)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        options = UCrop.Options()
        // 设置裁剪框显示为圆形（关键代码）
        options.setCircleDimmedLayer(true)
        // 可选：启用自由裁剪模式
        options.setFreeStyleCropEnabled(true)

        // 设置工具栏颜色
        options.setToolbarColor(ContextCompat.getColor(this, R.color.base_000000))

        // 设置工具栏文字颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))


        // 设置状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.base_000000))

        // 可选：隐藏标题栏的标题文本
        options.setToolbarTitle("")
        // Limits the size of the decoded source bitmap, while withMaxResultSize below limits the
        // saved output to 750 by 750.
        options.setMaxBitmapSize(2024)//最大宽高2024
        //裁剪结果最大宽高
        options.withMaxResultSize(750, 750)
        //隐藏底部控制栏
        options.setHideBottomControls(true)
        //图片输出格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        //设置压缩质量
        options.setCompressionQuality(100)
    }

    /**
     * Loading is shown before the grid and observer are set up, so the page shows a loading state
     * until the first list arrives in onListLoaded.
     */
    override fun initView() {
        setStatusBarTheme()
        mBinding?.run {
            refreshLayoutXY.initRefreshLayout(true, false)
            mMultiStateView.bindView(recyclerView)
            showLoad()
        }
        initRecycleView()
        initObserve()
        initListener()
    }

    private fun initListener() {

    }

    fun initObserve() {
        // Each emission replaces the whole list through onListLoaded, including null or empty
        // emissions.
        mViewModel.getJybHeadListLiveData().observe(this) {
            onListLoaded(it)
        }
    }

    fun initRecycleView() {
        mBinding.run {
            // Five spans per row; rows that the adapter reports as hover rows (the group titles)
            // take all five spans. For example, a group with 7 images lays out as a title row, a
            // row of 5 and a row of 2.
            val gridLayout = HoverGridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
            gridLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (recyclerView.bindingAdapter.isHover(position)) 5 else 1
            }
            recyclerView.apply {
                layoutManager = gridLayout // 设置布局管理器
                itemAnimator = null
                // The divider is configured before setup, so configureDecoration applies to the
                // adapter that setupAdapter builds.
                divider(::configureDecoration).setup { setupAdapter(it) }
            }
        }

    }

    private fun BindingAdapter.setupAdapter(RV: RecyclerView) {
        // Each registered layout id becomes the item view type, and bindHolder branches on that id
        // to pick the model and binding classes.
        addType<PersonJYBHeadEntity>(R.layout.item_jyb_hade_group_title_layout)
        addType<PersonJYBContentEntity>(R.layout.item_jyb_hade_content_layout)
        onBind {
            bindHolder(holder = this)
        }
    }

    /**
     * 配置分隔线
     */
    private fun configureDecoration(decoration: DefaultDecoration) {
        decoration.setOrientation(DividerOrientation.GRID) // 设置分隔线的方向
        // Gives a grid divider of size 0 and zero margins, so the avatar cells sit edge to edge.
        decoration.setDivider(0, true) // 设置分隔线的大小
        decoration.setMargin(0, 0, true, true)
    }

    private fun BindingAdapter.bindHolder(holder: BindingAdapter.BindingViewHolder) {
        // Any view type other than these two layouts gets no binding.
        if (holder.itemViewType == R.layout.item_jyb_hade_group_title_layout) {
            val data = holder.getModel<PersonJYBHeadEntity>()
            val bind = holder.getBinding<ItemJybHadeGroupTitleLayoutBinding>()
            bind.isNight = AppSkinConfig.isNightSkin
            bind.tvTitleName.text = data.titleName
        } else if (holder.itemViewType == R.layout.item_jyb_hade_content_layout) {
            val data = holder.getModel<PersonJYBContentEntity>()
            val bind = holder.getBinding<ItemJybHadeContentLayoutBinding>()
            bind.isNight = AppSkinConfig.isNightSkin

            val content = data.content
            // Loads the content URL into the avatar view with the circular requestOptions; the
            // same URL string is handed to onItemClick when the row is tapped.
            Glide.with(holder.context)
                .load(content)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(bind.ivImgHead)
            bind.root.setOnClickListener { v ->
                onItemClick(content)
            }
        }
    }

    /**
     * With no argument, it shows the string resource base_load_data_no_data4 as the empty message.
     */
    private fun showEmptyBlankView(msg: String = toStr(R.string.base_load_data_no_data4)) {
        mBinding.run {
            mMultiStateView.visibility = View.VISIBLE
            mMultiStateView.showEmpty(msg)
        }
    }

    private fun showLoad() {
        mBinding.run {
            mMultiStateView.visibility = View.VISIBLE
            mMultiStateView.showLoading()
        }
    }

    /**
     * Hides the state view entirely so that the list underneath becomes visible.
     */
    private fun showSuccess() {
        mBinding.run {
            mMultiStateView.visibility = View.GONE
            mMultiStateView.showSuccess()
        }
    }

    /**
     * A null or empty list shows the empty view and leaves the previous models in place; both
     * branches finish the pull-to-refresh.
     */
    private fun onListLoaded(data: List<Any>?) {
        if (data.isNullOrEmpty()) {  // 使用 Kotlin 风格判空
            showEmptyBlankView()
        } else {
            // Assigning models replaces the adapter's whole data set with the mixed title and
            // content list.
            mBinding.recyclerView.models = data
            // 更新适配器数据
            showSuccess()
        }
        mBinding.refreshLayoutXY.finishRefresh()
    }

    /**
     * 图片点击逻辑（独立方法）
     */
    fun onItemClick(url: String) {
        // 先检查缓存
        Glide.with(context)
            .asFile()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<File>() {
                // The first request fetches the source into Glide's data cache; on success,
                // getCachedImage requests the same URL again, and its result is passed to
                // openImage.
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    getCachedImage(context, url) { cachedFile ->
                        openImage(url, cachedFile)
                    }
                }
                override fun onLoadCleared(p0: Drawable?) {}
                // If the first load fails, openImage gets null, which leads to one more fetch in
                // downloadOriginalImage.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    openImage(url, null)
                }
            })
    }

    /**
     * 从缓存或网络加载图片并传递文件
     */
    fun getCachedImage(context: Context, url: String, callback: (File?) -> Unit) {
        // Calls back with the file on success or with null on failure; if the load is cleared, the
        // callback is never called.
        Glide.with(context)
            .asFile()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    callback(resource)
                }
                override fun onLoadCleared(p0: Drawable?) {
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback(null)
                }
            })
    }

    /**
     * A non-null file is cropped directly; a null file means a load failed and triggers a fresh
     * download.
     */
    private fun openImage(url: String, cachedFile: File?) {
        // 在这里处理图片打开逻辑
        if (cachedFile != null) {
            startUcropWithFile(cachedFile)
        } else {
            // Reached when either cache load fails; the image is then fetched once more before
            // cropping.
            downloadOriginalImage(url)
        }
    }

    /**
     * This request is tied to the activity through Glide.with(this); on failure it only shows a
     * centered toast, and no crop starts.
     */
    private fun downloadOriginalImage(url: String) {
        Glide.with(this)
            .asFile()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)  // 缓存原始数据
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?
                ) {
                    // 下载完成后启动裁剪
                    startUcropWithFile(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    JToast.toastCenter(this@PersonJYBHeadActivity, "下载失败", Toast.LENGTH_SHORT)
                }
            })
    }

    /**
     * The output name carries the current time in milliseconds, such as cropped_<millis>.jpg in
     * cacheDir, so separate crops do not overwrite each other. The 1:1 aspect ratio is combined
     * with the circle layer from options, and start launches the crop with UCrop.REQUEST_CROP,
     * which onActivityResult checks.
     */
    private fun startUcropWithFile(sourceFile: File) {
        // 1. 创建目标文件（裁剪后保存的位置）
        val fileName = "cropped_${System.currentTimeMillis()}.jpg"
        val destinationFile = File(cacheDir, fileName)
        // 2. 构建 UCrop 意图
        val uCrop = UCrop.of(Uri.fromFile(sourceFile), Uri.fromFile(destinationFile))
            .withOptions(options)
            .withAspectRatio(1f, 1f)
        uCrop.start(this)
    }
    /**
     * On RESULT_OK from the crop request, the output Uri is put under "cropped_image" and the page
     * finishes with RESULT_OK; if the Uri is null, the page stays open. The error branch checks
     * only the result code and shows the error message in a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理裁剪结果
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            this.retrunIntent = data
            val resultUri: Uri? = UCrop.getOutput(data!!)
            if (resultUri != null) {

                val intent = Intent()
                intent.putExtra("cropped_image",resultUri)
                setResult(resultCode,intent)
                finish()
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError: Throwable? = UCrop.getError(data!!)
            cropError?.printStackTrace()
            Toast.makeText(this, "裁剪失败: ${cropError?.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only delegates to the base class; this class releases nothing of its own here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
