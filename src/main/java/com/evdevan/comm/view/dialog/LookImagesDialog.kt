/*
 * Shows a full-screen, swipeable pager of images given as URL strings, opening at a chosen index.
 * onCreate inflates the layout, lets the window extend past the screen bounds, and hands the list
 * and this dialog to PagerAdapter. Each page loads a bitmap through Glide into a zoomable
 * SubsamplingScaleImageView and shows an "n/total" label. Every image view gets a MyTouchListener
 * holding the same dialog, so a confirmed single tap on any page closes it.
 */
package com.evdevan.comm.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.evdevan.comm.R

import java.util.Objects

/**
 * images is kept by reference and shared with the adapter; currentItem is the zero-based page
 * shown first.
 */
class LookImagesDialog(context: Context, private val images: List<String>, private val currentItem: Int) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    fun setDataAndShowPosition(images: List<String>, position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_look_images_view)
        setCanceledOnTouchOutside(true)
        val dialogWindow = window
        dialogWindow?.let {
            //允许窗口布局超出屏幕范围
            it.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            //退出全屏
            it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        //自定义布局设置
        val adapter = PagerAdapter(images, this)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = adapter
        // This runs after the adapter is attached so the pager has items to move to; false jumps
        // straight there instead of scrolling past earlier pages.
        viewPager.setCurrentItem(currentItem, false)
    }

    class MyTouchListener(context: Context, dialog: Dialog) :
        View.OnTouchListener {
        private val gestureDetector: GestureDetector
        /**
         * When the detector returns false, the view's own touch handling, including pinch zoom,
         * still runs; a null event counts as unhandled.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return if (event != null) {
                gestureDetector.onTouchEvent(event)
            } else false
        }

        init {
            // 单击时关闭对话框
            gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // This fires only after the double-tap timeout passes with no second tap, so a
                // double tap does not close the dialog; the isShowing check avoids dismissing a
                // dialog that is already gone.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (dialog.isShowing) dialog.dismiss()
                    return super.onSingleTapConfirmed(e)
                }
            })
        }
    }

    /**
     * Builds one page per image string, in list order.
     */
    class PagerAdapter : RecyclerView.Adapter<PagerAdapter.ViewHolder> {
        private val images: List<String>
        private val dialog: Dialog

        constructor(images: List<String>, dialog: Dialog) : super() {
            this.images = images
            this.dialog = dialog
        }

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val url = images[position]
            // For position 0 of three images the label reads "1/3 ".
            holder.textView.text = (position + 1).toString() + "/" + images.size + " "
            // Holders are recycled, so any request still tied to the item this holder showed
            // before is cleared first; otherwise an older load finishing late could overwrite this
            // page with the wrong bitmap.
            holder.target?.let { Glide.with(holder.itemView).clear(it) }
            // The decoded bitmap bypasses Glide's memory cache, and the target is kept on the
            // holder so the next bind can cancel it.
            holder.target = Glide.with(holder.itemView).asBitmap()
                .load(url).skipMemoryCache(true)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        holder.imageView.setImage(ImageSource.bitmap(resource))
                    }
                })
        }

        inner class ViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(
            mItemView
        ) {
            val imageView: SubsamplingScaleImageView
            val textView: TextView
            /**
             * Null until the first bind, then the Glide target for the page this holder currently
             * shows.
             */
            var target: CustomTarget<Bitmap?>? = null

            init {
                imageView = mItemView.findViewById(R.id.subsamplingScaleImageView)
                textView = mItemView.findViewById(R.id.tv_pageNumber)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_look_images_item, parent, false)
            val imageView = view.findViewById<SubsamplingScaleImageView>(R.id.subsamplingScaleImageView)
            // Each page's listener closes this adapter's dialog on a single tap, and zoom is
            // limited to between half size and ten times.
            imageView.setOnTouchListener(
                MyTouchListener(
                    Objects.requireNonNull(parent.context),
                    dialog
                )
            )
            //设置imageView能够手势缩放
            imageView.isZoomEnabled = true
            //设置最大缩放倍数
            imageView.maxScale = 10.0f
            //设置最小缩放倍数
            imageView.minScale = 0.5f
            return ViewHolder(view)
        }
    }
}
