/*
 * Binds one dynamic image-and-text info-flow entry when the holder is constructed. It fills title,
 * summary, header, footer and item click, then picks an image layout from the bean's image list.
 * One image, or none but a usable model.img, gives a single rounded large image. Two or more give
 * up to three thumbnails. Both image paths load bitmaps through Glide into custom targets, which
 * set TopCropImageView's top-crop mode from the bitmap size and pass the bitmap through
 * scaleImage. Image taps reach the listener's lookImages only when the institution flag wires
 * them, and they go through the companion onImageClick.
 */
package com.ixnelia.home.newhome.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View

import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.DensityUtil
import com.velverio.market.util.dp
import com.velverio.market.util.getColor
import com.velverio.market.util.getGlobalContext
import com.velverio.market.util.gone
import com.velverio.market.util.setOutline
import com.velverio.market.util.setVisible
import com.velverio.market.util.visible
import com.ixnelia.home.bean.HomeInfoFlowBean
import com.ixnelia.home.listener.OnInfoFlowClickListener
import com.ixnelia.home.view.TopCropImageView
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeInfoFlowDynamicItemBinding

/**
 * 动态图文
 */
class HomeInfoFlowDynamicItemViewHolder(
    context: Context,
    val binding: HomeInfoFlowDynamicItemBinding,
    val model: HomeInfoFlowBean,
    private val bindingAdapterPosition: Int,
    isInstitutionNumber: Boolean,
    private val onInfoFlowListener: OnInfoFlowClickListener) : HomeInfoFlowBaseItemViewHolder(context, onInfoFlowListener, isInstitutionNumber) {

    /**
     * initView runs before setDynamicData so that tvTitle already holds the title when
     * addTVTagByType hands it to addTVTag.
     */
    init {
        initView(isInstitutionNumber)
        setDynamicData()//动态内容
    }

    //不同的类型,添加不同的标签
    private fun addTVTagByType() {
        // Only broker-type entries get a tag. Any broker infoType other than 3, 4 and 8 keeps the
        // tab_zhibo and color_9249AB defaults.
        if (HomeInfoFlowBean.isBroker(model.infoType)) {
            var tagString: Int = R.string.tab_zhibo
            var tagBgColor = getColor(R.color.color_9249AB)
            var tagContentBgColor = getColor(R.color.color_tag_bg)

            // Example: infoType 4 replaces all three defaults with base_yan_bao and the
            // jyb_base_color_308 pair.
            when (model.infoType) {
                3 -> {
                    tagString = R.string.huodong_title
                    tagBgColor = getColor(R.color.base_ff8711)
                    tagContentBgColor = getColor(R.color.base_10ff8711)
                }
                4 -> {
                    tagString = R.string.base_yan_bao
                    tagBgColor = getColor(R.color.jyb_base_color_308)
                    tagContentBgColor = getColor(R.color.jyb_base_color_308_10)
                }
                8 -> {
                    tagString = R.string.game_dynamic2
                    tagBgColor = getColor(R.color.color_FD7C48)
                    tagContentBgColor = getColor(R.color.base_alpha_10_ff8711)
                }
                else -> {
                }
            }
            // A failure inside addTVTag is only printed, so the rest of the binding still runs.
            try {
                addTVTag(binding.tvTitle, tagString, tagBgColor, tagContentBgColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //初始化
    private fun initView(isInstitutionNumber: Boolean) {
        binding.isNight = BaseConfig.IS_NIGHT_SKIN
        binding.tvTitle.text = model.title
        binding.tvSummary.text = model.summary
        // The summary row is hidden when the summary is empty or whitespace only.
        binding.tvSummary.setVisible(!model.summary.isBlank())

        //设置头部
        setHeaderItemData(model, binding.layoutHeader)
        //设置底部
        setFooterItemData(model, binding.layoutFooter)
        //隐藏分割线
        hiddenFirstDivideLine(bindingAdapterPosition, binding.divideLine)

        //设置Item点击事件
        setItemClick(model, binding.clRoot, binding.tvTitle)

        // Only institution entries show the footer and get per-image click listeners; other
        // entries get no image listeners here.
        if (isInstitutionNumber) {//是机构号
            binding.layoutFooter.root.visible()
            binding.ivImg1.onClickLookPic()
            binding.ivImg2.onClickLookPic()
            binding.ivImg3.onClickLookPic()
            binding.llBigImg.onClickLookPic()
        }
        binding.flImg1.setOutline()//图片圆角(四变形效果)
        binding.flImg2.setOutline()
        binding.flImg3.setOutline()
        // The thumbnails use setOutline's default, while the large-image frame gets an explicit
        // 5.dp.
        binding.flBigImg.setOutline(5.dp)
    }

    //点击查看图片
    private fun View.onClickLookPic() {
        setOnClickListener {
            // Passes the clicked view so that onImageClick can map its id to an image index.
            onImageClick(this@HomeInfoFlowDynamicItemViewHolder, it)
        }
    }

    //动态内容(九宫格,图片)
    private fun setDynamicData() {
        val imgList = model.imgList
        //添加tag,不同的类型有不同的文案
        addTVTagByType()
        // An empty list falls back to model.img as a single large image. The else branch covers
        // sizes of three or more, so indexes 0 to 2 exist, and images past the third are not
        // shown.
        if (imgList.isNotEmpty()) {
            when (imgList.size) {
                1 -> {//显示一大图
                    binding.llThreeImages.gone()
                    showBigImage(imgList[0], binding)
                }
                2 -> {
                    binding.llThreeImages.visible()
                    binding.llBigImg.gone()

                    binding.ivImg1.visibility = View.VISIBLE
                    binding.ivImg2.visibility = View.VISIBLE
                    // With two images the third slot is gone, so the row shows only two
                    // thumbnails.
                    binding.ivImg3.visibility = View.GONE

                    showImage(binding.ivImg1, imgList[0])
                    showImage(binding.ivImg2, imgList[1])
                }
                else -> {//最多显示前三个
                    binding.llThreeImages.visible()
                    binding.llBigImg.gone()

                    binding.ivImg1.visibility = View.VISIBLE
                    binding.ivImg2.visibility = View.VISIBLE
                    binding.ivImg3.visibility = View.VISIBLE

                    showImage(binding.ivImg1, imgList[0])
                    showImage(binding.ivImg2, imgList[1])
                    showImage(binding.ivImg3, imgList[2])
                }
            }
        } else {
            binding.llThreeImages.gone()
            showBigImage(model.img, binding)
        }
    }

    //显示大图/一图
    private fun showBigImage(img: String, binding: HomeInfoFlowDynamicItemBinding) {
        // Only strings starting with "http" are loaded. For example, an empty string or a value
        // like "/img/a.png" hides the whole large-image block.
        if (img.isBlank() || !img.startsWith("http")) {
            binding.llBigImg.gone()
        } else {
            binding.llBigImg.visible()
            // The background is chosen by skin so that the frame is filled while the bitmap loads.
            binding.ivBigImg.setBackgroundResource(if (BaseConfig.IS_NIGHT_SKIN) R.color.night_base_bg else R.color.skin_base_bg)
            showRoundImage(binding.ivBigImg, img)//圆角4边形
        }
    }

    /**
     * 适配多图,一图
     */
    private fun showImage(imageView: TopCropImageView, url: String) {
        // Both limits pass through the dp extension and are compared with the bitmap's width and
        // height inside onResourceReady.
        val height = 75.dp // 图片允许显示的最大高度
        val width = 100.dp // 图片允许显示最大的宽度
        val isNight = BaseConfig.IS_NIGHT_SKIN
        //使用Glide加载网络图片
        val bitmapTarget = object : CustomViewTarget<View, Bitmap>(imageView) {
            // On failure the view is left as it is; nothing is drawn or logged.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            // When Glide clears this target, the view falls back to the placeholder Glide
            // supplies.
            override fun onResourceCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val w = resource.width
                val h = resource.getScaledHeight(DisplayMetrics())
                //TopCropImageView：有隐藏不显示完全的功能
                if (h == height) {
                    //不需要顶格裁剪的
                    imageView.setScale(false)
                } else {
                    // Top crop applies only to narrow, tall bitmaps. With limits W = 100.dp and H
                    // = 75.dp, a bitmap narrower than W and taller than H gets setScale(true). One
                    // exactly H tall, or at least W wide, gets false.
                    if (w < width && h > height) {//需要顶格裁剪的
                        imageView.setScale(true)
                    } else {
                        imageView.setScale(false)
                    }
                }
                //对加载的图进行处理,显示原图
                val compressBitmap = scaleImage(resource, h, height)
                // The scaleImage result only decides whether the image is set; the view receives
                // the uncropped resource.
                compressBitmap?.run {
                    imageView.setImageBitmap(resource)
                }
                LogUtils.d("Image width $w  height $h")
            }
        }
        // The load starts during construction, and the result reaches imageView later through
        // bitmapTarget.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(bitmapTarget)
    }

    //显示圆角大图(4边形)
    private fun showRoundImage(ivBigImg: TopCropImageView, url: String) {
        //设置裁剪方式为圆角
        val options = RequestOptions.bitmapTransform(RoundedCorners(5.dp)).dontAnimate()
        //计算宽度为屏幕宽度
        val windowsWidthDp = DensityUtil.getWindowsWidth(getGlobalContext())
        val height = getGlobalContext().resources.getDimension(R.dimen.home_info_flow_one_img_height).toInt()
        // heightDp holds the big-image height in pixels, since getDimension returns pixels. It is
        // both the crop threshold and the crop height passed to scaleImage.
        val heightDp = getGlobalContext().resources.getDimension(R.dimen.home_info_flow_big_img_height).toInt()
        LogUtils.d("windowsWidthDp $windowsWidthDp  heightDp $heightDp")

        //使用Glide加载网络图片
        val bitmapTarget = object : CustomViewTarget<View, Bitmap>(ivBigImg) {
            override fun onLoadFailed(errorDrawable: Drawable?) {

            }

            override fun onResourceCleared(placeholder: Drawable?) {
                ivBigImg.setImageDrawable(placeholder)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val w = resource.width
                val h = resource.getScaledHeight(DisplayMetrics())//通过手机的像素点计算该图片的高度
                //TopCropImageView：有隐藏不显示完全的功能
                if (h == heightDp) {
                    //不需要顶格裁剪的
                    ivBigImg.setScale(false)
                } else {
                    // Same rule as in showImage, but against the window width and the big-image
                    // height. For example, a bitmap narrower than the window and taller than
                    // heightDp is top-cropped.
                    if (w < windowsWidthDp && h > heightDp) {//需要顶格裁剪的
                        ivBigImg.setScale(true)
                    } else {
                        ivBigImg.setScale(false)
                    }
                }
                //对加载的图进行处理,如图片太大
                val compressBitmap = scaleImage(resource, h, heightDp)
                compressBitmap?.run {
                    // Unlike showImage, this sets the scaleImage result, so a bitmap taller than
                    // heightDp shows only its top heightDp rows.
                    ivBigImg.setImageBitmap(this)
                }
                LogUtils.d("Image width $w  height $h")
            }
        }
        Glide.with(ivBigImg.context)
            .asBitmap()
            .load(url)
            .into(bitmapTarget)
    }

    //对加载的图进行处理,超出高度时裁剪
    fun scaleImage(bm: Bitmap, bitHeight: Int, heightDp: Int): Bitmap? {
        val width = bm.width
        val height = bm.height
        // 创建操作图片用的Matrix对象
        val matrix = Matrix()
        // This crops rather than scales, because the identity Matrix leaves pixels unchanged. For
        // bitHeight 300 and heightDp 200, the result is the top 200 rows at full width, while
        // bitHeight 150 returns bm itself. createBitmap throws when heightDp exceeds bm.height, so
        // that must not happen whenever bitHeight is above heightDp.
        return if (bitHeight > heightDp) {
            Bitmap.createBitmap(bm, 0, 0, width, heightDp, matrix, true)
        } else {
            bm
        }
    }

    companion object {
        fun onImageClick(holder: HomeInfoFlowDynamicItemViewHolder, it: View) {
            // With no list there is no index to open, so a tap on a large image filled from
            // model.img does nothing.
            if (holder.model.imgList.isEmpty()) {
                return
            }
            // Thumbnail ids map to indexes 0 to 2. Here the large image comes only from a
            // one-element list, so it opens index 0. Other ids are ignored.
            when (it.id) {
                R.id.iv_img1 -> {
                    holder.onInfoFlowListener.lookImages(holder.model, 0)
                }
                R.id.iv_img2 -> {
                    holder.onInfoFlowListener.lookImages(holder.model, 1)
                }
                R.id.iv_img3 -> {
                    holder.onInfoFlowListener.lookImages(holder.model, 2)
                }
                R.id.ll_big_img -> {
                    holder.onInfoFlowListener.lookImages(holder.model, 0)
                }
            }
        }
    }
}
