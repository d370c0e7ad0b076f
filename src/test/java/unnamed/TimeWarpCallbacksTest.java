/*
 * Tests the roles of TimeWarpCallbacks, each picked by the constructor's argument type and, where
 * given, an int. The roles are menu routing, decorated child bounds, digest windows, key
 * scheduling, permission results, purchase and crash callbacks, enum sets, array boxing,
 * view-model keys, flow collection, window insets and ad loading. record makes a dynamic proxy
 * that logs the first letter of each method it receives into a shared builder, so one string shows
 * the call order. logs returns the messages under a tag.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.*;
import androidx.appcompat.widget.*;
import com.android.billingclient.api.Purchase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TimeWarpCallbacksTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static <T> T record(Class<T> type, StringBuilder log, boolean answer) {
        // append returns the builder, never null, so every proxied call returns answer.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> log.append(m.getName().charAt(0)) != null && answer));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    @Test
    public void menuCallbacksAskProvidersFirst() {
        var log = new StringBuilder();
        var bar = new Toolbar(ctx, null);
        bar.m0.F.add(new MenuProviderEntry(record(MenuProviderEntry.Provider.class, log, false)));
        bar.u0 = record(MenuCallback.class, log, true);
        var m = new AppMenu();
        var it = new RoboMenuItem();
        var a = new TimeWarpCallbacks(bar, 0);
        a.dismissOverflow(m);
        bar.D.W = new ActionMenuView.Presenter();
        bar.D.W.showing = true;
        a.dismissOverflow(m);
        assertTrue(a.onMenuItemSelected(m, it));
        var v = new ActionMenuView(ctx, null);
        v.b0 = bar.u0;
        v.g0 = new ToolbarCallbacks(bar);
        var b = new TimeWarpCallbacks(v, 3);
        b.dismissOverflow(m);
        // This route returns false until bar.o0 holds a window callback that answers true.
        assertFalse(b.onMenuItemSelected(m, it));
        bar.o0 = new SelectionHolder(new ToolbarBar(record(Window.Callback.class, log, true)));
        assertTrue(b.onMenuItemSelected(m, it));
        bar.m0.F.add(0, new MenuProviderEntry(record(MenuProviderEntry.Provider.class, log, true)));
        assertTrue(b.onMenuItemSelected(m, it));
        // The string fixes the order of every proxied call above, so adding, dropping or
        // reordering a call changes it.
        assertEquals("pddodhhoh", log.toString());
    }

    @Test
    public void childBoundsAddInsetsAndMargins() {
        var parent = new android.widget.FrameLayout(ctx);
        parent.setPadding(10, 0, 30, 0);
        var child = new View(ctx);
        parent.addView(child);
        var params = new InsetLayoutParams(200, 50);
        params.setMargins(4, 0, 4, 0);
        params.decorInsets.set(8, 0, 8, 0);
        child.setLayoutParams(params);
        parent.setRight(400);
        child.layout(100, 0, 300, 50);
        var b = new TimeWarpCallbacks(new LayoutHost(parent), 0);
        // Left is 100 - 8 - 4 = 88 and right is 300 + 8 + 4 = 312, the child widened by insets and
        // margins. 10 is the parent's left padding, and 370 is its right edge of 400 minus 30.
        assertEquals(List.of(88, 312, 10, 370), List.of(b.getDecoratedLeft(child), b.getDecoratedRight(child), b.getItemCount(), b.getFreeSpace()));
        assertSame(child, b.getChildAt(0));
    }

    @Test
    public void everyDigestSeesTheSameWindow() throws Exception {
        var buf = ByteBuffer.allocate(200);
        for (int i = 0; i < 200; i++) buf.put((byte) i);
        // Position 20 makes bytes count from there, so capacity is 200 - 20 = 180.
        var source = new TimeWarpCallbacks(buf.position(20));
        assertEquals(180, source.getCapacity());
        MessageDigest[] ds = {MessageDigest.getInstance("MD5"), MessageDigest.getInstance("MD5")};
        // Offset 100 and length 50 cover absolute bytes 120 to 169, and both digests receive that
        // same window.
        source.updateDigests(ds, 100, 50);
        var want = MessageDigest.getInstance("MD5").digest(Arrays.copyOfRange(buf.array(), 120, 170));
        for (var d : ds) assertArrayEquals(want, d.digest());
        // digest() reset both above; offset 160 becomes 180, covering bytes 180 to 194.
        source.updateDigests(ds, 160, 15);
        want = MessageDigest.getInstance("MD5").digest(Arrays.copyOfRange(buf.array(), 180, 195));
        for (var d : ds) assertArrayEquals(want, d.digest());
    }

    @Test
    public void keyScheduleGivesRc4State() {
        // getTarget returns the scheduled state array, which the loop below swaps in place.
        var s = (byte[]) new TimeWarpCallbacks("Key".getBytes()).getTarget();
        var ks = new byte[3];
        for (int n = 0, i = 0, j = 0; n < 3; n++) {
            // i is incremented before use, so indices 1 to 3 are read. & 255 brings sums of signed
            // bytes into 0 to 255, since two's complement addition agrees modulo 256.
            j = (j + s[i = i + 1]) & 255;
            byte t = s[i];
            s[i] = s[j];
            s[j] = t;
            ks[n] = s[(s[i] + s[j]) & 255];
        }
        assertArrayEquals(new byte[]{(byte) 0xEB, (byte) 0x9F, 0x77}, ks);
    }

    @Test
    public void permissionResultsGoToOldestRequest() {
        var fm = new FragmentManagerCore(null);
        // Requests are queued oldest first as a, k, b, each using its letter's char value as
        // request code, so k's is 107.
        for (var w : "a k b".split(" ")) fm.launchedFragments.add(new LaunchedFragment(w, w.charAt(0)));
        var got = new ArrayList<Object>();
        fm.fragmentRegistry.active.put("k", new PreferenceFragment() {
            @Override
            public void onCreatePreferences(String rootKey) {
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                got.add(List.of(requestCode, List.of(permissions), Arrays.toString(grantResults)));
            }
        });
        var cb = new TimeWarpCallbacks(fm, 0);
        var results = new LinkedHashMap<String, Boolean>();
        results.put("p", true);
        results.put("q", false);
        // Four deliveries take the queue in order: a is unknown, k reaches the fragment, b is
        // unknown, and the fourth finds nothing left.
        for (int i = 0; i < 4; i++) cb.onRequestPermissionsResult(results);
        var u = "Permission request result delivered for unknown Fragment ";
        assertEquals(List.of(u + "a", u + "b", "No permissions were requested for " + cb), logs("FragmentManager"));
        // The LinkedHashMap keeps p before q, and true and false become 0 and -1, the granted and
        // denied values.
        assertEquals(List.of(List.of((int) 'k', List.of("p", "q"), "[0, -1]")), got);
    }

    @Test
    public void acknowledgeLogsAndCrashWaitsForReport() {
        new TimeWarpCallbacks(new Purchase(List.of("x")), 0).onAcknowledge(new AckResult(0));
        assertEquals(List.of("x onAcknowledgePurchaseResponse responseCode = 0"), logs("iabv3"));
        var cc = new CrashController(new TaskWorker(Executors.newSingleThreadExecutor()));
        new TimeWarpCallbacks(cc, 0).handleUncaughtException(() -> { Thread.sleep(200); return ""; }, new Thread("tx"), new Error("boom"));
        // The assert runs as soon as the call returns while the task sleeps 200 ms on the worker,
        // so the call must wait for the report. Digits are stripped so changing numbers don't
        // matter.
        assertEquals("[ tx: java.lang.Error: boom]", cc.reports.toString().replaceAll("\\d", ""));
    }

    @Test
    public void enumSetNeedsConcreteClass() {
        var set = new TimeWarpCallbacks(new TypeToken<EnumSet<Thread.State>>() {}.getType(), 0).createEnumSet();
        // The new set is empty, so its complement is every Thread.State.
        assertEquals(EnumSet.allOf(Thread.State.class), EnumSet.complementOf((EnumSet) set));
        // A wildcard element type gives no concrete enum class, so creation fails.
        assertThrows(JsonIOException.class, () -> new TimeWarpCallbacks(new TypeToken<EnumSet<?>>() {}.getType(), 0).createEnumSet());
    }

    @Test
    public void primitiveArraysAreBoxed() {
        var wd = new TimeWarpCallbacks(11);
        var in = new HashMap<String, Object>(Map.of("ints", new int[]{1, 2}));
        wd.copyPrimitiveArrays(in);
        assertArrayEquals(new Integer[]{1, 2}, (Integer[]) ((Map<?, ?>) wd.getTarget()).get("ints"));
        in.put("short", (short) 1);
        // A scalar Short is rejected.
        assertThrows(IllegalArgumentException.class, () -> wd.copyPrimitiveArrays(in));
    }

    @Test
    public void viewModelsKeyedByKotlinName() {
        var store = new ModelStore();
        var vm = new TimeWarpCallbacks(store, (c, e) -> new StoredModel());
        assertSame(vm.get(StoredModel.class), vm.get(StoredModel.class));
        // Boxed and primitive int share the key kotlin.Int. In the list below, int[] becomes
        // kotlin.IntArray and String[] becomes kotlin.Array, and the TreeSet sorts the keys.
        assertSame(vm.get(Integer.class), vm.get(int.class));
        vm.get(int[].class);
        vm.get(String[].class);
        assertEquals("[kotlin.Array, kotlin.Int, kotlin.IntArray, unnamed.StoredModel]",
                new TreeSet<>(store.models.keySet()).toString().replace("androidx.lifecycle.ViewModelProvider.DefaultKey:", ""));
        // An anonymous class has no Kotlin name to key by.
        assertThrows(IllegalArgumentException.class, () -> vm.get(new StoredModel() {}.getClass()));
    }

    @Test
    public void collectCopiesAndReleases() throws Exception {
        var list = new ArrayList<>(List.of("a"));
        var task = (PendingTask) new TimeWarpCallbacks(list, 0).collectToList(TaskResults.fromList(list));
        // "b" is added after the call and is missing from the task's result.
        list.add("b");
        assertEquals(List.of("a"), task.get());
        var got = new ArrayList<>();
        var used = new ValueCollector[1];
        var flow = new TimeWarpCallbacks((CollectBlock) (collector, c) -> {
            (used[0] = collector).emit("x", c);
            throw new IllegalStateException();
        }, 0);
        var e = EmptyCoroutineContext.INSTANCE;
        assertThrows(IllegalStateException.class,
                () -> BuildersKt.runBlocking(e, (s, c) -> flow.runSuspend((v, k) -> got.add(v) ? Unit.INSTANCE : null, c)));
        // After the flow ends, the collector it handed out refuses further emits.
        assertEquals("Flow collector released", assertThrows(IllegalStateException.class,
                () -> BuildersKt.runBlocking(e, (s, c) -> used[0].emit("late", c))).getMessage());
        assertEquals(List.of("x"), got);
    }

    @Test
    public void windowInsetsForAppBarAndSheet() {
        var ins = new InsetsSnapshot(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(0, 24, 0, 0)).build());
        var bar = new AppBarLayout(ctx, null);
        bar.a0_2 = new android.graphics.drawable.ColorDrawable();
        bar.setFitsSystemWindows(true);
        var a = new TimeWarpCallbacks(bar, 4);
        a.onApplyWindowInsets(bar, ins);
        // With fitsSystemWindows on, the insets are kept and the bar draws; with it off, the
        // insets are dropped and drawing stops.
        assertFalse(bar.J != ins || bar.willNotDraw());
        bar.setFitsSystemWindows(false);
        a.onApplyWindowInsets(bar, ins);
        assertTrue(bar.J == null && bar.willNotDraw());
        var d = new SheetDialog(ctx);
        var c = new TimeWarpCallbacks(d, 5);
        c.onApplyWindowInsets(d.sheetView, ins);
        var first = d.edgeCallback;
        c.onApplyWindowInsets(d.sheetView, ins);
        // Each pass makes a new edge callback, and the behavior's list holds only the newest, so
        // repeated passes don't stack callbacks.
        assertNotSame(first, d.edgeCallback);
        assertEquals(List.of(d.edgeCallback), d.behavior.W);
    }

    @Test
    public void loadPathsAndNetworkWatcher() throws Exception {
        var q = new LinkedBlockingQueue<String>();
        Runnable load = () -> TimeWarpCallbacks.load(ctx, new LoadRequest("ad"), p -> q.add(p + Thread.currentThread().getName()));
        var flags = FlagClient.instance.flagReader.values;
        // The default flag alone keeps the load on the calling thread.
        FlagDefaults.loadInBackground.set(true);
        load.run();
        flags.put(FeatureFlags.backgroundLoadFlag, true);
        load.run();
        assertEquals("ad" + Thread.currentThread().getName(), q.poll());
        // With the runtime flag set, the load runs on the background-load thread, so the poll
        // waits up to 5 seconds.
        assertEquals("adbackground-load", q.poll(5, TimeUnit.SECONDS));
        // Both flags are static and are reset here for later tests.
        FlagDefaults.loadInBackground.set(false);
        flags.clear();
        TimeWarpCallbacks.fromContext(ctx);
        assertTrue(Shadows.shadowOf(ctx.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().stream().anyMatch(c -> c instanceof NetworkWatcher));
    }
}
