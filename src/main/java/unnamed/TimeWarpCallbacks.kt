/*
 * Holds one object that plays many callback roles: the integer kind picks the role and the single
 * target field holds the object that role works on, such as a map, a byte buffer, a 256-byte state
 * table, a toolbar, a crash controller, a reflective type or the MainActivity. Each constructor
 * sets kind and target together, and most methods cast target to the type they need, so a method
 * called on an instance built for another role fails at that cast. The longest path is
 * onImageAvailable. It turns each camera frame into a bitmap and cuts a strip at videoFrameCount
 * along the sweep direction. It composites that strip into the activity's capturedBitmap, can
 * queue a video frame, and advances the count until the preview extent is reached, then ends the
 * capture. Companion helpers start a load request and register a default network callback.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.TextureView
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.android.billingclient.api.Purchase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonIOException

import java.io.ByteArrayOutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.EnumSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

import kotlin.coroutines.coroutineContext

import np.NPFog

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity
import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs

class TimeWarpCallbacks : MenuCallback, ChildBoundsCallback, DigestSource, PageListener, FrameAnalyzer,
    CollectableFlow, ResultCallback, InstanceConstructor, TaskContinuation, InsetsListener {

    /**
     * Selects the branch in the multi-role methods: 3 means an ActionMenuView target in the menu
     * methods and 4 an AppBarLayout in onApplyWindowInsets, and every other value takes the else
     * branch. Constructors assign 11, 22, 24, 12, 28 and 29.
     */
    var kind: Int = 0
    /**
     * Nothing checks that target matches kind; each method casts it on use, so the pair must be
     * set consistently by the constructor that is called.
     */
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 11 gets an empty HashMap, which copyPrimitiveArrays fills. Kind 22 gets a plain
        // Object. Any other kind, including 0, gets a two-element PartChain of Parts.builtIn
        // followed by defaultPart.
        when (kind) {
            11 -> target = HashMap<Any?, Any?>()
            22 -> {
                target = Any()
                // The Handler is bound to the main looper, so messages handled by HandlerCallback
                // run on the main thread; it receives this instance.
                Handler(Looper.getMainLooper(), HandlerCallback(this, 0))
            }
            else -> {
                val parts = arrayOf<Part>(Parts.builtIn, defaultPart)
                val chain = PartChain(2)
                chain.elements = parts
                target = chain
            }
        }
    }

    /**
     * Only kind is set and target stays null; flag is not read, so this overload just skips the
     * allocation the one-argument constructor makes. fromContext uses it with kind 0.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 24 is the role used by get(), which casts target to ModelProviderImpl; the provider is
     * built with EmptyExtras.instance as its extras.
     */
    constructor(store: ModelStore, factory: ModelFactory) {
        kind = 24
        val extras = EmptyExtras.instance
        target = ModelProviderImpl(store, factory, extras)
    }

    /**
     * The null check runs before TextHelperImpl is built, so a null EditText fails with the given
     * message and no helper is created.
     */
    constructor(text: EditText) {
        kind = 12
        Checks.checkNotNull(text, "editText cannot be null")
        target = TextHelperImpl(text)
    }

    /**
     * Caller chooses both kind and target; the caller must pass a target of the type the selected
     * kind's methods cast to.
     */
    constructor(o: Any, kind: Int) {
        this.kind = kind
        this.target = o
    }

    constructor(buffer: ByteBuffer) {
        kind = 28
        // The slice shares the source's bytes but has its own position and limit. Its index 0 is
        // the source's position at construction time and its capacity equals the source's
        // remaining bytes, so getCapacity and the offsets in updateDigests are relative to that
        // start.
        target = buffer.slice()
    }

    // Key schedule over a 256-byte state table
    constructor(key: ByteArray) {
        // Kind 29; target holds the 256-byte state that this constructor permutes using the key.
        kind = 29
        // The table starts as the identity 0..255. Values 128..255 are stored as negative bytes,
        // for example 200 is held as -56.
        target = ByteArray(256)
        var i = 0
        for (index in 0 until 256) {
            (target as ByteArray)[index] = index.toByte()
        }
        // j carries over between iterations, so each swap depends on every earlier key byte. The
        // loop reuses i, which is still 0 after the fill loop because that loop has its own index.
        var j = 0
        while (i < 256) {
            val state = target as ByteArray
            val b = state[i]
            // Byte plus Int widens to Int, and masking with 0xff reduces mod 256 even for negative
            // bytes. Example with key [3]: at i = 0, j = (0 + 0 + 3) and 0xff = 3, so state[0] and
            // state[3] are swapped. An empty key makes i % 0 throw ArithmeticException before any
            // swap.
            j = (j + b + key[i % key.size]) and 0xff
            state[i] = state[j]
            state[j] = b
            i++
        }
    }

    /**
     * The left edge moves outward past the decoration inset and the left margin. Example: left 40,
     * inset 8, margin 4 gives 28. The view's layoutParams must be InsetLayoutParams or the cast
     * throws.
     */
    override fun getDecoratedLeft(view: View): Int {
        val layoutParams = view.layoutParams as InsetLayoutParams
        return view.left - layoutParams.decorInsets.left - layoutParams.leftMargin
    }

    override fun getChildAt(index: Int): View? {
        return (target as LayoutHost).childAt(index)
    }

    /**
     * The result is the host's leadingPadding(), not a count of children.
     */
    override fun getItemCount(): Int {
        return (target as LayoutHost).leadingPadding()
    }

    /**
     * Mirrors getDecoratedLeft on the right side. Example: right 100, inset 8, margin 4 gives 112.
     */
    override fun getDecoratedRight(view: View): Int {
        val layoutParams = view.layoutParams as InsetLayoutParams
        return view.right + layoutParams.decorInsets.right + layoutParams.rightMargin
    }

    /**
     * Only the trailing padding is subtracted from size. Example: size 1080, trailing padding 32
     * gives 1048.
     */
    override fun getFreeSpace(): Int {
        val host = target as LayoutHost
        return host.size - host.trailingPadding()
    }

    override fun dismissOverflow(menu: AppMenu) {
        when (kind) {
            // With kind 3 the call is forwarded to the ActionMenuView's b0 when that is non-null,
            // and otherwise ignored.
            3 -> {
                val callback = (target as ActionMenuView).b0
                callback?.dismissOverflow(menu)
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.D.W
                // When the value read from toolbar.D.W is null or its isOverflowShowing() is
                // false, every registered MenuProviderEntry gets prepareMenu() in list order
                // before the call is forwarded. The copy-on-write list iterates over a snapshot,
                // so entries added meanwhile are not visited.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (entry in toolbar.m0.F as CopyOnWriteArrayList<*>) {
                        (entry as MenuProviderEntry).provider.prepareMenu()
                    }
                }
                toolbar.u0?.dismissOverflow(menu)
            }
        }
    }

    override fun onMenuItemSelected(menu: AppMenu, item: MenuItem): Boolean {
        when (kind) {
            // Kind 3 reaches the Toolbar through g0's ToolbarCallbacks. The first provider whose
            // handleSelection() returns true ends the loop. Otherwise the item goes to the window
            // callback behind o0 with feature id 0. A null g0 or o0 yields false.
            3 -> {
                val callbacks = (target as ActionMenuView).g0
                var handled = false
                if (callbacks != null) {
                    val toolbar = (callbacks as ToolbarCallbacks).target as Toolbar
                    var invokedListener = false
                    val providers = (toolbar.m0.F as CopyOnWriteArrayList<*>).iterator()
                    while (providers.hasNext()) {
                        if ((providers.next() as MenuProviderEntry).provider.handleSelection()) {
                            invokedListener = true
                            break
                        }
                    }
                    val selected = if (invokedListener) {
                        true
                    } else {
                        val clickListener = toolbar.o0
                        if (clickListener != null)
                            ((clickListener as SelectionHolder).target as ToolbarBar).windowCallback
                                .onMenuItemSelected(0, item)
                        else false
                    }
                    if (selected) {
                        handled = true
                    }
                }
                return handled
            }
            else -> {
                // Other kinds delegate to the Toolbar's u0; a null u0 means the item is reported
                // as not handled.
                val callback = (target as Toolbar).u0
                return callback != null && callback.onMenuItemSelected(menu, item)
            }
        }
    }

    override fun getCapacity(): Long {
        return (target as ByteBuffer).capacity().toLong()
    }

    override fun updateDigests(digests: Array<MessageDigest>, offset: Long, length: Int) {
        // Position and limit change the shared buffer, so they are set under its lock. The limit
        // goes first, so a window past the previous one's limit is accepted. The slice is its own
        // view, so the digests can run outside the lock. For example, offset 100 and length 50
        // give a 50-byte window ending at 150.
        val buf = synchronized(target as ByteBuffer) {
            (target as ByteBuffer).apply {
                // limit throws IllegalArgumentException if offset + length exceeds the buffer's
                // capacity, and position then throws if length is negative. offset is truncated to
                // Int, so offsets past Int.MAX_VALUE do not address the intended byte.
                limit(offset.toInt() + length)
                position(offset.toInt())
            }.slice()
        }

        // MessageDigest.update(ByteBuffer) consumes the buffer up to its limit. Resetting position
        // to 0 before each digest feeds every digest the same bytes.
        for (md in digests) {
            buf.position(0)
            md.update(buf)
        }
    }

    /**
     * This and the two page callbacks below ignore their events and change no state.
     */
    override fun onStateChange(p0: Int) {
        return
    }

    override fun onIndexChange(p0: Int) {

    }

    override fun onScroll(position: Int, offset: Float) {

    }

    override fun onRequestPermissionsResult(o: Any) {
        val results = o as Map<*, *>
        // Keys and values are read from the same map, and the code relies on both iterating in the
        // same entry order so index x of keyList and grantResults describe one permission.
        val keyList = (results.keys as Set<String>).toTypedArray()
        val valueList = ArrayList(results.values)

        val grantResults = IntArray(valueList.size)

        for (x in 0 until valueList.size) {
            // A true value maps to PERMISSION_GRANTED (0) and false to PERMISSION_DENIED (-1). A
            // non-Boolean value throws at the cast.
            grantResults[x] = if (valueList[x] as Boolean) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }

        val manager = target as FragmentManagerCore
        // pollFirst removes the oldest pending launch record, so results are paired with requests
        // in launch order. An empty queue returns null and only a warning is logged.
        val request = manager.launchedFragments.pollFirst() as LaunchedFragment?

        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val who = request.who
            // The fragment is found again by its who string. If it is gone, the result is dropped
            // with a warning and nothing is delivered.
            val fragment = manager.fragmentRegistry.findByWho(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            } else {
                fragment.onRequestPermissionsResult(request.requestCode, keyList, grantResults)
            }
        }
    }

    fun onAcknowledge(result: AckResult) {
        // Only logs the first element returned by the purchase's a() together with the response
        // code; no state changes.
        Log.d(
            "iabv3", String.format(
                "%s onAcknowledgePurchaseResponse responseCode = %d",
                (target as Purchase).a()[0], result.responseCode
            )
        )
    }

    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = target as CrashController
        // Holding the controller's lock makes concurrent crashes from several threads run one at a
        // time through this block.
        synchronized(controller) {
            val logMessage =
                "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
                Log.d("FirebaseCrashlytics", logMessage, null)

            // The timestamp is taken before the task is submitted, so it records when the crash
            // was handled here, not when the background work runs.
            val timestamp = System.currentTimeMillis()
            val task =
                (controller.backgroundWorker as TaskWorker).submitTask(
                    UncaughtExceptionTask(controller, timestamp, e, thread, settings)
                )

            try {
                // Blocks the crashing thread until the background task ends. A timeout and any
                // other exception are logged and not rethrown, so the caller always continues
                // after this method.
                TaskAwait.await(task)
            } catch (th: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (th: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", th)
            }
        }
    }

    fun lockTarget() {
        // Takes and immediately releases target's monitor, so the caller waits for any thread
        // inside a block synchronized on the same object, such as updateDigests or
        // handleUncaughtException. A null target throws NullPointerException from the !! check.
        synchronized(target!!) {
        }
    }

    /**
     * Needs a parameterized type whose first argument is a Class. Example: EnumSet<Color> yields
     * an empty EnumSet of Color. A raw EnumSet, or a wildcard or type variable as the argument,
     * throws JsonIOException.
     */
    override fun createEnumSet(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        } else {
            val elementType: Type = type.actualTypeArguments[0]
            return if (elementType is Class<*>) {
                EnumSet.noneOf(elementType as Class<Nothing>)
            } else {
                throw JsonIOException("Invalid EnumSet type: $type")
            }
        }
    }

    /**
     * Copies every entry into the target map from kind 11. Entries are handled in iteration order,
     * so an invalid entry throws after earlier entries have already been copied.
     */
    fun copyPrimitiveArrays(map: HashMap<String?, Any?>) {
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value

            val aa = target as HashMap<String?, Any?>
            if (value == null) {
                aa[key] = null
                continue
            }
            val valueClass: Class<*> = value.javaClass
            // The match is on the exact runtime class. Boxed primitives, String and their object
            // arrays are stored as the same reference. An Object[] holding Integers, a Short, a
            // Char or a List does not match and throws.
            when (valueClass) {
                Boolean::class.javaObjectType, Byte::class.javaObjectType, Int::class.javaObjectType,
                Long::class.javaObjectType, Float::class.javaObjectType, Double::class.javaObjectType,
                String::class.java,
                Array<Boolean>::class.java, Array<Byte>::class.java, Array<Int>::class.java, Array<Long>::class.java,
                Array<Float>::class.java, Array<Double>::class.java, Array<String>::class.java -> {
                    aa[key] = value
                }
                // Primitive arrays become new boxed arrays, for example IntArray [1, 2] becomes an
                // Array<Int> of 1 and 2. Later changes to the source array are not seen in the
                // map.
                BooleanArray::class.java -> aa[key] = (value as BooleanArray).toTypedArray()
                ByteArray::class.java -> aa[key] = (value as ByteArray).toTypedArray()
                IntArray::class.java -> aa[key] = (value as IntArray).toTypedArray()
                LongArray::class.java -> aa[key] = (value as LongArray).toTypedArray()
                FloatArray::class.java -> aa[key] = (value as FloatArray).toTypedArray()
                DoubleArray::class.java -> aa[key] = (value as DoubleArray).toTypedArray()
                else -> throw IllegalArgumentException("Key $key has invalid type $valueClass")
            }
        }
    }

    fun get(modelClass: Class<*>): StoredModel {
        val classRef = ClassRefs.of(modelClass)
        val jClass = classRef.jClass
        var name: String? = null
        // Anonymous and local classes leave name null and are rejected below. A class whose
        // canonicalName is null is rejected the same way.
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            val names = ClassRef.classNames
            if (jClass.isArray) {
                val componentType = jClass.componentType
                // A primitive component whose Java name is mapped in classNames gives that mapped
                // name plus "Array". Object arrays, and unmapped primitive arrays, all fall back
                // to "kotlin.Array", so they share one key.
                if (componentType.isPrimitive) {
                    val primitiveName = names[componentType.name] as String?
                    if (primitiveName != null) {
                        name = primitiveName + "Array"
                    }
                }
                if (name == null) {
                    name = "kotlin.Array"
                }
            } else {
                name = names[jClass.name] as String?
                if (name == null) {
                    name = jClass.canonicalName
                }
            }
        }
        if (name == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // The model is stored and looked up under this prefix plus the resolved name, so two
        // lookups with the same name return the same stored model from ModelProviderImpl.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
        return (target as ModelProviderImpl).getModel(classRef, key)
    }

    override fun collectToList(task: PendingTask): Any {
        val mute = target as Collection<Any?>
        // The collection is copied into a new list, so later changes to target do not reach the
        // result; the task argument is not read.
        val aa = ArrayList<Any?>()
        aa.addAll(mute)
        return TaskResults.fromList(aa)
    }

    override suspend fun runSuspend(collector: ValueCollector) {
        // The collector is wrapped with the caller's coroutine context. release() sits in finally,
        // so it runs after normal completion, an exception or cancellation.
        val lc = CheckedCollector(collector, coroutineContext)
        try {
            val zmm = target as CollectBlock
            zmm.collectInto(lc)
        } finally {
            lc.release()
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: InsetsSnapshot
    ): InsetsSnapshot {
        when (kind) {
            4 -> {
                val layout = target as AppBarLayout
                // Insets are kept only while the layout fits system windows, otherwise null is
                // stored. The block below runs only when this differs from the stored J, which
                // avoids repeated layout passes for identical insets.
                val newInsets = if (layout.fitsSystemWindows) insets else null
                if (!Objects.equals(layout.J, newInsets)) {
                    layout.J = newInsets
                    // Drawing stays enabled only when a0_2 is non-null and getTopInset() is
                    // positive.
                    layout.setWillNotDraw(!(layout.a0_2 != null && layout.getTopInset() > 0))
                    layout.requestLayout()
                }
                return insets
            }
            else -> {
                val aa = target as SheetDialog

                // Any edge callback from earlier insets is removed from behavior.W first, so only
                // one callback built from the latest insets stays registered.
                val i = aa.edgeCallback
                if (i != null)
                    aa.behavior.W.remove(i)

                val nn = InsetsEdgeCallback(aa.sheetView, insets)
                aa.edgeCallback = nn

                nn.attach(aa.window)
                val behavior: BottomSheetBehavior<*> = aa.behavior
                val callback = aa.edgeCallback
                val list = behavior.W
                // The contains check prevents the same callback from being added twice when this
                // runs again without a change. The insets are returned unconsumed in both
                // branches.
                if (!list.contains(callback)) {
                    list.add(callback)
                }

                return insets
            }
        }
    }

    override fun onImageAvailable(frame: CameraFrame) {
        val bitmap: Bitmap? = run {
            // The preview's own pixels are preferred while it is streaming and its first child is
            // exactly a TextureView; a subclass does not count. Otherwise a YUV_420_888 frame is
            // converted. Any other format gives null.
            if ((target as MainActivity).previewView?.previewStreamState?.current() == StreamStatus.STREAMING
                && (target as MainActivity).previewView?.getChildAt(0)?.javaClass == TextureView::class.java
            ) {
                ((target as MainActivity).previewView?.getChildAt(0) as? TextureView)
                    ?.getBitmap(
                        (target as MainActivity).previewWidth,
                        (target as MainActivity).previewHeight
                    )
            } else if (frame.format() == ImageFormat.YUV_420_888) {
                // Convert the YUV planes to NV21, then through JPEG into a rotated bitmap
                val image = frame.image()!!
                // Planes 0, 1 and 2 of YUV_420_888 are the Y, U and V planes.
                val planes = image.planes
                val yBuffer = planes[0].buffer
                val uBuffer = planes[1].buffer
                val vBuffer = planes[2].buffer
                val ySize = yBuffer.remaining()
                val uSize = uBuffer.remaining()
                val vSize = vBuffer.remaining()
                // The Y bytes are copied first and the V bytes go before the U bytes, the chroma
                // order NV21 expects.
                val nv21 = ByteArray(ySize + uSize + vSize)
                yBuffer.get(nv21, 0, ySize)
                vBuffer.get(nv21, ySize, vSize)
                uBuffer.get(nv21, ySize + vSize, uSize)
                val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                val out = ByteArrayOutputStream()
                // The full frame is encoded at JPEG quality 75 and decoded back to a Bitmap.
                yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 75, out)
                val imageBytes = out.toByteArray()
                val decoded = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                val rotation = Matrix()
                // A 90 degree rotation swaps the dimensions, so a 640x480 frame becomes a 480x640
                // bitmap.
                rotation.setRotate(90f)
                var rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, rotation, false)
                // When lensFacing is 0, the rotated image is also flipped vertically by scaling y
                // by -1.
                if ((target as MainActivity).lensFacing == 0) {
                    val mirror = Matrix()
                    mirror.preScale(1f, -1f)
                    rotated = Bitmap.createBitmap(rotated, 0, 0, rotated.width, rotated.height, mirror, true)
                }
                rotated
            } else null
        }
        // With no bitmap the frame is closed and nothing else changes, including videoFrameCount.
        if (bitmap == null) {
            frame.close()
            return
        }
        // Sweeping continues while the count is below the preview height for DOWN or below the
        // preview width for RIGHT. The RIGHT clauses accept only lensFacing 0 or 1. Example: DOWN,
        // previewHeight 1280, count 1270 stays in this branch; at 1280 the else branch runs.
        if ((target as MainActivity).videoFrameCount < (target as MainActivity).previewHeight
            && (target as MainActivity).lineDirection == WarpDirection.DOWN
            || (target as MainActivity).videoFrameCount < (target as MainActivity).previewWidth
            && (target as MainActivity).lineDirection == WarpDirection.RIGHT
            && (target as MainActivity).lensFacing == 0
            || (target as MainActivity).videoFrameCount < (target as MainActivity).previewWidth
            && (target as MainActivity).lineDirection == WarpDirection.RIGHT
            && (target as MainActivity).lensFacing == 1
        ) {
            // When not capturing, only the overlay image at the end is updated.
            if ((target as MainActivity).isCapturing) {

                // capturedBitmap is created lazily on the first capturing frame because the
                // compositing step below requires it to be non-null.
                if ((target as MainActivity).capturedBitmap == null)
                    (target as MainActivity).createCaptureBitmap()

                val position = (target as MainActivity).videoFrameCount
                // The strip thickness b is lineOffset unless the strip would overrun the bitmap,
                // in which case it is cut to the rest. Example: height 1280, count 1275,
                // lineOffset 10 gives b = 5. Once the count reaches the bitmap's size, b stays
                // lineOffset.
                val b = when ((target as MainActivity).lineDirection) {
                    WarpDirection.DOWN ->
                        if (bitmap.height > position && position + (target as MainActivity).lineOffset > bitmap.height)
                            bitmap.height - (target as MainActivity).videoFrameCount
                        else (target as MainActivity).lineOffset
                    WarpDirection.RIGHT ->
                        if (bitmap.width > position && position + (target as MainActivity).lineOffset > bitmap.width)
                            bitmap.width - (target as MainActivity).videoFrameCount
                        else (target as MainActivity).lineOffset
                    else -> (target as MainActivity).lineOffset
                }

                when {
                    (target as MainActivity).lineDirection == WarpDirection.DOWN -> {
                        AppLog.tag("TAGTAG").debug(
                            "bitmap.width=${bitmap.width}, bitmap.height=${bitmap.height}, " +
                                    "y=${(target as MainActivity).videoFrameCount}, width=${(target as MainActivity).previewWidth}, height=${b}"
                        )

                        // If the preview is wider than the bitmap, the strip uses the bitmap's
                        // width instead and the mismatch is only logged.
                        val width: Int = if ((target as MainActivity).previewWidth <= bitmap.width) {
                            (target as MainActivity).previewWidth
                        } else {
                            val exception = IllegalArgumentException(
                                "0 + " + (target as MainActivity).previewWidth + " must be <= " + bitmap.width
                            )
                            AppLog.tag("TAGTAG").error(exception)
                            bitmap.width
                        }

                        // These bounds are checked before the call instead of letting createBitmap
                        // throw. If they fail, lastBitmap is left unchanged and only a log entry
                        // is written.
                        if ((target as MainActivity).videoFrameCount + b <= bitmap.height) {
                            (target as MainActivity).lastBitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                (target as MainActivity).videoFrameCount,
                                width,
                                b
                            )
                        } else {
                            val exception = IllegalArgumentException(
                                (target as MainActivity).videoFrameCount.toString() + " + " + b + " must be <= " + bitmap.height
                            )
                            AppLog.tag("TAGTAG").error(exception)
                        }
                    }
                    (target as MainActivity).lineDirection == WarpDirection.RIGHT -> {

                        AppLog.tag("TAGTAG").debug(
                            "bitmap.width=${bitmap.width}, bitmap.height=${bitmap.height}, " +
                                    "x=${(target as MainActivity).videoFrameCount}, width=${b}, height=${(target as MainActivity).previewHeight}"
                        )
                        // If the preview is taller than the bitmap, the strip uses the bitmap's
                        // height instead and the mismatch is only logged.
                        val height: Int =
                            if ((target as MainActivity).previewHeight <= bitmap.height) {
                                (target as MainActivity).previewHeight
                            } else {
                                val exception = IllegalArgumentException(
                                    "0 + " + (target as MainActivity).previewHeight + " must be <= " + bitmap.height
                                )
                                AppLog.tag("TAGTAG").error(exception)
                                bitmap.height
                            }

                        // Same bound as the DOWN case, along x: the strip must end within the
                        // bitmap's width or lastBitmap is left unchanged.
                        if ((target as MainActivity).videoFrameCount + b <= bitmap.width) {
                            (target as MainActivity).lastBitmap = Bitmap.createBitmap(
                                bitmap,
                                (target as MainActivity).videoFrameCount,
                                0,
                                b,
                                height
                            )
                        } else {
                            val exception = IllegalArgumentException(
                                (target as MainActivity).videoFrameCount.toString() + " + " + b + " must be <= " + bitmap.width
                            )
                            AppLog.tag("TAGTAG").error(exception)
                        }
                    }
                }

                // Input bitmap objects
                val bitmap1 = (target as MainActivity).capturedBitmap
                // lastBitmap must be non-null here. If this frame's strip failed its bounds check,
                // it still holds the previous strip.
                val bitmap2 = (target as MainActivity).lastBitmap
                val y = (target as MainActivity).videoFrameCount
                val lineDirection = (target as MainActivity).lineDirection
                // Output bitmap object
                val outputBitmap =
                    Bitmap.createBitmap(bitmap1!!.width, bitmap1.height, bitmap1.config)
                // The output has the same size and config as capturedBitmap, so the strip is
                // clipped by the canvas if it reaches past the accumulated image.
                val canvas = Canvas(outputBitmap)
                val matrix = Matrix()

                // The accumulated image is drawn first and the new strip over it, at offset y
                // along the sweep axis. The result replaces capturedBitmap.
                canvas.drawBitmap(bitmap1, matrix, null)
                if (lineDirection == WarpDirection.DOWN) {
                    canvas.drawBitmap(bitmap2!!, 0f, y.toFloat(), null)
                }
                if (lineDirection == WarpDirection.RIGHT) {
                    canvas.drawBitmap(bitmap2!!, y.toFloat(), 0f, null)
                }
                (target as MainActivity).capturedBitmap = outputBitmap

                // In VIDEO mode each frame is the full camera bitmap with the accumulated image
                // drawn at its top-left and the line overlay on top.
                if ((target as MainActivity).captureMode == CaptureMode.VIDEO) {
                    val warpImage = (target as MainActivity).capturedBitmap
                    val videoFrame =
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                    val videoCanvas = Canvas(videoFrame)
                    videoCanvas.drawBitmap(bitmap, Matrix(), null)
                    videoCanvas.drawBitmap(
                        warpImage!!,
                        0f,
                        0f,
                        null
                    )

                    MainActivity.applyLineOverlay(
                        target as MainActivity,
                        videoFrame,
                        (target as MainActivity).lineDirection,
                        (target as MainActivity).videoFrameCount
                    )
                    val recorder = (target as MainActivity).videoRecorder
                    if (recorder != null) {
                        // Frames are queued only after the encoder and muxer exist; earlier frames
                        // are logged and discarded.
                        if (recorder.encoder != null && recorder.muxer != null) {
                            AppLog.tag("W7").debug("Queueing frame")
                            recorder.frameQueue.add(videoFrame)
                            // frameLatch is read again under frameLock, and countDown runs only
                            // while its count is positive, so a thread waiting on it is released
                            // when a frame arrives.
                            synchronized(recorder.frameLock) {
                                val latch = recorder.frameLatch
                                if (latch != null && latch.count > 0L) {
                                    recorder.frameLatch!!.countDown()
                                }
                            }
                        } else {
                            AppLog.tag("W7").debug("Failed to queue frame. Encoding not started")
                        }
                    }
                }
                (target as MainActivity).bitmapView?.setImageBitmap((target as MainActivity).capturedBitmap)
                // The line overlay goes on the camera bitmap, which the end of this method shows
                // in overlayImage.
                MainActivity.applyLineOverlay(
                    target as MainActivity,
                    bitmap,
                    (target as MainActivity).lineDirection,
                    (target as MainActivity).videoFrameCount
                )
                (target as MainActivity).videoFrameCount += b
            }
        } else {
            // This branch also runs for a RIGHT sweep whose lensFacing is neither 0 nor 1. In
            // VIDEO mode the recorder is finished before the UI changes.
            if ((target as MainActivity).isCapturing) {
                if ((target as MainActivity).captureMode == CaptureMode.VIDEO) {
                    (target as MainActivity).videoRecorder?.finish()
                }
                // The result view is shown once the count reaches the preview extent, also when
                // the last step goes past it. Any other stop just hides the preview.
                if ((target as MainActivity).videoFrameCount >= (target as MainActivity).previewHeight && (target as MainActivity).lineDirection == WarpDirection.DOWN
                    || (target as MainActivity).videoFrameCount >= (target as MainActivity).previewWidth && (target as MainActivity).lineDirection == WarpDirection.RIGHT
                ) {
                    // The action button gets one of two strings depending on whether savedUri has
                    // been set.
                    if ((target as MainActivity).savedUri == null) {
                        (target as MainActivity).actionButton?.text =
                            (target as MainActivity).getString(NPFog.d(2131208501))
                    } else {
                        (target as MainActivity).actionButton?.text =
                            (target as MainActivity).getString(NPFog.d(2131208388))
                    }
                    (target as MainActivity).bottomPanel?.visibility = View.VISIBLE
                    (target as MainActivity).previewLayout?.visibility = View.INVISIBLE
                } else (target as MainActivity).previewLayout?.visibility = View.INVISIBLE
                (target as MainActivity).isCapturing = false

                // Count finished captures in the preferences
                val prefs = Prefs.INSTANCE
                // The counter stored under properties[1] grows by one for every capture that ends
                // here, including stops that hide the preview without reaching the extent.
                val properties = Prefs.properties
                val property = properties[1]
                val counter = Prefs.adCounter
                val count = (counter.getValue(prefs, property) as Number).toLong() + 1L
                counter.setValue(prefs, properties[1], count)
            }
        }

        (target as MainActivity).overlayImage?.setImageBitmap(bitmap)
        // The frame is closed on both normal exits, so the camera can deliver the next one.
        frame.close()
    }

    companion object {
        var lastInstance: TimeWarpCallbacks? = null

        @Volatile
        var instance: TimeWarpCallbacks? = null

        val sharedPool = SharedPool(16)
        val defaultPart = DefaultPart(4)

        @JvmStatic
        fun load(context: Context, request: LoadRequest, callback: LoadCallback) {
            FeatureFlags.initialize(context)
            // The background path needs both the default flag and the value read from the flag
            // client to be true. The return after execute keeps the request from also being loaded
            // directly.
            if (FlagDefaults.loadInBackground.get() as Boolean) {
                val flag = FeatureFlags.backgroundLoadFlag
                if (FlagClient.instance.flagReader.read(flag) as Boolean) {
                    BackgroundExecutors.executor.execute(BackgroundLoadTask(context, request, callback))
                    return
                }
            }
            // Otherwise RequestLoader is built with mode 1 and the request's payload and run right
            // away with the callback.
            RequestLoader(context, 1, request.payload, null).load(callback)
        }

        @JvmStatic
        fun fromContext(context: Context?): TimeWarpCallbacks? {
            // A null context returns null and no callback is registered.
            if (context != null) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val callbacks = TimeWarpCallbacks(0, false)
                // A default network callback is registered only on API 24 or higher and only when
                // the connectivity service is present. Otherwise the kind 0 instance is returned
                // with its target still null.
                if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        NetworkCompat.registerDefaultCallback(connectivityManager, NetworkWatcher(callbacks, 1))
                    } catch (e: RuntimeException) {
                        // If registration throws, target is cleared under the class lock and the
                        // instance is still returned.
                        synchronized(TimeWarpCallbacks::class.java) {
                            callbacks.target = null
                        }
                    }
                }
                return callbacks
            }
            return null
        }
    }
}
