/*
 * Shows the prize records for an id passed in the launching intent and lets the user save a
 * picture of the screen. After init makes the screen full-screen, initView binds a lazily built
 * adapter to the list and getData fetches the records, which replace the adapter's contents. The
 * save button writes the decor view's drawing cache to a PNG file. A second capture path asks for
 * screen-capture permission in takeScreenShot, and onActivityResult mirrors the display into an
 * ImageReader, saves one frame and releases everything. That path depends on takeScreenShot
 * setting mMediaProjectionManager before the result arrives.
 */
package com.elvelix.ximaiwu.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jiguang.share.android.utils.BitmapUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.CommonUtils
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.common.ToastUtils
import com.zenvabex.basiclibrary.common.applyResult
import com.zenvabex.basiclibrary.common.getApiService
import com.zenvabex.basiclibrary.http.PrizeRecord
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityAwardRecordBinding
import com.elvelix.ximaiwu.utils.SPUtils

import java.io.FileOutputStream
import java.util.TreeMap

class AwardRecordActivity : BasicActivity<ActivityAwardRecordBinding>() {

    companion object {
        /**
         * The id goes under the extra key "id", which getData reads back as the only request
         * field.
         */
        fun startThisActivity(context: Context, id: String) {
            context.startActivity(Intent(context, AwardRecordActivity::class.java).putExtra("id", id))
        }
    }

    /**
     * Set in onActivityResult and stopped in its cleanup block, so each capture needs a new
     * permission grant.
     */
    private var mMediaProjection: MediaProjection? = null
    /**
     * Set only by takeScreenShot; if it is null when onActivityResult runs, the projection and
     * virtual display stay null.
     */
    private var mMediaProjectionManager: MediaProjectionManager? = null
    /**
     * Lazy, so initView binds and getData fills the same adapter instance.
     */
    private val mAdapter by lazy {
        getAdapter()
    }
    /**
     * Request code that links the permission request in takeScreenShot to the check in
     * onActivityResult.
     */
    private val EVENT_SCREENSHOT = 22

    override fun getContentView(): Int = R.layout.activity_award_record

    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
    }

    private fun getData() {
        val map = TreeMap<String, String?>()
        // A missing extra puts a null value into the request body.
        map["id"] = intent.getStringExtra("id")
        applyResult(getApiService().getPrizeRecord(SPUtils.getHead(), CommonUtils.createBody(map)), this, false) {
            // The callback replaces the whole list with the response data rather than appending to
            // it.
            mAdapter.setNewData(it?.data)
        }
    }

    override fun initView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            // The adapter is bound before getData runs, so the response always has a list to fill.
            mAdapter.bindToRecyclerView(this)
        }
        getData()
    }

    private fun getAdapter(): BaseQuickAdapter<PrizeRecord, BaseViewHolder> {
        return object : BaseQuickAdapter<PrizeRecord, BaseViewHolder>(R.layout.layout_text_time) {

            override fun convert(helper: BaseViewHolder?, item: PrizeRecord?) {
                // Rows are numbered from adapterPosition + 1, so the first row reads "1, <msg>"; a
                // null msg shows as "null".
                helper?.setText(R.id.text, "${helper.adapterPosition + 1}, ${item?.msg}")
                helper?.setText(R.id.text_time, item?.create_time)
            }
        }
    }

    fun click(view: View) {
        when (view.id) {
            R.id.m_back -> {
                onBackPressed()
            }
            R.id.tv_save_pic -> {// 截图保存图像
                screenShot()
            }
        }
    }

    fun screenShot() {
        try {
            Log.e("ScreenCapture", "111开始屏幕截图...")
            // Turning on the drawing cache makes drawingCache return a bitmap of what the window
            // currently shows; any failure while reading or writing ends in the "save failed"
            // toast.
            window.decorView.isDrawingCacheEnabled = true
            val bp: Bitmap = window.decorView.drawingCache
            // use closes the stream even when compress throws.
            FileOutputStream("/sdcard/screenShot.png").use { fos -> bp.compress(Bitmap.CompressFormat.PNG, 50, fos) }
            ToastUtils.showLong("已保存：/sdcard/screenShot.png")
        }catch (e: Exception){
            Log.e("ScreenCapture", "111屏幕截图出现异常：$e")
            ToastUtils.showShort("保存失败")
        }
    }

    private fun takeScreenShot() {
        mMediaProjectionManager = application.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(mMediaProjectionManager!!.createScreenCaptureIntent(), EVENT_SCREENSHOT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, or a null data intent, skip all handling, including the super call.
        if (requestCode == EVENT_SCREENSHOT && data != null) {
            super.onActivityResult(requestCode, resultCode, data)
            val displayMetrics = DisplayMetrics()
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            Log.e("ScreenCapture", "displayMetrics width=${width}, height=${height}")
            // Buffers at most 2 frames at full display size.
            val mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)

            mMediaProjection = mMediaProjectionManager?.getMediaProjection(resultCode, data)

            // AUTO_MIRROR makes the virtual display copy the default display onto the reader's
            // surface.
            var mVirtualDisplay = mMediaProjection?.createVirtualDisplay("screen-mirror", width, height,
                displayMetrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mImageReader.surface, null, null)

            // The 100 ms delay gives the virtual display time to deliver a frame; if none has
            // arrived, image is null and the apply block is skipped.
            Handler().postDelayed({
                var image = mImageReader.acquireLatestImage()
                try {
                    image?.apply {
                        val planes = image.planes
                        val buffer = planes[0].buffer
                        val width = image.width
                        val height = image.height

                        Log.e("ScreenCapture", "image width=${width}, height=${height}")
                        val pixelStride = planes[0].pixelStride
                        val rowStride = planes[0].rowStride
                        // Rows may be padded, e.g. width 1080, pixelStride 4, rowStride 4352 gives
                        // rowPadding 32 and a bitmap width of 1080 + 8 = 1088.
                        val rowPadding = rowStride - pixelStride * width
                        var bitmap = Bitmap.createBitmap(
                            width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(buffer)

                        bitmap = Bitmap.createScaledBitmap(bitmap,
                            bitmap.width,
                            bitmap.height,
                            false)

                        bitmap?.run {
                            Log.e("ScreenCapture", "屏幕截图成功!")

                            // The toast shows the path that BitmapUtil.saveBitmap returns.
                            ToastUtils.showLong("已保存：${BitmapUtil.saveBitmap(mContext, this)}")
                        }

                        bitmap?.recycle()
                    }
                } catch (e: Exception) {
                    Log.e("ScreenCapture", "截图出现异常：$e")
                } finally {
                    // Runs whether or not the save succeeded, releasing the image, reader, virtual
                    // display and projection.
                    image?.close()
                    mImageReader.close()
                    mVirtualDisplay?.release()
                    mImageReader.setOnImageAvailableListener(null, null)
                    mMediaProjection?.stop()
                }
            }, 100)
        }
    }

}
