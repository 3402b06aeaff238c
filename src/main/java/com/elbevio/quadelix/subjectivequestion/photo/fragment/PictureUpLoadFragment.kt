/*
 * Shows a photo in a crop view, shrinks it to a size limit, and on confirm crops, saves, uploads
 * and submits it, then polls until a grading result arrives and hands it to a callback. doBusiness
 * binds the views, then initView reads the arguments and compresses the file, and initListener
 * wires the buttons. Pressing the tick runs a chain: startAnim, crop and save on an io thread,
 * fetch temporary storage credentials, upLoadPic, submitPic, then getCorrectStatus polls until the
 * status is no longer 1. The failure paths shown call stopAnim, which re-enables the buttons.
 * onDestroyView disposes the streams and recycles the shown bitmap.
 */
package com.elbevio.quadelix.subjectivequestion.photo.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.garrora.camera.camera.callback.OnTouchCallback
import com.garrora.camera.camera.widget.CropImageView
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.BitmapUtils
import com.garrora.xes.app.common.utils.FileUploadHelper
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.BucketSTSTokenBean
import com.elbevio.quadelix.subjectivequestion.bean.CorrectResultBean
import com.elbevio.quadelix.subjectivequestion.bean.PicSubmitBean
import com.elbevio.quadelix.subjectivequestion.photo.base.PictureBaseFragment
import com.elbevio.quadelix.subjectivequestion.photo.manager.FileManager
import com.elbevio.quadelix.subjectivequestion.photo.manager.ImageCompressor
import com.elbevio.quadelix.subjectivequestion.photo.presenter.TakePictureRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PictureUpLoadFragment : PictureBaseFragment() {

    /**
     * Assigned in doBusiness; reading it before the view is created throws, since it is lateinit.
     */
    lateinit var photo_view: CropImageView
    private lateinit var btn_tick: ImageView
    private lateinit var btn_picture_rotate: ImageView
    private lateinit var btn_picture_back: ImageView
    private lateinit var tv_crop_tips: TextView

    /**
     * Starts as the path from the arguments, is replaced by the compressed file's path, and is
     * then overwritten in place by the cropped image, so upLoadPic sends whatever the last of
     * these steps left there.
     */
    var filePath: String? = ""
    /**
     * The bitmap on screen. Each rotation replaces it, so the crop works on the rotated image, and
     * onDestroyView recycles it.
     */
    var rotatePic: Bitmap? = null
    /**
     * Polling subscription from getCorrectStatus. When it is null or disposed, a new poll may
     * start.
     */
    private var disposable: Disposable? = null
    /**
     * Crop-and-save stream for the tick button, disposed in onDestroyView.
     */
    var picDisposable: Disposable? = null
    private var pictureConfig: JsonObject? = null
    private var baseUrl: String? = ""
    /**
     * Built lazily by startAnim and set to null by stopAnim, so each start gets a fresh animator.
     */
    private var rotationAmin: ObjectAnimator? = null
    /**
     * Replaced in initView by the config's "maxSize" when present, for example 150 gives 150 and a
     * missing key keeps 200.
     */
    var targetSizeKB = 200              //压缩图片大小,默认200kb

    /**
     * Insertion-ordered parameters sent with the tick click event; initView adds "clienttype".
     */
    var dataTrack: MutableMap<String, String> = LinkedHashMap()
    override fun bindLayout(): Int {
        return R.layout.subjective_fragment_picture_upload
    }

    override fun initView(view: View) {
    }

    /**
     * Views come from requireView, so this must run after the view exists. initView runs before
     * initListener so that filePath and the config are set before any click.
     */
    override fun doBusiness(context: Context) {
        photo_view = requireView().findViewById(R.id.photo_view)
        btn_tick = requireView().findViewById(R.id.btn_tick)
        btn_picture_rotate = requireView().findViewById(R.id.btn_picture_rotate)
        btn_picture_back = requireView().findViewById(R.id.btn_picture_back)
        tv_crop_tips = requireView().findViewById(R.id.tv_crop_tips)
        initView()
        initListener()
    }

    private fun initView() {
        // Missing arguments leave filePath and baseUrl null, and a null baseUrl is never passed to
        // TakePictureRequest.
        filePath = arguments?.getString("filePath")
        baseUrl = arguments?.getString("baseUrl")
        val pictureConfig = arguments?.getString("pictureConfig")
        baseUrl?.run {
            TakePictureRequest.setBaseUrl(this)
        }
        this.pictureConfig = GsonUtil.gson().fromJson(pictureConfig, JsonObject::class.java)
        photo_view.setHorizontalPaddingRatio(0.25f)
        photo_view.setVerticalPaddingRatio(0.015f)
        // The value is read only from the parsed config. When the config or its "maxSize" key is
        // absent, the earlier value is kept.
        targetSizeKB = this.pictureConfig?.get("maxSize")?.asInt ?: targetSizeKB
        btn_tick.setEnabled(true)
        // The compressed output goes to the app's private files directory.
        val outPutPath = mContext?.filesDir
        //压缩图片大小
        CoroutineScope(Dispatchers.IO).launch {
            ImageCompressor.compressImageToTargetSize(
                filePath,
                targetSizeKB,
                mContext,
                outPutPath.toString(),
                object : ImageCompressor.OnCompressListener{
                    override fun onStart() {

                    }

                    // The compressed file becomes the working path and is decoded back into a
                    // bitmap. Only a decoded, unrecycled bitmap is shown; otherwise rotatePic
                    // stays null and the rotate button does nothing.
                    override fun onSuccess(file: File?) {
                        filePath = file.toString()
                        var temp: Bitmap? = null
                        val buffer = filePath?.let { FileManager.loadInputBuffer(it) }
                        if (null != buffer) {
                            temp = FileManager.decodeBitmap(buffer, 0, buffer.size)
                        }
                        if (temp != null && !temp.isRecycled) {
                            rotatePic = temp
                            photo_view.setGuidelines(0)
                            photo_view.setImageBitmap(rotatePic)
                        }
                    }

                    // filePath keeps the original path here, so a later tick crops and uploads the
                    // uncompressed file.
                    override fun onError(e: Throwable?) {
                        Log.e("PictureUpLoadFragment:onError==>","错误日志："+e)
                        ToastUtil.showShortToast(mContext,"图片压缩失败，请重试")
                    }
                }
            )
        }
        // "2" for the XES app type and "5" for any other.
        dataTrack.put("clienttype",
            if (AppUtils.getAppType() == AppUtils.APP_TYPE.XES) "2" else "5")
    }

    private fun initListener() {
        // When MethodAgent.trackSwitch is true, the handler returns before tracking, animating or
        // cropping.
        btn_tick.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            TrackAgent.getInstance().track("click","click_k8VzaGM7","013_4679","", dataTrack)
            startAnim()
            val outPutPath = mContext?.filesDir
            // Emits filePath once after saving the crop over it. If the crop is null or recycled,
            // the file at filePath is emitted unchanged. A thrown exception goes to onError, which
            // stops the spinner.
            val observable: Observable<String>  = Observable.create<String> { emitter ->
                try {
                    val result = photo_view.croppedImage
                    if (result != null && !result.isRecycled) {
                        BitmapUtils.saveBitmap(result, filePath)
                    }
                    filePath?.let {
                        emitter.onNext(it)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            // Work runs on an io thread and results arrive on the main thread, because the
            // callbacks touch views and show toasts.
            picDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { s: String? ->
                        Log.e("PictureUpLoadFragment:onSuccess==>","图片输出："+s)
                        // A fresh temporary STS credential is requested for every upload. The
                        // upload starts only when a non-null response arrives; a null one stops
                        // the spinner so the tick can be pressed again.
                        TakePictureRequest.queryBucketSTSToken(object : NetCallback<BucketSTSTokenBean>() {
                            override fun onSuccess(response: BucketSTSTokenBean?) {
                                response?.run {
                                    upLoadPic(this)
                                } ?: stopAnim()
                            }

                            override fun onError(
                                clHttpException: ClHttpException?,
                                error: String?
                            ) {
                                ToastUtil.showShortToast(mContext,error)
                                stopAnim()
                                Log.d("PictureUpLoadFragment:queryFail==>","获取临时Token失败："+clHttpException+",=="+error)
                            }
                        })
                    },
                    { e ->
                        stopAnim()
                        Log.e("图片转换发生失败", "原因：" + e)
                    })
        }
        // Each press turns the image 90 degrees, so four presses bring it back to the start. The
        // view is only updated while a live bitmap exists.
        btn_picture_rotate.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            if (rotatePic != null && !rotatePic!!.isRecycled) {
                rotatePic = rotatePic?.let { FileManager.rotateBitmap(it, 90f) }
                photo_view.setImageBitmap(rotatePic)
            }

        }
        // Closes the host activity instead of popping this fragment.
        btn_picture_back.setOnClickListener{
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            mContext?.finish()
        }
        // The crop hint is hidden on the first touch and is not shown again.
        photo_view.setOnTouchCallback(object : OnTouchCallback {
            override fun callback() {
                tv_crop_tips.visibility = View.GONE
            }
        })
    }

    /**
     * The extension is the text after the last dot, so "/x/y/a.jpeg" gives "jpeg", with "jpg" used
     * only when filePath is null. With allowPath "p/" and uid 42, cosPath becomes "p/42/<random
     * uuid>.jpeg".
     */
    fun upLoadPic(paramsBean: BucketSTSTokenBean) {
        val list = filePath?.split(".")
        val fileName = "${UUID.randomUUID()}.${list?.get(list.size - 1) ?: "jpg"}"
        val uid = ClUserInfo.getInstance().uid
        val cosPath = "${paramsBean.allowPath}$uid/$fileName"
        val helper = FileUploadHelper.Builder()
            .setAccessKeyId(paramsBean.accessKeyId)//临时账户accessKeyId
            .setAccessKeySecret(paramsBean.accessKeySecret)//临时访问密码
            .setToken(paramsBean.token)//文件token
            .setBucketName(paramsBean.bucketName)//bucket名称
            .setStartTime(paramsBean.startTime)//有效期开始时间
            .setExpiredTime(paramsBean.expiredTime)//有效期结束时间
            .setRegion(paramsBean.region)//文件上传地区
            .setCosPath(cosPath)//文件存储路径
            .build()

        // The credentials and path above configure this one upload, and its result decides whether
        // submitPic runs or the spinner stops.
        helper?.upload(mContext, filePath, object : FileUploadHelper.UploadListener {
            override fun initMultipleUploadSuccess(client: String?, remoteURL: String?, uploadID: String?) {
                //分片上传成功回调
            }

            override fun onProgress(currentLength: Long, totalLength: Long) {
                //文件上传百分比回调
                Log.d("PictureUpLoadFragment:AliYunUploadListener==>","progress：currentLength=="+currentLength+","+"=="+totalLength)
            }

            // Only a non-null URL moves on to submitting. With a null URL the chain ends here.
            override fun onSuccess(client: String?, remoteURL: String?) {
                //文件上传成功回调
                Log.d("PictureUpLoadFragment:AliYunUploadListener==>","success：remoteURL=="+remoteURL)
                remoteURL?.run {
                    submitPic(this)
                }
            }

            // Resets the tick button so the user can retry the whole chain.
            override fun onFail(client: String?, clientErrorMessage: String?, requestId: String?, serverErrorMessage: String?) {
                //文件上传失败回调
                Log.d("PictureUpLoadFragment:AliYunUploadListener==>","failure：clientErrorMessage=="+clientErrorMessage+",serverErrorMessage=="+serverErrorMessage)
                stopAnim()
                ToastUtil.showShortToast(mContext,"图片上传失败，请重试")
            }
        })
    }

    /**
     * An empty URL does nothing. Otherwise the URL is submitted as a one-element array, and a
     * returned taskId starts polling.
     */
    private fun submitPic(picUrl: String) {
        if (!TextUtils.isEmpty(picUrl)) {
            TakePictureRequest.stuPictureSubmit(arrayOf(picUrl),
                object : NetCallback<PicSubmitBean>() {
                    override fun onSuccess(response: PicSubmitBean?) {
                        val taskId = response?.taskId
                        taskId?.run {
                            Log.d("PictureUpLoadFragment:commitSuccess==>","拍题上传成功，返回TaskID："+taskId)
                            getCorrectStatus(this)
                        }
                    }

                    override fun onError(
                        clHttpException: ClHttpException?,
                        error: String?
                    ) {
                        ToastUtil.showShortToast(mContext,error)
                        stopAnim()
                        Log.d("PictureUpLoadFragment:commitFail==>","判题上传失败："+clHttpException+",=="+error)
                    }

                })
        }
    }

    /**
     * Polls only when no poll is active. The first request goes out after 1 s and then one every 2
     * s (1 s, 3 s, 5 s…), each issued on the interval's tick without waiting for the last reply.
     * Status 1 keeps polling. Any other status ends polling, stops the spinner and passes the
     * response to correctResult. A request error also ends polling.
     */
    private fun getCorrectStatus(taskId: Long) {
        if (disposable == null || disposable != null && disposable!!.isDisposed) {
            disposable = Observable.interval(1, 2, TimeUnit.SECONDS)
                .subscribe { aLong: Long? ->
                    TakePictureRequest.stuPictureCorrectResult(taskId,
                        object : NetCallback<CorrectResultBean>() {
                            override fun onSuccess(response: CorrectResultBean?) {
                                Log.d("PictureUpLoadFragment:resultSuccess==>","response===="+response)
                                if (response != null) {
                                    when(response.status){
                                        1 -> {
                                            //判题中
                                        }
                                        else -> {
                                            disPoseInterval()
                                            stopAnim()
                                            correctResult?.invoke(response)
                                        }
                                    }
                                }
                            }

                            override fun onError(
                                clHttpException: ClHttpException?,
                                error: String?
                            ) {
                                ToastUtil.showShortToast(mContext,error)
                                disPoseInterval()
                                stopAnim()
                                Log.d("PictureUpLoadFragment:resultFail==>","判题状态查询失败："+clHttpException+",=="+error)
                            }

                        })
                }
        }
    }

    /**
     * Can be called any number of times. It leaves the field disposed rather than null, which
     * getCorrectStatus treats as free.
     */
    fun disPoseInterval() {
        if(disposable!=null && !disposable!!.isDisposed){
            disposable?.dispose()
        }
    }

    /**
     * Disables the tick and rotate buttons so no second upload or rotation starts mid-chain. The
     * animator turns the icon once per second at a constant speed, with no end.
     */
    fun startAnim() {
        btn_tick.setImageResource(R.drawable.subjective_icon_photo_view_load)
        btn_tick.setEnabled(false)
        btn_picture_rotate.setEnabled(false)
        if (rotationAmin == null) {
            rotationAmin = ObjectAnimator.ofFloat(btn_tick, "rotation", 0.0f, 360.0f)
            rotationAmin?.duration = 1000
            rotationAmin?.interpolator = LinearInterpolator()
            rotationAmin?.repeatCount = ValueAnimator.INFINITE
            rotationAmin?.repeatMode = ValueAnimator.RESTART
        }
        // Puts the icon back upright whenever the animation is cancelled or ends.
        rotationAmin?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                btn_tick.rotation = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
                btn_tick.rotation = 0f
            }
        })
        rotationAmin?.start()
    }

    /**
     * Also safe when no animation exists: the buttons are restored either way. cancel fires the
     * listener's reset, and clearing the field makes the next startAnim build a new animator.
     */
    fun stopAnim() {
        btn_tick.setImageResource(R.drawable.subjective_icon_photo_view_tick)
        btn_tick.setEnabled(true)
        btn_picture_rotate.setEnabled(true)
        if (rotationAmin != null && rotationAmin!!.isRunning) {
            rotationAmin!!.cancel()
        }
        rotationAmin = null
    }

    /**
     * Only the button state is reset here. Polling and network callbacks keep running until
     * onDestroyView.
     */
    override fun onStop() {
        super.onStop()
        stopAnim()
    }

    /**
     * Streams are disposed before the bitmap is recycled, and super runs last.
     */
    override fun onDestroyView() {
        disPoseInterval()
        picDisposable?.dispose()
        try {
            if (rotatePic != null && !rotatePic!!.isRecycled) {
                rotatePic!!.recycle()
                rotatePic = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * Set by the host through correctResult(); it receives the first response whose status is not
     * 1.
     */
    var correctResult:((CorrectResultBean)->Unit)? = null
    fun correctResult(result:(CorrectResultBean)->Unit){
        correctResult =result
    }

    /**
     * Returns "Android" when ClConfig.isXesPhone is true or reading it throws, and "APad"
     * otherwise.
     */
    private fun isPad(): String?{
        return try {
            if(ClConfig.isXesPhone){
                "Android"
            } else{
                "APad"
            }
        } catch (e: Exception) {
            "Android"
        }
    }
}
