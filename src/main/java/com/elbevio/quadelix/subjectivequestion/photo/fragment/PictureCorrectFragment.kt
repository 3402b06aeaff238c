/*
 * Shows the outcome of a photo correction: either the corrected paper with its counts, accuracy
 * and a certificate Lottie animation, or the student's own photo with a failure message. After
 * onActivityCreated binds the views, initLottieData starts a background job that copies the
 * certificate image assets into internal storage and reads the animation JSON into lottieJson.
 * When a caller passes a result to setCorrectResult, a success goes to showCertLottie. That method
 * downloads the certificate, waits for the job, writes the certificate into the asset folder and
 * then builds the composition in loadCertLottie. The ImageAssetDelegate there decodes downsampled
 * images from that folder into imageMap, and onDestroyView detaches listeners, removes callbacks
 * and recycles those cached bitmaps.
 */
package com.elbevio.quadelix.subjectivequestion.photo.fragment

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.CorrectResultBean
import com.elbevio.quadelix.subjectivequestion.photo.base.PictureBaseFragment
import com.elbevio.quadelix.subjectivequestion.photo.view.PictureCorrectCertDialog

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import per.goweii.anylayer.AnyLayer

/**
 * setCorrectResult must only be called after onActivityCreated, because it writes to lateinit
 * views that initView binds; any earlier call throws UninitializedPropertyAccessException.
 */
class PictureCorrectFragment: PictureBaseFragment() {
    private lateinit var btnCloseLottie: ImageView
    private lateinit var btnPictureBack: ImageView
    private lateinit var btnTakePictureAnother: TextView
    private lateinit var clPicCorrectTips: ConstraintLayout
    private lateinit var imgPictureCorrect: ImageView
    private lateinit var lottieCert: LottieAnimationView
    private lateinit var tvQuesCorrectDetail: TextView
    private lateinit var tvQuesCorrectFail: TextView
    private lateinit var tvQuesDesc: TextView
    private lateinit var viewLottieTransBg: View

    private var baseUrl: String? = ""
    /**
     * Set by the certificate download in showCertLottie, read by the long-press save and dropped
     * in onDestroyView.
     */
    private var certBitmap: Bitmap? = null
    /**
     * Decoded Lottie image assets keyed by asset file name, filled lazily by the image delegate
     * and recycled in onDestroyView.
     */
    private var imageMap: MutableMap<String, Bitmap> = mutableMapOf()
    /**
     * Receives the animation JSON read in initLottieData; loadCertLottie parses whatever it holds
     * at that moment, which is why showCertLottie waits on lottieDataJob first.
     */
    private val lottieJson = StringBuilder()
    /**
     * Internal-storage folder the image assets are copied into; the image delegate resolves each
     * asset file name against it.
     */
    private var folderPath: File? = null
    /**
     * Extra properties sent with every TrackAgent call in this class; its client type entry is set
     * at the end of initView.
     */
    private var dataTrack: MutableMap<String, String> = mutableMapOf()

    /**
     * The task and both listeners are kept so onDestroyView can detach the listeners before a late
     * parse result reaches destroyed views.
     */
    private var lottieTask: LottieTask<LottieComposition>? = null
    private var lottieSuccessListener: LottieListener<LottieComposition>? = null
    private var lottieFailureListener: LottieListener<Throwable>? = null
    /**
     * showCertLottie joins this job so that the certificate image is written after the asset copy
     * and the JSON is complete before it is parsed.
     */
    private var lottieDataJob: Job? = null

    /**
     * Kept so onDestroyView can remove a close-button reveal that is still pending.
     */
    private var showCloseButtonRunnable: Runnable? = null

    override fun bindLayout(): Int {
        return R.layout.subjective_fragment_picture_correct
    }

    override fun doBusiness(context: Context?) {

    }

    override fun initView(view: View?) {

    }

