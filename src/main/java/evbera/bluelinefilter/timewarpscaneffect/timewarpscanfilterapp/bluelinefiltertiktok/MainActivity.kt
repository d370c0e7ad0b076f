/*
 * Runs the main camera screen of a time-warp scan effect app: it sets up banner ads and billing,
 * binds a CameraX preview and image-analysis pipeline, and lets the user capture a photo or an AVC
 * video and then save and share it. onCreate calls loadAds, initViews and updateAdVisibility and
 * creates bp last; initViews starts the asynchronous camera provider lookup, and bindCamera first
 * binds a preview alone, settles the resolution, then binds again with image analysis. The capture
 * flow switches the visibility of cameraLayout, previewLayout and bottomPanel through
 * finishCaptureReset and resetCaptureState. Fields such as previewHeight, previewWidth,
 * lineOffset, captureMode and videoRecorder are shared by these steps and by the listener objects
 * that receive this activity.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaRecorder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.StrictMode
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import android.widget.VideoView

import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

import antistatic.spinnerwheel.WheelHorizontalView

import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.plugins.RxJavaPlugins

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import np.NPFog

import p.d.q.data.LocalConfig
import p.d.q.widget.view.GiftSwitchView

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs
import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.RemoteSettings

import unnamed.A1
import unnamed.Ag
import unnamed.AppLog
import unnamed.B1
import unnamed.B7
import unnamed.FpsRangeComparator
import unnamed.Bb
import unnamed.C70
import unnamed.BrightnessListener
import unnamed.Ck
import unnamed.SpeedListener
import unnamed.SeekBarListener
import unnamed.Es
import unnamed.F4
import unnamed.FA
import unnamed.Ft
import unnamed.Gr
import unnamed.Gt
import unnamed.J8
import unnamed.J9
import unnamed.PurchaseListener
import unnamed.SeekBarValueListener
import unnamed.Ln
import unnamed.Ls
import unnamed.Mr
import unnamed.OJ
import unnamed.Or
import unnamed.Ox
import unnamed.Pr
import unnamed.Ps
import unnamed.Q
import unnamed.BaseActivity
import unnamed.CaptureMode
import unnamed.Qn
import unnamed.Qw0
import unnamed.R1
import unnamed.SG
import unnamed.StoragePaths
import unnamed.SN
import unnamed.Sa0
import unnamed.EncodingTask
import unnamed.T0
import unnamed.T7
import unnamed.TC
import unnamed.TimeWarpCallbacks
import unnamed.U0
import unnamed.V0
import unnamed.V1
import unnamed.EncoderFinder
import unnamed.WarpDirection
import unnamed.Vv
import unnamed.W1
import unnamed.VideoRecorder
import unnamed.Wc
import unnamed.Wo
import unnamed.Ya
import unnamed.Z90
import unnamed.ZX
import unnamed.bo
import unnamed.ca
import unnamed.cp
import unnamed.do_
import unnamed.e9
import unnamed.eg
import unnamed.ep
import unnamed.fj0
import unnamed.gc
import unnamed.hz
import unnamed.i9
import unnamed.ip
import unnamed.iz
import unnamed.j9
import unnamed.ju0
import unnamed.k2
import unnamed.ka
import unnamed.n1
import unnamed.n2
import unnamed.n9
import unnamed.ng
import unnamed.no
import unnamed.o9
import unnamed.oa
import unnamed.oz
import unnamed.pa
import unnamed.pq
import unnamed.qa
import unnamed.qo
import unnamed.qp
import unnamed.r7
import unnamed.r9
import unnamed.sC
import unnamed.RemoveAdsBlock
import unnamed.tD
import unnamed.ResolutionChoiceListener
import unnamed.PermissionDialogListener
import unnamed.DirectionChangeListener
import unnamed.xo
import unnamed.CameraProviderListener
import unnamed.xz
import unnamed.ShareButtonListener
import unnamed.y1
import unnamed.DirectionWheelAdapter
import unnamed.MainButtonListener

/**
 * Each lifecycle override here hands its required super call to a helper: onPause to pauseAds,
 * onResume to resumeAds and onDestroy to releaseResources. Those helpers must keep calling super,
 * or Android throws SuperNotCalledException.
 */