    /**
     * Views are bound here by the private initView, not in the base class's initView(View?) hook,
     * which is left empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * Reports a page view each time the fragment is shown again after being hidden; the first
     * display does not pass through here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            TrackAgent.getInstance().track("view", "view_cBvxwwOL", "013_4679", "", dataTrack)
        }
    }


    private fun initView() {
        // view!! throws when there is no view; onActivityCreated runs after the view is created,
        // so it exists here.
        btnCloseLottie = view!!.findViewById(R.id.btn_close_lottie)
        btnPictureBack = view!!.findViewById(R.id.btn_picture_back)
        btnTakePictureAnother = view!!.findViewById(R.id.btn_take_picture_another)
        clPicCorrectTips = view!!.findViewById(R.id.cl_pic_correct_tips)
        imgPictureCorrect = view!!.findViewById(R.id.img_picture_correct)

        lottieCert = view!!.findViewById(R.id.lottie_cert)
        tvQuesCorrectDetail = view!!.findViewById(R.id.tv_ques_correct_detail)
        tvQuesCorrectFail = view!!.findViewById(R.id.tv_ques_correct_fail)
        tvQuesDesc = view!!.findViewById(R.id.tv_ques_desc)
        viewLottieTransBg = view!!.findViewById(R.id.view_lottie_trans_bg)
        baseUrl = arguments?.getString("baseUrl")
        initLottieData()
        //关闭按钮
        btnPictureBack.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When MethodAgent.trackSwitch is true the click is only reported and the screen stays
            // open; every click handler below uses the same guard.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            mContext.finish()
        }
        lottieCert.setOnLongClickListener {
            TrackUtil.track("click_P6xxpRzw")
            TrackAgent.getInstance().track("click", "click_P6xxpRzw", "013_4679", "", dataTrack)
            // The coroutine is not bound to the fragment lifecycle, so it rechecks isAdded and
            // isDetached itself before saving.
            CoroutineScope(Dispatchers.IO).launch {
                if (isAdded && !isDetached && certBitmap != null) {
                    val bitmap = certBitmap
                    // A recycled bitmap can no longer be written out, so in that case nothing is
                    // saved and no toast appears.
                    if (bitmap != null && !bitmap.isRecycled) {
                        XesShareTool.saveBitmap(mContext, certBitmap)

                        // The toast has to run on the main thread, and the fragment may have gone
                        // while the file was written, hence the second check.
                        withContext(Dispatchers.Main) {
                            if (isAdded && !isDetached){
                                ToastUtil.showToastLong(mContext, "图片已经保存到本地")
                            }
                        }
                    }
                }
            }

            // Returning false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }
        btnTakePictureAnother.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            Log.e("=Lottie动画=-=", "=====点击按钮=====")
            TrackAgent.getInstance()
                .track("click", "click_Hg0ckZGl", "013_4679", "", dataTrack)
            // Unlike the back button, this goes through activity?.finish(), so nothing happens
            // once the fragment is detached.
            activity?.finish()
        }
        btnCloseLottie.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // Hides the whole certificate overlay without stopping the animation itself.
            btnCloseLottie.visibility = View.GONE
            lottieCert.visibility = View.GONE
            viewLottieTransBg.visibility = View.GONE
        }
        lottieCert.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                // The close button appears 700 ms after the animation starts; the stored runnable
                // lets onDestroyView drop the reveal if the view goes first.
                showCloseButtonRunnable = Runnable {
                    btnCloseLottie.visibility = View.VISIBLE
                }
                btnCloseLottie.postDelayed(showCloseButtonRunnable, 700)
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            // Any cancel, including the one from cancelAnimation in onDestroyView, hides the
            // overlay exactly as the close button does.
            override fun onAnimationCancel(animation: Animator) {
                viewLottieTransBg.visibility = View.GONE
                lottieCert.visibility = View.GONE
                btnCloseLottie.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // Set after the listeners are attached; clicks can only arrive after this method returns,
        // so every handler sees the client type.
        dataTrack["clienttype"] = if (AppUtils.getAppType() == AppUtils.APP_TYPE.XES) "2" else "5"
    }

    /**
     * Status 2 is treated as a successful correction and any other value as a failure; both
     * branches set the texts, visibilities and the retry button label.
     */
    fun setCorrectResult(resultBean: CorrectResultBean) {
        if (resultBean.status == 2) {
            //批改成功
            //学生试卷
            Glide.with(this)
                .load(resultBean.correctOssUrl)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(RoundedCornersTransformation(24,0))
                .into(imgPictureCorrect)
            // Only repeatFlag "0" hides the tips panel; any other value, including null, shows it.
            if (resultBean.repeatFlag == "0") {
                clPicCorrectTips.visibility = View.GONE
            } else {
                clPicCorrectTips.visibility = View.VISIBLE
            }
            // Worked example: 7 right out of 9 gives 0.7778 × 100 = 77.78, which rounds to 78 and
            // is shown as "78%". With 0 out of 0 the division yields NaN, which Math.round turns
            // into 0, shown as "0%".
            val rightRate =
                (Math.round(resultBean.rightQuestionNum.toDouble() /  //正确数/总数
                        resultBean.allQuestionNum.toDouble() * 100)).toString() + "%"
            tvQuesCorrectDetail.text =
                getString(
                    R.string.subjective_pic_correct_detail,
                    resultBean.allQuestionNum,
                    resultBean.rightQuestionNum,
                    resultBean.wrongQuestionNum,
                    rightRate
                )

            // Returns at once when the certificate URL is null or empty, so no overlay appears in
            // that case.
            showCertLottie(resultBean.certificateOssUrl)
            btnTakePictureAnother.text = "再拍一页"
            tvQuesCorrectDetail.visibility = View.VISIBLE
            tvQuesDesc.visibility = View.VISIBLE
            tvQuesCorrectFail.visibility = View.GONE
        } else {
            //批改失败
            //学生试卷
            Glide
                .with(this)
                .asBitmap()
                .load(resultBean.stuOssUrl)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(RoundedCornersTransformation(24, 0))
                .into(object : CustomTarget<Bitmap>() {
                    // In a failed result the student's photo is decoded as a bitmap into a custom
                    // target and set on the image view by hand, and its size is logged first.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        val memoryInMB = resource.allocationByteCount / (1024 * 1024)
                        Log.d("PictureCorrectFragment", "Student answer bitmap size: ${resource.width}x${resource.height}, memory: ${memoryInMB}MB")
                        imgPictureCorrect.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
            // Phone builds show the dedicated failure text; other builds reuse the detail text
            // view to carry the failure message.
            if (ClConfig.isXesPhone) {
                tvQuesCorrectFail.visibility = View.VISIBLE
                tvQuesCorrectDetail.visibility = View.GONE
            } else {
                tvQuesCorrectFail.visibility = View.GONE
                tvQuesCorrectDetail.visibility = View.VISIBLE
                tvQuesCorrectDetail.text = mContext.resources
                    .getString(R.string.subjective_take_picture_correct_fail)
            }
            tvQuesDesc.visibility = View.GONE
            btnTakePictureAnother.text = "重试"
        }
    }

    private fun showCertDialog(certOssUrl: String?) {
        Log.e("PicCorrectCertDialog=====", "PicCorrectCertDialog显示了${certOssUrl}")
        if (!TextUtils.isEmpty(certOssUrl)) {
            val dialog = PictureCorrectCertDialog(mContext)
            val anyLayer = AnyLayer.dialog(mContext)
                .contentView(dialog)
                .backgroundBlurPercent(0.01f)
                .backgroundColorInt(Color.parseColor("#99000000"))
            //数据装配
            dialog.setData(certOssUrl, anyLayer, mContext)
            anyLayer.show()
            TrackAgent.getInstance().track("view", "view_83LqiSVD", "013_4679", "", dataTrack)
            Log.e("PicCorrectCertDialog=====", "PicCorrectCertDialog显示了")
        }

    }

    /**
     * The work runs on IO. It makes sure the device-specific images folder in internal storage
     * holds the asset images, then appends data.json to lottieJson.
     */
    private fun initLottieData() {
        lottieDataJob = CoroutineScope(Dispatchers.IO).launch{
            if (isAdded && !isDetached) {
                val path = if (ClConfig.isXesPhone) "certphone/images" else "certipad/images"
                 folderPath = File(mContext.filesDir, path)
                Log.d("PictureCorrectFragment", "Folder absolute path: ${folderPath?.absolutePath}")

                if (folderPath?.exists() == true) {
                    Log.d("PictureCorrectFragment", "Folder already exists: ${folderPath?.absolutePath}")
                    val itemList = folderPath?.listFiles()
                    // A folder with exactly 17 entries is reused as it is; any other count, such
                    // as an empty or partly copied folder, is wiped and copied again.
                    if (itemList?.size == 17) {
                        Log.d("PictureCorrectFragment", "Folder already contains the expected number of files: ${folderPath?.absolutePath}")
                    } else {
                        Log.d("PictureCorrectFragment", "Folder exists but does not contain the expected number of files, clearing: ${folderPath?.absolutePath}")
                        // Deletes only the direct children; if listFiles returns null, nothing is
                        // deleted and the copy just overwrites.
                        folderPath?.listFiles()?.forEach { it.delete() }
                        folderPath?.let { copyAssetsToInternalStorage(path, it) }
                    }
                } else {
                    Log.d("PictureCorrectFragment", "Folder does not exist, creating: ${folderPath?.absolutePath}")
                    folderPath?.mkdirs()
                    folderPath?.let { copyAssetsToInternalStorage(path, it) }
                }

                // Checked again because the copy may take long enough for the fragment to be
                // removed.
                if (isAdded && !isDetached){
                    //读取证书json
                    try {
                        val path = if (ClConfig.isXesPhone) "certphone/data.json" else "certipad/data.json"
                        mContext.assets.open(path).use { inputStream ->
                            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                                var line: String?
                                while (reader.readLine().also { line = it } != null) {
                                    // Lines are joined without separators. They are appended to
                                    // the existing builder content, and only onDestroyView empties
                                    // it.
                                    lottieJson.append(line)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // After a read failure lottieJson stays empty or partial; parsing then
                        // fails later and only the failure listener logs it.
                        e.printStackTrace()
                    }
                }
            }
        }



    }

    /**
     * Glide decodes the certificate as RGB_565 and stores it in certBitmap. The rest then runs on
     * the main thread, so the file write and animation setup wait for the asset job there.
     */
    private fun showCertLottie(certOssUrl: String?) {
        Log.e("PicCorrectCertDialog=====", "PicCorrectCertDialog显示了${certOssUrl}")
        if (TextUtils.isEmpty(certOssUrl)) {
            return
        }
        
        Glide.with(this)
            .asBitmap()
            .load(certOssUrl)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val memoryInMB = resource.allocationByteCount / (1024 * 1024)
                    Log.d("PictureCorrectFragment", "Certificate bitmap size: ${resource.width}x${resource.height}, memory: ${memoryInMB}MB")
                    if (!resource.isRecycled) {
                        certBitmap = resource
                        // Save to internal storage as a Lottie image asset, then start the animation
                        CoroutineScope(Dispatchers.Main).launch {
                            // join suspends this coroutine without blocking the main thread and
                            // returns at once if the job has already finished.
                            lottieDataJob?.join()
                            if (isAdded && view != null) {
                                // The view may have been destroyed during the wait, so writing and
                                // animating are skipped in that case.
                                saveCertBitmapToStorage(resource)
                            }
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

    }

    /**
     * Save the cert bitmap to internal storage file for use as a Lottie image asset
     */
    private fun saveCertBitmapToStorage(bitmap: Bitmap) {
        // Writes into the same folder the assets were copied to, under img_15.png, overwriting any
        // file of that name from the copy, so the delegate loads the downloaded certificate for
        // that asset.
        val path = if (ClConfig.isXesPhone) "certphone/images" else "certipad/images"
        Log.d("PictureCorrectFragment", "Saving bitmap to internal storage at: $path")
        Log.d("PictureCorrectFragment", "Bitmap size: ${bitmap.width}x${bitmap.height}")
        saveBitmapToInternalStorage(bitmap, path, "img_15.png")
    }

    /**
     * Copies every entry listed directly under the asset path into destDir, replacing same-named
     * files. An IOException ends the whole copy, so fewer files may land; the count check in
     * initLottieData then redoes the copy on a later run.
     */
    private fun copyAssetsToInternalStorage(assetPath: String, destDir: File) {
        try {
            val assetManager = mContext.assets
            val files = assetManager.list(assetPath) ?: return
            for (filename in files) {
                val inStream = assetManager.open("$assetPath/$filename")
                val outFile = File(destDir, filename)
                val outStream = FileOutputStream(outFile)
                copyFile(inStream, outStream)
                inStream.close()
                outStream.flush()
                outStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun copyFile(inStream: InputStream, outStream: OutputStream) {
        // Copies in 1 KB chunks until read returns -1, writing only the bytes read so the final
        // partial chunk is not padded.
        val buffer = ByteArray(1024)
        var read: Int
        while (inStream.read(buffer).also { read = it } != -1) {
            outStream.write(buffer, 0, read)
        }
    }

    /**
     * Load a compressed bitmap from file with memory optimization
     * @param file The bitmap file to load
     * @param maxWidth Maximum width for the decoded bitmap (default 1024)
     * @param maxHeight Maximum height for the decoded bitmap (default 1024)
     * @return Compressed bitmap or null if failed
     */
    private fun loadCompressedBitmap(file: File, maxWidth: Int = 1024, maxHeight: Int = 1024): Bitmap? {
        // Decodes in two passes: a bounds-only pass gives the size, a sample size is doubled until
        // the image fits, and the real decode uses RGB_565. Any exception is logged and yields
        // null.
        return try {
            if (!file.exists()) {
                Log.e("PictureCorrectFragment", "File does not exist: ${file.path}")
                return null
            }

            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }

            // Both values stay at -1 when the bounds pass cannot read the file, and the next check
            // turns that into null.
            val originalWidth = options.outWidth
            val originalHeight = options.outHeight
            Log.d("PictureCorrectFragment", "Original bitmap size: ${originalWidth}x${originalHeight}")

            if (originalWidth <= 0 || originalHeight <= 0) {
                Log.e("PictureCorrectFragment", "Invalid bitmap dimensions")
                return null
            }

            // Calculate original memory usage (ARGB_8888: 4 bytes per pixel)
            val originalMemoryMB = (originalWidth * originalHeight * 4) / (1024 * 1024)
            Log.d("PictureCorrectFragment", "Original estimated memory: ${originalMemoryMB}MB")

            // Calculate sample size for downsampling
            var inSampleSize = 1
            // Worked example with 3000×2000 and 1024 limits: at 2 the image is 1500×1000, still
            // too wide; at 4 it is 750×500, which fits, so 4 is used.
            while (originalWidth / inSampleSize > maxWidth || originalHeight / inSampleSize > maxHeight) {
                inSampleSize *= 2
            }

            // Additional check: while still > 10MB (RGB_565 uses 2 bytes), downsample more aggressively
            while ((originalWidth / inSampleSize) * (originalHeight / inSampleSize) * 2 / (1024 * 1024) > 10) {
                inSampleSize *= 2
                // Doubling stops once the value passes 32, so this loop ends with a sample size of
                // at most 64.
                if (inSampleSize > 32) {
                    // Maximum reasonable compression
                    Log.w("PictureCorrectFragment", "Sample size too large, using maximum compression")
                    break
                }
            }

            Log.d("PictureCorrectFragment", "Using sample size: $inSampleSize")

            // Decode with sample size and use RGB_565 for lower memory
            val decodeOptions = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
                inPreferredConfig = Bitmap.Config.RGB_565 // Use less memory (2 bytes vs 4 bytes)
                inPurgeable = true // Enable purgeable bitmaps
                inInputShareable = true
                inDither = false // No dithering
                inTempStorage = ByteArray(16 * 1024) // 16KB temp storage
            }

            // The real decode applies the chosen sample size and stores 2 bytes per pixel instead
            // of 4.
            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, decodeOptions) }

            if (bitmap != null) {
                val finalMemoryMB = bitmap.allocationByteCount / (1024 * 1024)
                Log.d("PictureCorrectFragment", "Final bitmap: ${bitmap.width}x${bitmap.height}, memory: ${finalMemoryMB}MB, sample size: $inSampleSize")

                // If still too large, discard and return null
                if (finalMemoryMB > 15) { // If > 15MB, discard
                    Log.e("PictureCorrectFragment", "Bitmap still too large (${finalMemoryMB}MB), discarding")
                    bitmap.recycle()
                    return null
                }
            }

            // null here means the decode itself failed; it is returned unchanged.
            bitmap
        } catch (e: Exception) {
            Log.e("PictureCorrectFragment", "Error loading compressed bitmap: ${e.message}")
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the bitmap as a PNG; the quality argument has no effect on PNG output. mkdir creates
     * only one level, and initLottieData has already made the folder with mkdirs.
     */
    private fun saveBitmapToInternalStorage(
        bitmap: Bitmap,
        folderName: String,
        fileName: String
    ) {
        var fos: FileOutputStream? = null
        try {
            val folder = File(mContext.filesDir, folderName)
            if (!folder.exists()) {
                folder.mkdir()
            }
            val imageFile = File(folder, fileName)
            fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            Log.e("Bitmap保存成功：", "保存路径" + imageFile.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (fos != null) {
                    fos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Placed after the finally block, so the animation is set up even when the write failed;
        // the delegate then reads whatever file is in the folder.
        loadCertLottie()


    }

    private fun loadCertLottie() {
        // Lottie asks this delegate for each image asset in the composition, and a null result
        // leaves that image undrawn.
        lottieCert.setImageAssetDelegate(object : ImageAssetDelegate {
            override fun fetchBitmap(lottieImageAsset: LottieImageAsset): Bitmap? {
                // 判断是否是指定文件名的资源
                if (lottieImageAsset.fileName == "img_12.png") {
                    Log.w("PictureCorrectFragment", "Skipping bitmap loading for ${lottieImageAsset.fileName}")
                    return null // 跳过加载，返回 null
                }
                
                // Get from cache and validate it's not recycled
                var bitmap = imageMap[lottieImageAsset.fileName]
                // A recycled bitmap cannot be drawn, so it is dropped from the cache and decoded
                // again from the file.
                if (bitmap != null && bitmap.isRecycled) {
                    Log.w("PictureCorrectFragment", "Bitmap for ${lottieImageAsset.fileName} is recycled, removing from cache")
                    imageMap.remove(lottieImageAsset.fileName)
                    bitmap = null
                }
                if (bitmap == null) {
                    try {
                        val file = File(folderPath, lottieImageAsset.fileName)
                        Log.e("PictureCorrectFragment", file.path)
                        // Load compressed bitmap with reduced dimensions (max 1024x1024)
                        bitmap = loadCompressedBitmap(file, maxWidth = 1024, maxHeight = 1024)
                        if (bitmap != null && !bitmap.isRecycled) {
                            Log.e("PictureCorrectFragment", "Bitmap loaded: ${bitmap.width}x${bitmap.height}")
                            imageMap[lottieImageAsset.fileName] = bitmap
                        } else {
                            Log.e("PictureCorrectFragment", "Failed to load compressed bitmap for ${lottieImageAsset.fileName}")
                            bitmap = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return bitmap
            }
        })
        //资源加载完毕开始加载动画
        lottieCert.visibility = View.VISIBLE
        viewLottieTransBg.visibility = View.VISIBLE
        
        lottieSuccessListener = LottieListener { composition ->
            if (isAdded && !isDetached && view != null) {
                lottieCert.setComposition(composition)
                lottieCert.playAnimation()
                TrackAgent.getInstance()
                    .track("view", "view_83LqiSVD", "013_4679", "", dataTrack)
            }
        }
        
        lottieFailureListener = LottieListener { throwable ->
            Log.e("PictureCorrectFragment", "Failed to load Lottie composition: ${throwable.message}")
        }

        // Parses asynchronously; the null cache key means Lottie does not cache this composition.
        lottieTask = LottieCompositionFactory.fromJsonString(
            lottieJson.toString(),
            null
        )
        
        lottieSuccessListener?.let { listener ->
            lottieTask?.addListener(listener)
        }
        lottieFailureListener?.let { listener ->
            lottieTask?.addFailureListener(listener)
        }
    }
    /**
     * Pauses the certificate animation whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        lottieCert.pauseAnimation()
    }

    /**
     * Teardown order: detach the task listeners, stop the animation, drop the pending reveal,
     * cancel the image request, then free the cached bitmaps and buffers.
     */
    override fun onDestroyView() {
        try {
            // Remove Lottie listeners
            lottieSuccessListener?.let { listener ->
                lottieTask?.removeListener(listener)
            }
            lottieFailureListener?.let { listener ->
                lottieTask?.removeFailureListener(listener)
            }
            lottieTask = null
            lottieSuccessListener = null
            lottieFailureListener = null

            // Stop and clear Lottie animation
            lottieCert.cancelAnimation()
            lottieCert.clearAnimation()

            // Remove pending callbacks
            showCloseButtonRunnable?.let {
                btnCloseLottie.removeCallbacks(it)
            }
            showCloseButtonRunnable = null

            // Clear Glide image loading
            try {
                // Cancels the Glide request bound to the paper image view; a failure here is
                // logged and does not stop the rest of the teardown.
                Glide.with(this).clear(imgPictureCorrect)
            } catch (e: Exception) {
                Log.e("PictureCorrectFragment", "Error clearing Glide requests: ${e.message}")
            }

            // Recycle Lottie image assets
            imageMap.values.forEach { bitmap ->
                bitmap.takeIf { !it.isRecycled }?.recycle()
            }
            // The loop above recycles each cached asset; clearing the map afterwards keeps the
            // delegate from handing those out again.
            imageMap.clear()

            // Release certBitmap
            certBitmap = null

            // Clear Lottie JSON buffer
            lottieJson.setLength(0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called after the try block, so the base teardown runs even if a cleanup step throws.
        super.onDestroyView()
    }
}