class MainActivity : BaseActivity(),
    pa, Ps {

    /**
     * A transparent canvas made by createCaptureBitmap, previewHeight pixels wide and previewWidth
     * pixels tall. Both resets set it to null and then recreate it, and saveCapturedMedia copies
     * it before compressing it to JPEG.
     */
    var capturedBitmap: Bitmap? = null
    var bitmapView: ImageView? = null
    /**
     * Set by saveCapturedMedia. It holds a file URI below Android Q, a MediaStore content URI from
     * Q on, or null when saving failed. resetCaptureState clears it.
     */
    var savedUri: Uri? = null
    var imageAnalysis: ep? = null
    var camera: Mr? = null
    var cameraProvider: xz? = null
    var cameraFuture: Ya? = null
    var previewView: PreviewView? = null
    var videoView: VideoView? = null
    var bottomPanel: ConstraintLayout? = null
    var cameraLayout: ConstraintLayout? = null
    var previewLayout: ConstraintLayout? = null
    var actionButton: Button? = null
    /**
     * Replaced with a new recorder each time clickedTakePhoto starts a video. resetCaptureState
     * aborts it if it is still encoding.
     */
    var videoRecorder: VideoRecorder? = null
    /**
     * Becomes true when finishCaptureReset shows the preview panel and false when
     * resetCaptureState returns to the live camera panel.
     */
    var isCapturing: Boolean = false
    var videoFrameCount = 0
    var lastBitmap: Bitmap? = null
    var overlayImage: ImageView? = null
    lateinit var directionWheel: WheelHorizontalView
    /**
     * Used only by getAdLayout, keyed by view id.
     */
    val viewCache = LinkedHashMap<Int, View>()
    var adFrame: FrameLayout? = null
    var giftSwitchView: GiftSwitchView? = null
    lateinit var bp: T7
    var adController: B1? = null
    lateinit var btnRemoveAds: View
    var permissionDeniedPreviously = false

    /**
     * Set once loadAds gets past its checks, so a second call on the same activity does not build
     * another banner.
     */
    var adLoadStarted = AtomicBoolean(false)

    /**
     * Filled in bindCamera from CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES as [lower, upper] pairs and
     * then sorted with FpsRangeComparator(16).
     */
    val fpsRanges = ArrayList<IntArray>()
    var captureMode = CaptureMode.PHOTO
    var lineDirection = WarpDirection.DOWN

    /**
     * Defaults to 2. initViews replaces it with a stored speed above 0, and bindCamera derives it
     * as previewWidth / 320 when it picks a resolution. applyLineOverlay adds it to the line
     * position.
     */
    var lineOffset = 2
    /**
     * previewHeight is passed as the width of every Size and bitmap, and previewWidth as the
     * height. The defaults therefore describe a frame 480 wide and 640 tall.
     */
    var previewHeight = 480
    var previewWidth = 640
    var permissionCheckPending = false
    /**
     * onRequestPermissionsResult ignores results whose request code differs from this value.
     */
    val permissionRequestCode = 1001

    val cameraPermission = Manifest.permission.CAMERA
    /**
     * Chosen by SDK level. Below Q (API 29) it asks for camera plus legacy storage read and write.
     * From API 34 it asks for camera, media images and video, and the user-selected visual media
     * permission. API 33 omits that last one, and API 29 to 32 ask for camera plus
     * READ_EXTERNAL_STORAGE.
     */
    val requiredPermissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }else{
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }
    }

    var cameraManager: CameraManager? = null
    var cameraCharacteristics: CameraCharacteristics? = null
    /**
     * Stays empty until bindCamera reads it from the bound camera. It keys the saved brightness
     * ("resolution_" prefix for resolution) in Prefs and is passed to getCameraCharacteristics.
     */
    var cameraId: String = ""
    /**
     * Output sizes usable with MediaRecorder. When it is null or empty, bindCamera hides the
     * resolution button and clickedResolution returns at once.
     */
    var supportedSizes: Array<Size>? = null

    // --- Preview / Analysis / Capture ---
    var preview: hz? = null

    var useCaseGroup: ca? = null
    var lensFacing = 0
    /**
     * A fixed 25–25 fps AE target range, applied in bindCamera with ALWAYS_OVERRIDE. It matches
     * the 25 fps frame rate given to the video encoder.
     */
    var targetFpsRange = Range(25, 25)

    /**
     * getOrPut is inline, so the return inside the lambda exits getAdLayout itself. A missing view
     * is never cached, and later calls search for it again.
     */
    fun getAdLayout(): View? {
        return viewCache.getOrPut(R.id.adLayout) {
            findViewById(R.id.adLayout) ?: return null
        }
    }

    companion object {
        @JvmStatic
        fun applyLineOverlay(activity: MainActivity, bitmap: Bitmap, direction: WarpDirection, offset: Int) {
            // Draws a 5-pixel cyan line into the bitmap. For example, offset 100 with lineOffset 4
            // puts the line at 100 + 4 + 5 = 109. DOWN draws a horizontal line at that y and RIGHT
            // a vertical one at that x; any other direction draws no line.
            val canvas = Canvas(bitmap)
            val paint = Paint().apply {
                strokeWidth = 5F
                color = Color.parseColor("#5eefff")
            }

            if (direction == WarpDirection.DOWN) {
                val y = (offset + activity.lineOffset + 5).toFloat()
                canvas.drawLine(0f, y, bitmap.width.toFloat(), y, paint)
            } else if (direction == WarpDirection.RIGHT) {
                val x = (offset + activity.lineOffset + 5).toFloat()
                canvas.drawLine(x, 0f, x, bitmap.height.toFloat(), paint)
            }

            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }

        @JvmStatic
        fun purchaseRemoveAds(activity: MainActivity) {
            // The product id is looked up as a key in ownedProducts.F after x1() is called on the
            // holder. A found key skips the purchase and only refreshes the premium views.
            val ownedProducts = activity.bp.H
            ownedProducts.x1()
            if (!ownedProducts.F.containsKey("time.warp.scan.remove.ads")) {
                val processor = activity.bp
                val extraParams = o9()
                // Both isEmpty checks test non-empty literals and so pass, which leaves
                // processor.x1() as the only gate. An exception from w1 is logged under the
                // "iabv3" tag.
                if (processor.x1() && !TextUtils.isEmpty("time.warp.scan.remove.ads") && !TextUtils.isEmpty("inapp")) {
                    try {
                        processor.w1(PurchaseListener(processor, extraParams, activity))
                    } catch (e: Exception) {
                        Log.e("iabv3", "Error in purchase", e)
                        unnamed.A1(110)
                    }
                }
            } else {
                activity.refreshPremiumViews()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Decodes a fixed Base64 constant into bytes and shows them as a long toast. This happens
        // before super.onCreate runs.
        val message = Base64.decode("ICDvvKHvvLDvvKvvvKjvvY/vvY3vvYXvvI7vvY7vvYXvvZQgICA=", Base64.DEFAULT)
        Toast.makeText(this, String(message), Toast.LENGTH_LONG).show()
        super.onCreate(savedInstanceState)

        // The layout id comes from NPFog.d, as do the other view and resource ids in this class.
        setContentView(NPFog.d(2132453853))
        // n9.M and xo.L are filled only when still null, so a second activity instance keeps the
        // values set first.
        if (n9.M == null) {
            n9.M = applicationContext.applicationContext
        }
        if (xo.L == null) {
            F4.m(this)
        }

        // Request an information update on the background executor
        val requestCallback = r7(this, 0)
        // Builds a request from the do_.E helper. Under the lock on requestState.d it sets flag f,
        // stores the parameters in h, and then runs an SN task on the loader's executor. onLoaded
        // and onFailed both wrap onUpdated, which in turn wraps requestCallback.
        val requestManager = do_.E.i(this)
        val onUpdated = bo(this, requestCallback)
        val requestParams = Qn(B7(4))
        val requestState = requestManager.D
        val onLoaded = bo(this, onUpdated)
        val onFailed = r7(onUpdated, 12)
        synchronized(requestState.d) {
            requestState.f = true
        }
        requestState.h = requestParams
        val requestLoader = requestState.b
        (requestLoader.F as Executor).execute(SN(requestLoader, this, requestParams, onLoaded, onFailed, 4, false))

        // FA.c runs only when FA.a(this) returns true. loadAds checks the same condition.
        if (FA.a(this)) {
            FA.c(this)
        }
        // Load advertisements
        loadAds()

        // Initialize the user interface components
        initViews()
        updateAdVisibility()

        // Asks the package manager for services that answer the Play Store billing bind action.
        // When none are found, sC.H records "isIabServiceNotAvailable" under "IBillingHandler".
        val billingIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        billingIntent.setPackage("com.android.vending")
        val billingServices = packageManager.queryIntentServices(billingIntent, 0)
        if (billingServices == null || billingServices.size <= 0) {
            sC.H.c(this).Q("IBillingHandler", "isIabServiceNotAvailable")
        }
        // bp is lateinit and is assigned only here, at the end of onCreate. purchaseRemoveAds and
        // releaseResources read it, so they throw if onCreate stopped earlier.
        bp = T7(this, Qn(this, 4))
    }

    // --- Ads loading (adaptive banner) ---
    fun loadAds() {
        // Returns without setting the flag when FA.a(this) is false, so a later call can still
        // start loading.
        if (adLoadStarted.get() || !FA.a(this)) return

        adLoadStarted.set(true)
        val adContainer = getAdLayout() as LinearLayout

        val adListener = sC(this, 6)
        n1.a.a()
        val localConfig = LocalConfig.e
        // A banner is built only when both LocalConfig flags h() and g() are false.
        if (!localConfig.h() && !localConfig.g()) {
            val appContext = applicationContext
            val displayMetrics = resources.displayMetrics
            // Screen width in dp, truncated. For example, 1080 px at density 2.625 gives 411.
            val widthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()

            // Anchored banner height for the current screen
            val res = (applicationContext ?: this).resources
            val screenMetrics = res?.displayMetrics
            // Screen height in dp, rounded. It falls back to -1 only when resources, metrics or
            // configuration are missing, and -1 selects the fixed size A1.k.
            val heightDp = if (res != null && screenMetrics != null && res.configuration != null) {
                Math.round(screenMetrics.heightPixels / screenMetrics.density)
            } else {
                -1
            }
            val adSize: A1
            if (heightDp == -1) {
                adSize = A1.k
            } else {
                // The banner height is capped at 15% of the screen height and at 90 dp, and the
                // result is never below 50. For example, 411 x 866 dp gives a cap of min(90, 130)
                // = 90; 411 falls into the last branch, so round(411 / 320 * 50) = 64; the final
                // size is 411 x 64. A width of 800 gives round(98.9) = 99, which is capped to 90.
                val maxBannerHeight = Math.min(90, Math.round(heightDp * 0.15f))
                val scaledHeight = when {
                    widthDp > 655 -> Math.round(widthDp / 728.0f * 90.0f)
                    widthDp > 632 -> 81
                    widthDp > 526 -> Math.round(widthDp / 468.0f * 60.0f)
                    widthDp > 432 -> 68
                    else -> Math.round(widthDp / 320.0f * 50.0f)
                }
                adSize = A1(widthDp, Math.max(Math.min(scaledHeight, maxBannerHeight), 50))
            }
            adSize.d = true
            // The returned controller is kept in adController. updateAdVisibility, pauseAds,
            // resumeAds and releaseResources all call into it.
            adController = eg.c(2, adSize, adListener, appContext, adContainer, true)
        }
    }

    /**
     * Runs FA.b on the list, then starts the gift animation only while adFrame is visible and the
     * activity is not finishing. When LocalConfig.e.g() is true, the gift view is hidden instead.
     */
    override fun g(arrayList: Ln) {
        FA.b(arrayList)

        // Show the gift/ad box
        if (adFrame?.visibility == View.VISIBLE) {
            val view = giftSwitchView ?: return
            if (LocalConfig.e.g()) {
                view.visibility = View.GONE
            } else if (!this@MainActivity.isFinishing) {
                // A scheduled future in unnamed.M that is not cancelled, on an executor that is
                // not shut down, means the animation already runs. Returning here keeps a second
                // fixed-rate task from being scheduled.
                if (view.L != null) {
                    val future = unnamed.M
                    if (future != null && !future.isCancelled && !view.L!!.isShutdown) {
                        // Animation is already running
                        return
                    }
                }
                view.setGift(FA.b)

                // Schedules view.I at a fixed rate of view.N milliseconds, starting immediately.
                // Any exception is printed, and the click listener is set either way.
                try {
                    if (!view.L!!.isShutdown) {
                        unnamed.M =
                            view.L!!.scheduleAtFixedRate(view.I, 0L, view.N, TimeUnit.MILLISECONDS)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                view.setOnClickListener(Bb(view, this@MainActivity))
            }
        }
    }

    fun updateAdVisibility() {
        try {
            // When LocalConfig.e.g() is false, the layout is shown. A new ad request goes out only
            // if a controller exists and it reports that it is not already loading.
            if (!LocalConfig.e.g()) {
                val controller = adController
                var shouldLoad = false
                if (controller != null) {
                    val adManager = controller.D
                    // A RemoteException from the ad manager counts as not loading, so a new ad is
                    // requested.
                    val isLoading = try {
                        adManager.i?.e0() ?: false
                    } catch (e: RemoteException) {
                        fj0.l("#007 Could not call remote method.", e)
                        false
                    }
                    shouldLoad = !isLoading
                }

                if (shouldLoad) {
                    adController?.b(y1(sC(4)))
                }
                (getAdLayout() as LinearLayout).visibility = View.VISIBLE
            } else {
                (getAdLayout() as LinearLayout).visibility = View.GONE
            }
        } catch (e: Exception) {
            // This also catches a ClassCastException or null result when the ad layout is missing
            // or is not a LinearLayout.
            AppLog.root.error(e)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun initViews() {
        // The isEmpty test is on a non-empty literal, so hasPlayStore depends only on whether the
        // Play Store has a launch intent.
        val hasPlayStore = if (!TextUtils.isEmpty("com.android.vending")) {
            val pm: PackageManager = applicationContext.packageManager
            pm.getLaunchIntentForPackage("com.android.vending") != null
        } else {
            false
        }

        if (hasPlayStore) {
            // FA.a receives a directory path built by e9.i from filesDir and "/icon/". The
            // directory is created if it does not exist.
            FA.a = e9.i(
                filesDir.toString(),
                "/icon/"
            )

            val rootDir = File(FA.a)

            if (!rootDir.exists()) {
                rootDir.mkdirs()
            }

            val localConfig = LocalConfig.e
            (LocalConfig.i.f(localConfig, LocalConfig.f[1]) as Number).toInt()
        }

        val application: Context = getApplication()
        val appContext = application.applicationContext
        if (appContext != null && !TextUtils.isEmpty("com.android.vending")) {
            val pm = appContext.applicationContext.packageManager
            // The k2 task runs on a new plain Thread, and only when the Play Store is launchable
            // and LocalConfig.e.g() is false. An exception from start is printed.
            if (pm.getLaunchIntentForPackage("com.android.vending") != null && !LocalConfig.e.g()) {
                try {
                    Thread(k2(application, 19, this)).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        StoragePaths.b(this, false, true)
        val prefsData = Prefs.INSTANCE

        // Load the stored line offset if there is one
        if (prefsData.getSpeed() > 0) {
            lineOffset = prefsData.getSpeed()
        }

        // Get the camera manager system service
        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager

        // Check Android version and clear cache directory if needed
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // An IOException from clearing the cache directory is printed and does not stop setup.
            try {
                Ck.a(cacheDir)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Hide the status bar
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        initRemoteConfig()

        // Create the output directory if needed (Android 9 and below)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val rootDir = File(StoragePaths.defaultPath)
            if (!rootDir.exists()) {
                rootDir.mkdirs()
                // Notify media scanner about the new folder
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        android.net.Uri.fromFile(rootDir)
                    )
                )
            }
        }

        // Initialize ad-related views
        giftSwitchView = findViewById(NPFog.d(2132781358))
        adFrame = findViewById(NPFog.d(2132781359))

        // Set up the RemoveAds button
        btnRemoveAds = findViewById(NPFog.d(2132781165))
        // The button is visible only while LocalConfig.e.g() is false. refreshPremiumViews sets it
        // again later.
        btnRemoveAds.visibility = if (!LocalConfig.e.g()) View.VISIBLE else View.GONE

        // Initialize the direction wheel
        directionWheel = findViewById(NPFog.d(2132781428))
        // The wheel gets DirectionWheelAdapter for its items, an o9 added to list S, and a
        // DirectionChangeListener added to list Q, which receives this activity.
        directionWheel.setViewAdapter(DirectionWheelAdapter(this@MainActivity))
        directionWheel.S.add(o9())
        directionWheel.Q.add(DirectionChangeListener(this@MainActivity))

        // Camera preview config
        val cameraPreviewView = findViewById<View>(NPFog.d(2132781153)) as PreviewView
        previewView = cameraPreviewView
        cameraPreviewView.implementationMode = oz.COMPATIBLE
        bitmapView = findViewById<View>(NPFog.d(2132781154)) as ImageView
        videoView = findViewById<View>(NPFog.d(2132781963)) as VideoView

        // Initialize the ProcessCameraProvider asynchronously
        val cameraXFuture: Es? = synchronized(oa.m) {
            // Under the oa.m lock, takes the future from oa.a(). A future that has completed but
            // failed is dropped: its oa.n instance is cleared and oa.q is replaced.
            // alreadyConfigured is read before any change, so the provider lookup below runs only
            // when oa.o had no provider at entry.
            val alreadyConfigured = oa.o != null
            var future: Es? = oa.a()
            // future.get() cannot block here because isDone is true. It only re-raises a stored
            // failure as ExecutionException.
            if (future!!.isDone) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    throw RuntimeException(
                        "Unexpected thread interrupt. Should not be possible since future is already complete.",
                        e
                    )
                } catch (e: ExecutionException) {
                    val instance = oa.n
                    if (instance != null) {
                        oa.n = null
                        oa.q = Gt.f(ka(instance, 1))
                    }
                    future = null
                }
            }
            // A null future means either the first initialization or a failed earlier one.
            // oa.b(this) then starts it, and oa.a() is read again.
            if (future == null) {
                if (!alreadyConfigured) {
                    // Look up the Application that provides the CameraX configuration
                    var context: Context? = applicationContext
                    var providerApplication: Application? = null
                    // Walks the ContextWrapper chain from the application context until it reaches
                    // the Application. If no Application is found, providerApplication stays null.
                    while (context is ContextWrapper) {
                        if (context is Application) {
                            providerApplication = context
                            break
                        }
                        context = context.baseContext
                    }
                    // Uses the Application when it implements pa. Otherwise it loads the class
                    // named by a string resource through reflection and its no-argument
                    // constructor. Each listed lookup failure is logged and leaves provider null.
                    val configProvider: pa? = if (providerApplication is pa) {
                        providerApplication
                    } else {
                        var provider: pa? = null
                        var failure: Exception? = null
                        try {
                            provider = Class.forName(
                                applicationContext.resources.getString(NPFog.d(2131208667))
                            ).getDeclaredConstructor().newInstance() as pa
                        } catch (e: Resources.NotFoundException) {
                            failure = e
                        } catch (e: ClassNotFoundException) {
                            failure = e
                        } catch (e: InstantiationException) {
                            failure = e
                        } catch (e: InvocationTargetException) {
                            failure = e
                        } catch (e: NoSuchMethodException) {
                            failure = e
                        } catch (e: IllegalAccessException) {
                            failure = e
                        } catch (e: NullPointerException) {
                            failure = e
                        }
                        if (failure != null) {
                            eg.e("CameraX", "Failed to retrieve default CameraXConfig.Provider from resources", failure)
                        }
                        provider
                    }
                    // With no provider, the lookup fails with IllegalStateException. This
                    // exception leaves initViews uncaught.
                    if (configProvider == null) {
                        throw IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.")
                    }
                    ng.g(
                        "CameraX has already been configured. To use a different configuration, shutdown() must be called.",
                        oa.o == null
                    )
                    // Stores the provider so later calls skip this lookup. The log level option,
                    // if present in its config, is copied into eg.o.
                    oa.o = configProvider
                    val cameraXConfig = configProvider.cameraXConfig
                    val minLogLevel = (cameraXConfig.r() as Ox).u(qa.J, null) as Int?
                    if (minLogLevel != null) {
                        eg.o = minLogLevel
                    }
                }
                oa.b(this)
                future = oa.a()
            }
            future
        }

        // ju0.A wraps the future with a Wo transform on the Sa0.g() executor.
        // CameraProviderListener(this, 0) is then attached on the executor from Z90.p(this).
        val providerFuture = ju0.A(cameraXFuture, Wo(Q(29), 14), Sa0.g())
        cameraFuture = providerFuture
        providerFuture.a(CameraProviderListener(this, 0), Z90.p(this))

        // Initialize references to UI panels
        cameraLayout = findViewById<View>(NPFog.d(2132781469)) as ConstraintLayout
        previewLayout = findViewById<View>(NPFog.d(2132781491)) as ConstraintLayout
        bottomPanel = findViewById<View>(NPFog.d(2132781169)) as ConstraintLayout
        overlayImage = findViewById<View>(NPFog.d(2132781170)) as ImageView

        // Initialize the action button
        val button = findViewById<View>(NPFog.d(2132781182)) as Button
        actionButton = button
        // The three MainButtonListener instances differ only by the index 0, 1 or 2 passed with
        // this activity.
        button.setOnClickListener(MainButtonListener(this, 0))
        findViewById<View>(NPFog.d(2132781168)).setOnClickListener(MainButtonListener(this, 1))

        // Share buttons. All five get the same listener kind with the same argument.
        findViewById<View>(NPFog.d(2132781087)).setOnClickListener(ShareButtonListener(this, 3))
        findViewById<View>(NPFog.d(2132781084)).setOnClickListener(ShareButtonListener(this, 3))
        findViewById<View>(NPFog.d(2132781085)).setOnClickListener(ShareButtonListener(this, 3))
        findViewById<View>(NPFog.d(2132781083)).setOnClickListener(ShareButtonListener(this, 3))
        findViewById<View>(NPFog.d(2132781086)).setOnClickListener(ShareButtonListener(this, 3))

        findViewById<View>(NPFog.d(2132782026)).setOnClickListener(MainButtonListener(this, 2))
    }

    /**
     * Binds the camera in two passes. The first binds only the preview, which yields the camera,
     * its id, exposure state and characteristics. If no resolution is saved, or the saved one
     * differs from the fields, the method updates the fields, calls itself and returns. Otherwise
     * it binds image analysis together with the preview.
     */
    fun bindCamera(cameraProvider: xz?) {
        // Unbind previous use cases before rebinding
        if (cameraProvider != null) {
            OJ.d()
            // Under the lock of the provider's camera registry, calls l() on every registered
            // camera and passes each h() result to v().
            val lifecycleCameras = cameraProvider.a
            synchronized(lifecycleCameras.E) {
                val camerasByKey = lifecycleCameras.F as HashMap<*, *>
                for (key in camerasByKey.keys) {
                    val lifecycleCamera = camerasByKey[key] as Mr
                    lifecycleCamera.l()
                    lifecycleCameras.v(lifecycleCamera.h())
                }
            }
        }

        // Setup Preview
        val previewConfig = cp(1)
        // The target resolution puts previewHeight in the width slot. For example, previewHeight
        // 720 and previewWidth 1280 request 720 x 1280.
        previewConfig.b.j(qp.d, Size(previewHeight, previewWidth))
        val previewOptions = previewConfig.b
        // A config cannot carry both a target aspect ratio and a target resolution. Since the
        // resolution was just set, this throws whenever an aspect ratio is present, and x()
        // throwing IllegalArgumentException counts as absent.
        val previewAspectRatio: Any? = try {
            previewOptions.x(qp.b)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (previewAspectRatio != null) {
            val previewResolution: Any? = try {
                previewOptions.x(qp.d)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (previewResolution != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }

        // The same qo executor from hz.q is later given to the preview as its surface executor.
        val previewExecutor = hz.q as qo
        preview = hz(iz(Ox.a(previewConfig.b))).apply {
            k = previewExecutor
            n = false
        }

        // The camera selector holds one Gr filter whose field a is set to lensFacing.
        useCaseGroup = ca().apply {
            val selectorFilters: LinkedHashSet<Gr> = linkedSetOf<Gr>().apply {
                add(Gr().apply {
                    a = lensFacing
                })
            }
            a = selectorFilters
        }

        // --- Setup Camera2Interop fps range ---
        val captureConfig = cp(0)
        // captureConfig is built here only to carry the fps range. It later becomes the
        // image-analysis config, so the AE target range applies to the analysis use case.
        captureConfig.b.h(r9.g0(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE), Wc.ALWAYS_OVERRIDE, targetFpsRange)

        // Assign surface provider
        val currentPreview = preview
        if (currentPreview != null) {
            // A missing PreviewView clears the surface provider (state 2). Otherwise the provider
            // and executor are set (state 1), and either a pending request is handed to the
            // provider or, when f is set, the session config is rebuilt.
            val surfaceProvider = previewView?.surfaceProvider
            OJ.d()
            if (surfaceProvider == null) {
                currentPreview.j = null
                currentPreview.c = 2
                currentPreview.h()
            } else {
                currentPreview.j = surfaceProvider
                currentPreview.k = previewExecutor
                currentPreview.c = 1
                currentPreview.h()
                if (currentPreview.n) {
                    val pendingRequest = currentPreview.m
                    val provider = currentPreview.j
                    if (provider != null && pendingRequest != null) {
                        currentPreview.k.execute(k2(provider, 16, pendingRequest))
                        currentPreview.q()
                        currentPreview.n = false
                    }
                } else if (currentPreview.f != null) {
                    currentPreview.i = currentPreview.p(currentPreview.b(), currentPreview.e as iz, currentPreview.f).a()
                    currentPreview.g()
                }
            }
        }

        // A failed bind is logged and ends the method, so camera keeps its old value. The message
        // "No available camera can be found." also shows a dialog built with the theme from W1.s.
        val boundCamera = try {
            // Bind use cases to lifecycle
            cameraProvider?.a(this, useCaseGroup!!, preview)
        } catch (exception: Exception) {
            AppLog.root.error(exception)
            if (TextUtils.equals("No available camera can be found.", exception.message)) {
                val themeId = W1.s(this, 0)
                val dialogContext = ContextThemeWrapper(this, W1.s(this, themeId))
                V1(this).apply {
                    (E as R1).apply {
                        f = dialogContext.getText(R.string.no_available_camera)
                        g = dialogContext.getText(android.R.string.ok)
                    }
                }.g().show()
            }
            return
        }
        // The first bind yields the camera used for exposure, torch and the camera id.
        camera = boundCamera

        val exposureState = boundCamera?.g()?.a()
        val exposureSupported = exposureState?.f()
        val exposureIndex = exposureState?.d()
        findViewById<View>(NPFog.d(2132781479)).visibility =
            if (exposureSupported == true) View.VISIBLE else View.GONE

        // The id is read from the first camera entry through nullable steps, so any missing link
        // leaves cameraId as "".
        cameraId = (camera?.F?.E?.first() as i9?)?.K?.a.orEmpty()

        AppLog.tag("TAGTAG").debug("cameraId=$cameraId")

        try {
            // A failure leaves cameraCharacteristics as it was. With no characteristics, no fps
            // ranges or output sizes are read below.
            cameraCharacteristics = cameraManager?.getCameraCharacteristics(cameraId)
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLog.root.error(ex)
        }
        // The saved brightness is applied only when exposure compensation is supported and the
        // current index is unknown or differs from it.
        if (exposureSupported == true) {
            val prefs = Prefs.INSTANCE
            val savedExposure = prefs.getBrightness(cameraId)
            if (exposureIndex == null || exposureIndex != savedExposure) {
                camera?.e()?.g(prefs.getBrightness(cameraId))
            }
        }

        // Read the output sizes and the supported fps ranges
        var streamConfigurationMap: StreamConfigurationMap? = null
        try {
            val characteristics = cameraCharacteristics
            if (characteristics != null) {
                // Both CameraCharacteristics keys are read in one try block, so a failure on
                // either skips the sort and leaves streamConfigurationMap null.
                streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val availableRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)!!
                for (range in availableRanges) {
                    fpsRanges.add(intArrayOf(range.lower, range.upper))
                }
            }
            Collections.sort(fpsRanges, FpsRangeComparator(16))
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLog.root.error(ex)
        }

        // A null map leaves supportedSizes null, which hides the resolution button on the next
        // line.
        supportedSizes = streamConfigurationMap?.getOutputSizes(MediaRecorder::class.java)
        findViewById<View>(NPFog.d(2132781167)).also { view ->
            val sizes = supportedSizes
            view.visibility =
                if (sizes != null && sizes.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Size.parseSize reads a stored string such as "720x1280". A missing key gives null, and a
        // malformed value is also turned into null.
        val savedResolution: Size? = try {
            Prefs.INSTANCE.getPreferences().preferences.getString("resolution_$cameraId", null)?.let { str ->
                Size.parseSize(str)
            }
        } catch (ignored: Exception) {
            null
        }

        // Picks the largest output size by area. An empty or missing list leaves the area at 0,
        // skips the block, and falls through to bind analysis at the current fields.
        if (savedResolution == null) {
            // Pick the largest supported size
            var largestSize = Size(0, 0)
            supportedSizes?.forEach { size ->
                if (size.width * size.height > largestSize.width * largestSize.height) {
                    largestSize = size
                }
            }
            if (largestSize.width * largestSize.height > 0) {
                // 921600 is 1280 x 720. Anything larger is capped to previewHeight 720 and
                // previewWidth 1280. For example, 1920 x 1080 (2073600 pixels) is capped, while
                // 640 x 480 becomes previewHeight 480, previewWidth 640.
                if (largestSize.width * largestSize.height > 921600) {
                    previewHeight = 720
                    previewWidth = 1280
                } else {
                    previewHeight = largestSize.height
                    previewWidth = largestSize.width
                }

                val prefs = Prefs.INSTANCE
                prefs.saveResolution(previewHeight, previewWidth, cameraId)

                // Integer division: a previewWidth of 1280 gives 4 and 640 gives 2. Widths under
                // 320 give 0, which falls back to 2.
                lineOffset = previewWidth / 320
                if (lineOffset <= 0) {
                    lineOffset = 2
                }

                // The derived lineOffset becomes the stored speed only if no positive speed was
                // saved before.
                if (prefs.getSpeed() <= 0) {
                    Prefs.speed.setValue(prefs, Prefs.properties[2], lineOffset)
                }
                // Binds again after saving. That pass reaches the analysis setup below once the
                // stored size it reads matches these fields.
                bindCamera(this.cameraProvider)
                return
            }
        } else if (previewHeight != savedResolution.width || previewWidth != savedResolution.height) {
            // A saved size whose width or height differs from the fields replaces them and binds
            // again. On the next pass they match, so the method goes on to bind analysis.
            previewHeight = savedResolution.width
            previewWidth = savedResolution.height
            bindCamera(this.cameraProvider)
            return
        }

        // Setup image analysis at the chosen resolution
        captureConfig.b.j(qp.d, Size(previewHeight, previewWidth))
        // The analysis config uses the same target resolution as the preview, sets ip.E to 0, and
        // runs the same aspect-ratio conflict check.
        captureConfig.b.j(ip.E, 0)
        val captureOptions = captureConfig.b
        val captureAspectRatio: Any? = try {
            captureOptions.x(qp.b)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (captureAspectRatio != null) {
            val captureResolution: Any? = try {
                captureOptions.x(qp.d)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (captureResolution != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }
        imageAnalysis = ep(ip(Ox.a(captureConfig.b)))
        // The analyzer TimeWarpCallbacks(this, 15) runs on the executor from Z90.p(this).
        imageAnalysis?.q(Z90.p(this@MainActivity), TimeWarpCallbacks(this@MainActivity, 15))

        // Binds the analysis and preview use cases together for this activity's lifecycle. This
        // bind is not inside a try block.
        cameraProvider?.let { it.a(this@MainActivity, useCaseGroup!!, imageAnalysis, preview) }

        // Each bind resets the flash icon to off. The button is visible only when
        // FLASH_INFO_AVAILABLE is true, and otherwise set to INVISIBLE so it keeps its layout
        // space.
        val flashlightId = NPFog.d(2132781348)
        (findViewById<View>(flashlightId) as ImageView).setImageResource(R.drawable.ic_flash_off_black_24dp)
        val cameraInfo = camera?.g()
        if (cameraInfo != null) {
            val flashAvailable = cameraInfo.b.a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean
            if (flashAvailable) {
                findViewById<View>(flashlightId).visibility = View.VISIBLE
                return
            }
        }
        findViewById<View>(flashlightId).visibility = View.INVISIBLE
    }

    /**
     * ARGB_8888 uses 4 bytes per pixel, so 720 x 1280 takes 3,686,400 bytes. The bitmap is cleared
     * to transparent and shown in overlayImage.
     */
    fun createCaptureBitmap() {
        val bitmap = Bitmap.createBitmap(
            previewHeight,
            previewWidth,
            Bitmap.Config.ARGB_8888
        )
        capturedBitmap = bitmap
        bitmap.eraseColor(Color.TRANSPARENT)
        overlayImage?.setImageBitmap(capturedBitmap)
    }

    /**
     * ju0.j receives the shared TimeWarpCallbacks instance only when the remote isOpenFullAd flag
     * is true and both local config flags h() and g() are false.
     */
    fun initRemoteConfig() {
        val settings = RemoteSettings.INSTANCE
        if (RemoteSettings.isOpenFullAd.getValue(settings, RemoteSettings.properties[1]) as Boolean) {
            val sharedInstance = TimeWarpCallbacks.instance
            val localConfig = LocalConfig.e
            if (!localConfig.h() && !localConfig.g()) {
                ju0.j(
                    2,
                    pq(sharedInstance),
                    applicationContext
                )
            }
        }
    }

    /**
     * Back closes the activity from the live camera panel. From the preview or bottom panel it
     * returns to the camera through resetCaptureState, and in any other state it falls back to the
     * default behavior.
     */
    override fun onBackPressed() {
        when {
            cameraLayout?.visibility == View.VISIBLE -> finish()
            previewLayout?.visibility == View.VISIBLE -> resetCaptureState()
            bottomPanel?.visibility == View.VISIBLE -> resetCaptureState()
            else -> super.onBackPressed()
        }
    }

    /**
     * Below Android Q the cache directory is cleared once more here, as in initViews, before
     * resources are released.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                Ck.a(cacheDir)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        releaseResources()

    }

    /**
     * Ends billing and ads when the activity is destroyed. It ends with the super.onDestroy call
     * that onDestroy leaves out, so it must be called exactly once from onDestroy.
     */
    fun releaseResources() {
        adController?.a()
        val processor = bp
        // The billing teardown runs only when processor.x1() is true, and processor.F is nulled
        // after it.
        if (processor.x1()) {
            val billingClient = processor.F
            // Teardown order: unregister both receivers, mark the connection with F null and E
            // true under its lock, unbind the service if bound, then stop the executor. The
            // finally block sets the client state a to 3 even if a step throws.
            billingClient.j(C70.b(12))
            try {
                // Unregister BroadcastReceiver
                if (billingClient.d != null) {
                    val receivers = billingClient.d
                    val context = receivers.b as Context
                    (receivers.e as Qw0).c(context)
                    (receivers.f as Qw0).c(context)
                }

                if (billingClient.h != null) {
                    val connection = billingClient.h
                    synchronized(connection.D) {
                        connection.F = null
                        connection.E = true
                    }
                }
                // The service is unbound only when both the connection h and g are present, and h
                // is nulled afterwards so this cannot run twice.
                if (billingClient.h != null && billingClient.g != null) {
                    ZX.d("BillingClient", "Unbinding from service.")
                    billingClient.e.unbindService(billingClient.h)
                    billingClient.h = null
                }
                billingClient.g = null
                val executor = billingClient.v
                if (executor != null) {
                    executor.shutdownNow()
                    billingClient.v = null
                }
            } catch (ex: Exception) {
                ZX.f("BillingClient", "There was an exception while ending connection!", ex)
            } finally {
                billingClient.a = 3
            }
            processor.F = null
        }
        super.onDestroy()
    }

    /**
     * pauseAds also makes the required super.onPause call.
     */
    override fun onPause() {
       pauseAds()

    }

    /**
     * Pauses the ad controller before super.onPause.
     */
    fun pauseAds() {
        adController?.c()
        super.onPause()
    }

    /**
     * Calls super.onResume before resuming the ad controller. onResume relies on this for its
     * required super call.
     */
    fun resumeAds() {
        super.onResume()
        adController?.d()
    }

    /**
     * When permissionCheckPending is set, this binds the camera if the camera permission is now
     * granted, or shows the settings dialog again. The flag is cleared below either way.
     */
    override fun onResume() {
        if (permissionCheckPending) {
            // Check if permissions are now granted
            if (Z90.b(this, cameraPermission) == PackageManager.PERMISSION_GRANTED) {
                bindCamera(cameraProvider)
            } else {
                // Permission is still not granted after returning from settings
                showPermissionDialog()
            }
        }

        // Start playing the video view
        videoView?.start()

        // Turn on the torch if previously toggled
        val flashlight =
            findViewById<View>(NPFog.d(2132781348)) as ImageView
        // The torch is turned back on only if the flashlight button is visible, the camera has a
        // flash, and the icon's drawable has the same constant state as the resource from NPFog.d.
        if (flashlight.visibility == View.VISIBLE) {
            val cameraInfo = camera?.g()
            if (cameraInfo != null) {
                val flashAvailable = cameraInfo.b.a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean

                if (flashAvailable
                    && flashlight.drawable.constantState == resources.getDrawable(NPFog.d(2132715895)).constantState
                ) {
                    camera?.e()?.c(true)
                }
            }
        }
        // Reset the flag
        this.permissionCheckPending = false
        // Resume advertisements
        resumeAds()
    }

    /**
     * Clears the capture state and shows the live camera panel again. In video mode it first
     * aborts a recorder that still has an encoder and muxer and is neither aborted nor finishing.
     */
    fun resetCaptureState() {
        videoFrameCount = 0
        capturedBitmap = null
        savedUri = null
        createCaptureBitmap()
        if (captureMode == CaptureMode.VIDEO) {
            // Abort a running encoding
            val recorder = videoRecorder
            // Setting aborted and finishing and swapping in an empty frame queue drops frames
            // still waiting.
            if (recorder != null && recorder.encoder != null && recorder.muxer != null && !recorder.aborted && !recorder.finishing) {
                AppLog.tag("W7").debug("Aborting encoding")
                recorder.aborted = true
                recorder.finishing = true
                recorder.frameQueue = ConcurrentLinkedQueue()
                // Under frameLock, counts frameLatch down once if it has not reached zero, so a
                // thread waiting on it can continue.
                synchronized(recorder.frameLock) {
                    val latch = recorder.frameLatch
                    if (latch != null && latch.count > 0L) {
                        recorder.frameLatch!!.countDown()
                    }
                }
            }
        }
        setViewVisibility(
            bottomPanel, View.INVISIBLE
        )
        setViewVisibility(
            previewLayout, View.INVISIBLE
        )
        setViewVisibility(
            cameraLayout, View.VISIBLE
        )
        isCapturing = false
    }

    private fun setViewVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    /**
     * Opens a seek bar whose range is shifted to start at 0. For an exposure range of -12..12 the
     * maximum is 24, and a saved value of 0 gives progress 12. If the camera or its compensation
     * range is missing, nothing is shown.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun clickedBrightness(view: View) {
        val exposureState = camera?.g()?.a()
        val range =
            if (exposureState != null) {
                (exposureState.G as J9).a(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE) as Range<Int>?
            } else {
                null
            }

        if (range != null) {
            val maxExposure = range.upper
            val minExposure = range.lower

            val progress = maxExposure - minExposure
            val savedExposure = Prefs.INSTANCE.getBrightness(cameraId)
            showSeekBarDialog(
                "Brightness",
                progress,
                savedExposure - minExposure,
                BrightnessListener(range, 2, this)
            )
        }
    }

    /**
     * Shows a dialog with the inflated seek bar as its view and title as its title.
     * SeekBarListener(listener, 0) forwards changes to listener.
     */
    fun showSeekBarDialog(title: String?, maxValue: Int, progressValue: Int, listener: SeekBarValueListener?) {
        val seekBarView = LayoutInflater.from(this).inflate(NPFog.d(2132453880), null)
        val seekBar = seekBarView.findViewById<SeekBar>(NPFog.d(2132781098))
        // max is set before progress because SeekBar clamps progress to the current maximum.
        // Setting progress first could cut a value above the default 100.
        seekBar.max = maxValue
        seekBar.progress = progressValue

        seekBar.setOnSeekBarChangeListener(SeekBarListener(listener, 0))

        V1(this, R.style.BrightnessDialog).apply {
            (E as R1).apply {
                p = seekBarView
                d = title
            }
        }
            .g().show()
    }

    /**
     * Toggles the torch and swaps the icon. It returns early when there is no camera or no flash
     * unit.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun clickedFlashlight(view: View) {
        val cameraInfo = camera?.g() ?: return

        val flashAvailable = cameraInfo.b.a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean
        if (!flashAvailable) return

        val info = camera?.g()
        // Reads the torch state under lock info.c. Before the camera control exists, it creates a
        // placeholder state once (n = 0) and reuses it. Once the control exists, it prefers that
        // stored state and otherwise uses the control's own state.
        if (info != null) {
            // Read the current torch state
            val torchState: Ls? = synchronized(info.c) {
                val control = info.d
                if (control == null) {
                    if (info.e == null) {
                        val pendingState = j9()
                        pendingState.l = TC()
                        pendingState.n = 0
                        info.e = pendingState
                    }
                    info.e
                } else {
                    info.e ?: control.i.e as Vv
                }
            }
            if (torchState != null) {
                // A value of 1 is treated as torch on, so this turns it off. Any other value or a
                // missing state falls through and turns the torch on.
                val torchValue = torchState.c() as Int?
                if (torchValue != null && torchValue == 1) {
                    camera?.e()?.c(false)
                    (findViewById<View>(R.id.flashlight) as ImageView).setImageResource(R.drawable.ic_flash_off_black_24dp)
                    return
                }
            }
        }
        camera?.e()?.c(true)
        (findViewById<View>(R.id.flashlight) as ImageView).setImageResource(R.drawable.ic_flash_on_black_24dp)
    }

    /**
     * Starts RemoveAdsBlock in a scope stored in the lifecycle's atomic reference. If none is
     * stored yet, one is built and installed with compareAndSet. Only the caller that wins the
     * swap launches the Or registration, and a caller that loses reads the winner's scope on the
     * next loop pass.
     */
    fun clickedRemoveAds(view: View) {
        // Get or create the coroutine scope bound to the lifecycle
        val activityLifecycle = D
        lateinit var scope: Pr
        createScope@ while (true) {
            val scopeRef = activityLifecycle.a
            val existing = scopeRef.get() as Pr?
            if (existing != null) {
                scope = existing
                break
            }
            scope = Pr(activityLifecycle, ng.s(SG(null), (Ft.a as no).I))
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    Ag.l(scope, (Ft.a as no).I, Or(scope, null), 2)
                    break@createScope
                }
            } while (scopeRef.get() == null)
        }

        Ag.l(scope, null, RemoveAdsBlock(this, null), 3)
    }

    /**
     * Offers each supported size in a single-choice dialog and preselects the one matching the
     * current fields. ResolutionChoiceListener receives the unflipped sizes.
     */
    fun clickedResolution(view: View) {
        val resolutions = supportedSizes ?: return // Exit if supportedSizes is null

        // Sizes are listed with width and height flipped
        val resolutionStrings = Array(resolutions.size) { i -> Size(resolutions[i].height, resolutions[i].width).toString() }

        var indexOfUsedResolution = 0

        // Find the index of the currently used resolution
        for (i in resolutions.indices) {
            // Compares strings built the same way. For example, a supported 1280x720 is listed as
            // "720x1280" and matches previewHeight 720, previewWidth 1280. If several match, the
            // last index wins, and the default selection is 0.
            if (TextUtils.equals(resolutionStrings[i], Size(previewHeight, previewWidth).toString())) {
                indexOfUsedResolution = i
            }
        }

        V1(this, R.style.BrightnessDialog).apply {
            (E as R1).apply {
                d = "Resolution"
                m = resolutionStrings
                o = ResolutionChoiceListener(this@MainActivity, resolutions)
                t = indexOfUsedResolution
                s = true
            }
        }
            .g().show()

    }

    fun clickedSettings(view: View) {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * The speed seek bar runs from 0 to 50 and starts at the saved speed. SpeedListener(this, 0)
     * handles changes.
     */
    fun clickedSpeed(view: View) {
        showSeekBarDialog("Speed", 50, Prefs.INSTANCE.getSpeed(), SpeedListener(this, 0))
    }

    /**
     * Toggles captureMode and swaps the icons of the capture and switch buttons. The VideoView is
     * visible only in video mode.
     */
    fun clickedSwitchVideo(view: View) {
        if (captureMode == CaptureMode.PHOTO) {
            captureMode = CaptureMode.VIDEO
            videoView?.visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.take_photo).setImageResource(R.drawable.take_video_selector)
            findViewById<ImageButton>(R.id.switch_video).setImageResource(R.drawable.take_photo)
        } else {
            captureMode = CaptureMode.PHOTO
            videoView?.visibility = View.INVISIBLE
            findViewById<ImageButton>(R.id.take_photo).setImageResource(R.drawable.take_photo_selector)
            findViewById<ImageButton>(R.id.switch_video).setImageResource(R.drawable.take_video)
        }
    }

    /**
     * Only acts while the live camera panel is visible. Photo mode skips straight to
     * finishCaptureReset. Video mode first sets up the encoder, muxer and encoding task, and every
     * failure path still ends in finishCaptureReset, so the preview panel is shown either way.
     */
    fun clickedTakePhoto(view: View) {
        if (cameraLayout?.visibility != View.VISIBLE) {
            // If camera is not visible, do nothing
            return
        }
        if (captureMode == CaptureMode.VIDEO) {
            val recorder = VideoRecorder(
                EncodingTask(
                    this,
                    15
                )
            )
            videoRecorder = recorder

            var tempFile: File? = null
            try {
                 // The temp file goes in the app cache and is marked for deletion when the JVM
                 // exits. saveCapturedMedia copies it to its final place.
                 tempFile = File.createTempFile("tempFile","mp4",
                     applicationContext.cacheDir).apply { deleteOnExit() }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val outputFile = tempFile!!
            // width and height are set on VideoRecorder itself, not on this recorder, so any other
            // recorder reading them sees the latest capture size.
            VideoRecorder.width = previewHeight
            VideoRecorder.height = previewWidth

            // Store the output file in the encoder
            recorder.outputFile = outputFile
            try {
                val path = outputFile.canonicalPath
                // Without an AVC encoder the capture panel is still shown, but no recorder is
                // started.
                val codecInfo = EncoderFinder.findAvcEncoder()
                if (codecInfo == null) {
                    AppLog.tag("W7")
                        .debug("Unable to find an appropriate codec for video/avc")
                    finishCaptureReset()
                    return
                }
                AppLog.tag("W7").debug("found codec: " + codecInfo.name)
                try {
                    // Creates the codec by name, configures it as an encoder with no surface or
                    // crypto, and starts it. An IOException from creation happens before any codec
                    // exists, so only the other failures release it.
                    recorder.encoder = MediaCodec.createByCodecName(codecInfo.name)
                    val mediaFormat = MediaFormat.createVideoFormat(
                        "video/avc", VideoRecorder.width, VideoRecorder.height
                    )
                    // 16 Mbit/s at 25 fps, with a key frame every second.
                    mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 16_000_000)
                    mediaFormat.setInteger(
                        MediaFormat.KEY_FRAME_RATE,
                        25
                    )
                    mediaFormat.setInteger(
                        MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                    )
                    mediaFormat.setInteger(
                        MediaFormat.KEY_I_FRAME_INTERVAL,
                        1
                    )
                    recorder.encoder!!.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    recorder.encoder!!.start()
                } catch (ioe: IOException) {
                    AppLog.tag("W7")
                        .debug("Unable to create MediaCodec " + ioe.message)
                    AppLog.root.error(ioe)
                    finishCaptureReset()
                    return
                } catch (ex: Exception) {
                    AppLog.tag("W7")
                        .debug("MediaCodec e " + ex.message)
                    AppLog.root.error(ex)
                    recorder.encoder?.release()
                    finishCaptureReset()
                    return
                }
                // The muxer writes MPEG-4 to the temp file path. Muxer or subscription failures
                // release the already started encoder before resetting.
                try {
                    recorder
                        .muxer = MediaMuxer(
                        path,
                        MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
                    )
                    AppLog.tag("W7")
                        .debug("Initialization complete. Starting encoder...")

                    // Subscribe the encoding task
                    val encodeTask = EncodingTask(r7(recorder, 1), 9)
                    val workScheduler = tD.a
                    ObjectHelper.requireNonNull(workScheduler, "scheduler is null")
                    val observeScheduler = n2.a ?: throw NullPointerException("scheduler == null")
                    val source = J8(Q(2), Q(1))
                    // A NullPointerException passes through unchanged. Any other non-fatal
                    // Throwable goes to RxJavaPlugins.onError and is rethrown as the cause of a
                    // new NullPointerException, which the muxer block's Exception catch then
                    // handles.
                    try {
                        val scheduledSource = gc(source, observeScheduler)
                        try {
                            val observer = gc(scheduledSource, encodeTask)
                            scheduledSource.d(observer)
                            val task = workScheduler.b(observer)
                            DisposableHelper.replace(observer.F, task)
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            Exceptions.throwIfFatal(e)
                            RxJavaPlugins.onError(e)
                            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                            wrapped.initCause(e)
                            throw wrapped
                        }
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        Exceptions.throwIfFatal(e)
                        RxJavaPlugins.onError(e)
                        val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                        wrapped.initCause(e)
                        throw wrapped
                    }
                } catch (nre: IOException) {
                    AppLog.tag("W7")
                        .debug("MediaMuxer creation failed. " + nre.message)
                    AppLog.root.error(nre)
                    recorder.encoder?.release()
                    finishCaptureReset()
                    return
                } catch (ex: Exception) {
                    AppLog.tag("W7")
                        .debug("MediaMuxer ex " + ex.message)
                    AppLog.root.error(ex)
                    recorder.encoder?.release()
                    finishCaptureReset()
                    return
                }
            } catch (nre: IOException) {
                AppLog.tag("W7")
                    .debug("Unable to get path for $outputFile")
                AppLog.root.error(nre)
                finishCaptureReset()
                return
            } catch (ex: Exception) {
                AppLog.tag("W7")
                    .debug("Unable to get path for $outputFile")
                AppLog.root.error(ex)
                finishCaptureReset()
                return
            }
        }
        finishCaptureReset()
    }

    /**
     * Switches to the capturing state. It creates a fresh canvas, hides the bottom and camera
     * panels, shows previewLayout and sets isCapturing.
     */
    private fun finishCaptureReset() {
        videoFrameCount = 0
        capturedBitmap = null
        createCaptureBitmap()

        setViewVisibility(bottomPanel, View.INVISIBLE)

        setViewVisibility(cameraLayout, View.INVISIBLE)

        setViewVisibility(previewLayout, View.VISIBLE)

        isCapturing = true
    }

    /**
     * Saves the current photo or video and sets savedUri. It then triggers a media scan and
     * relabels the action button. The button is not clickable while this runs.
     */
    fun saveCapturedMedia() {

        // Reset the VM policy so file URIs can be shared
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        actionButton?.isClickable = false
        if (captureMode == CaptureMode.PHOTO) {
            // Below Android Q the JPEG is written straight to StoragePaths.defaultPath, named with
            // the current milliseconds. A write failure is printed, and savedUri still points at
            // the file.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The copy is made with the bitmap's own config and is mutable. If capturedBitmap
                // is null, nothing is compressed.
                val image =
                    capturedBitmap?.let { it.copy(it.config, true) }
                val imgPath: String = StoragePaths
                    .defaultPath + System.currentTimeMillis() + ".jpeg"
               val file = File(imgPath)
                try {
                    file.parentFile?.mkdirs()
                    val fos = FileOutputStream(
                        imgPath
                    )
                    image?.compress(
                        Bitmap.CompressFormat.JPEG, 100, fos
                    )
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                savedUri = Uri.fromFile(file)
            } else {
                val bitmap = capturedBitmap
                // From Android Q on, a MediaStore image row is inserted under the relative path
                // StoragePaths.subPath and the JPEG is written into it at quality 100. Any
                // exception makes savedUri null.
                savedUri = try {
                    val image: Bitmap? =
                        bitmap?.let { it.copy(it.config, true) }
                    val resolver = contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        System.currentTimeMillis().toString() + ".jpeg"
                    )
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        (StoragePaths.
                            subPath)
                    )
                    val imageUri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                    )
                    if (image != null) {
                        val fos = resolver.openOutputStream(imageUri!!) as FileOutputStream
                        fos.use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    }
                    imageUri
                } catch (e: Exception) {
                    null
                }
            }
        } else if (captureMode == CaptureMode.VIDEO) {
             val file = videoRecorder?.outputFile
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    val videoPath: String = StoragePaths
                        .defaultPath + System.currentTimeMillis() + ".mp4"
                    val newVideoFile = File(videoPath)
                    // copyTo fails if the target already exists. Only IOException is caught here,
                    // and savedUri then keeps its previous value.
                    file!!.copyTo(newVideoFile)
                    savedUri = Uri.fromFile(newVideoFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // From Android Q on, a MediaStore video row is inserted and the temp file is
                // copied into it. A missing temp file or any failure leaves savedUri null.
                savedUri = if (file != null) {
                    try {
                        val resolver = contentResolver
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.Video.Media.TITLE, file.name)
                        contentValues.put(
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            System.currentTimeMillis().toString() + ".mp4"
                        )
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                        contentValues.put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            (StoragePaths
                                .subPath)
                        )
                        val videoFileUri = resolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues
                        )
                        if (videoFileUri != null) {
                            try {
                                val inputStream = FileInputStream(file)
                                val fos = contentResolver.openOutputStream(videoFileUri)
                                // The copy uses a 4096-byte buffer until read returns -1. On a
                                // read or write failure both streams are closed, the partial entry
                                // is deleted and the outer catch returns null.
                                inputStream.use {
                                    fos.use {
                                        val buf: ByteArray = ByteArray(4096)
                                        var bytesRead: Int
                                        while ((inputStream.read(buf).also { bytesRead = it }) != -1) {
                                            fos?.write(buf, 0, bytesRead)
                                        }
                                        fos?.flush()
                                    }
                                }
                            } catch (e: Exception) {
                                AppLog
                                    .tag("TAG")
                                    .debug("exception while writing video: $e")
                                resolver.delete(videoFileUri, null, null)
                                throw e
                            }
                        }
                        videoFileUri
                    } catch (e: Exception) {
                        AppLog.root.error(e)
                        null
                    }
                } else {
                    null
                }
            }

            // Display the video in the VideoView
            val player = videoView
            // The VideoView is given a path from savedUri, which is "" when the lookup fails.
            if (player != null) {
                val uri = savedUri
                var cursor: Cursor? = null
                // A file URI (below Q) is the path itself. Otherwise the _data column gives a file
                // path for the VideoView. Any Exception yields "". Other Throwables close the
                // cursor and are rethrown.
                val videoPath: String = if (uri?.scheme == "file") uri.path!! else try {
                    cursor = contentResolver.query(uri!!, arrayOf("_data"), null, null, null)
                    val columnIndex = cursor!!.getColumnIndexOrThrow("_data")
                    cursor.moveToFirst()
                    val path = cursor.getString(columnIndex)
                    cursor.close()
                    path!!
                } catch (e: Exception) {
                    AppLog.tag("TAG").debug("getRealPathFromURI Exception : $e")
                    cursor?.close()
                    ""
                } catch (e: Throwable) {
                    cursor?.close()
                    throw e
                }
                player.setVideoPath(videoPath)
            }
        }
        val uri = savedUri
        // The media scan uses the URI's path and the MIME type of the current mode. The action
        // button is relabeled only when a path exists.
        if (uri != null) {
            val path = uri.path
            if (path != null) {
                // Instruct the MediaScannerConnection to scan the file
                if (captureMode == CaptureMode.VIDEO) {
                    MediaScannerConnection.scanFile(applicationContext, arrayOf(path), arrayOf("video/mp4"), null)
                } else {
                    MediaScannerConnection.scanFile(applicationContext, arrayOf(path), arrayOf("image/jpeg"), null)
                }

                actionButton?.text = getString(NPFog.d(2131208388))
            }
        }
        // Runs on every path through this method, so the button becomes clickable again even when
        // saving failed.
        actionButton?.isClickable = true
    }

    /**
     * Sends the media to one app by package name. When that package is not installed, or starting
     * it throws, a toast is shown and the system chooser opens with the same intent.
     */
    fun shareMedia(uri: Uri?, packageName: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        if (captureMode == CaptureMode.PHOTO) {
            shareIntent.type = "image/jpeg"
        } else if (captureMode == CaptureMode.VIDEO) {
            shareIntent.type = "video/mp4"
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        // getPackageInfo throws NameNotFoundException for an uninstalled package, which is the
        // only case this try block handles.
        try {
            packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(
                applicationContext,
                "Sorry but this app is not installed. Wanna share your piece of art with another app? ",
                Toast.LENGTH_LONG
            ).show()
            startActivity(Intent.createChooser(shareIntent, "Send Image using "))
            return
        }

        // The intent is bound to the package only after the install check, so the chooser in the
        // catch above receives an unbound intent.
        shareIntent.setPackage(packageName)
        try {
            startActivity(shareIntent)
        } catch (e: Exception) {
            AppLog.root.debug("app $packageName found but uri $uri cannot proceed")
            AppLog.root.error(e)
            e.printStackTrace()
            Toast.makeText(
                applicationContext,
                "Sorry but this app is not installed. Wanna share your piece of art with another app? ",
                Toast.LENGTH_LONG
            ).show()
            startActivity(Intent.createChooser(shareIntent, "Send Image using "))

        }

    }

    /**
     * OJ.h() supplies the CameraX config this activity returns as a pa.
     */
    override fun getCameraXConfig(): qa {
        return OJ.h()
    }

    /**
     * Refreshes the ad layout first. The other premium views are updated only when
     * LocalConfig.e.g() is true.
     */
    fun refreshPremiumViews() {
        updateAdVisibility()
        val localConfig = LocalConfig.e
        if (localConfig.g()) {
            btnRemoveAds.visibility = if (!localConfig.g()) View.VISIBLE else View.GONE
            adFrame?.visibility = if (!localConfig.g()) View.VISIBLE else View.GONE
            giftSwitchView?.c()
            giftSwitchView?.visibility = if (!localConfig.g()) View.VISIBLE else View.GONE
        }
    }

    // --- Permissions ---
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored. A granted camera permission binds the
        // camera at once.
        if (requestCode != permissionRequestCode) {
            return
        }
        if (Z90.b(this, cameraPermission) == PackageManager.PERMISSION_GRANTED) {
            bindCamera(cameraProvider)
            return
        }
        val sdkInt = Build.VERSION.SDK_INT
        // The notification check compares against the camera permission, so its branch is always
        // entered. Rationale support is then read through V0, U0 or T0 by SDK level, and below M
        // it is false.
        val shouldShowRequestPermissionRationale =
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU || !TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, cameraPermission)) {
                if (sdkInt >= Build.VERSION_CODES.S_V2) {
                    V0.a(this, cameraPermission)
                } else if (sdkInt == Build.VERSION_CODES.S) {
                    U0.b(this, cameraPermission)
                } else if (sdkInt >= Build.VERSION_CODES.M) {
                    T0.c(this, cameraPermission)
                } else {
                    false
                }
            } else {
                false
            }
        // A rationale dialog uses PermissionDialogListener with index 1 and an OK-to-continue
        // button. Otherwise the go-to-settings dialog is shown. Both dialogs set k to false.
        if (shouldShowRequestPermissionRationale) {
            V1(this@MainActivity).apply {
                (E as R1).apply {
                    d = a.getText(R.string.camera_permission_required)
                    f = a.getText(R.string.camera_permission_message)
                    k = false
                    g = a.getText(R.string.ok_continue)
                    h = PermissionDialogListener(
                        this@MainActivity,
                        1
                    )
                }
            }.g().show()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Shows the permission-denied message with a go-to-settings button handled by
     * PermissionDialogListener(this, 0). onResume calls it again when permissionCheckPending is
     * set and the permission is still missing.
     */
    fun showPermissionDialog() {
        V1(this)
            .apply {
                (E as R1).apply {
                    d = a.getText(R.string.camera_permission_required)
                    f = a.getText(R.string.camera_permission_denied_message)
                    k = false
                    g = a.getText(R.string.go_to_settings)
                    h = PermissionDialogListener(
                        this@MainActivity,
                        0
                    )
                }
            }
            .g().show()
    }
}
