/*
 * Independent checks of small classes, covering ad event listener retries and pending state, crash
 * handler chaining, inspector storage, ArrayIterator, MapCollectionAdapter, action bar sliding,
 * drops, capture session dispatch, a binder call, a context factory, a message handler and
 * ZoomState equality. listener writes the retry codes and delay into the shared AdsConfig.INSTANCE
 * before each construction. logged counts exact messages under tag "Ads", and idle advances the
 * main looper.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.hardware.camera2.CameraCaptureSession;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import java.util.concurrent.TimeUnit;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
	static AdEventListener listener(String codes, AdEventListener parent) {
		// AdsConfig.INSTANCE is shared, so whichever listener call ran last decides the codes and
		// delay in the config.
		AdsConfig.INSTANCE.flags.put(ConfigFlags.RETRY_ERROR_CODES, codes);
		AdsConfig.INSTANCE.flags.put(ConfigFlags.RETRY_DELAY_MS, 5000);
		return new AdEventListener(new AdSignalTracker(), parent);
	}

	static long logged(String msg) {
		return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals(msg)).count();
	}

	static void idle(int ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	@Test
	public void listedErrorRetriesLater() {
		AdEventListener up = listener("3,0", null), l = listener("3,0", up);
		// An error on l also stamps lastErrorTime on its parent's tracker. Code 3 is listed, so a
		// retry is set for now + 5000 ms.
		l.onAdError(3);
		var t = l.tracker;
		assertTrue(t.lastErrorTime > 0 && up.tracker.lastErrorTime > 0);
		assertEquals(SystemClock.elapsedRealtime() + 5000, t.retryAt);
		Runnable task = t.retryTask;
		// A second listed error while a retry is pending keeps the same task instead of
		// rescheduling.
		l.onAdError(0);
		assertSame(task, t.retryTask);
		// After 5000 ms of clock time the task runs and resets retryAt to 0.
		idle(5000);
		assertEquals(0, t.retryAt);
	}

	@Test
	public void messagesSetPendingAndPawId() {
		AdEventListener up = listener("3", null), l = listener("3, 5", up);
		// An empty object leaves pending false. An object with gpa sets pending on the listener
		// and its parent, and its paw_id is copied into the parent's tracker.
		l.onAdMessage("{}");
		assertFalse(l.pending.get());
		l.onAdMessage("{\"gpa\":0,\"paw_id\":\"p\"}");
		assertTrue(l.pending.get() && up.pending.get());
		assertEquals("p", up.tracker.pawId);
		// Closing clears pending on both; a later gpa message without paw_id still sets it.
		l.onAdClosed();
		assertFalse(l.pending.get() || up.pending.get());
		l.onAdMessage("{\"gpa\":0}");
		assertTrue(l.pending.get());
		l.onAdMessage("no json");
		assertEquals(4, logged("Message is not in JSON format: "));
		// Error 5 clears pending on both listeners and leaves no retry task.
		l.onAdError(5);
		assertFalse(l.pending.get() || up.pending.get());
		assertNull(l.tracker.retryTask);
	}

	@Test
	public void crashHandlerAlwaysChains() {
		for (int kind = 0; kind < 2; kind++) {
			var seen = new ArrayList<Throwable>();
			var e = new Error();
			// Per kind, three handlers run. In the first, the reporter and the default handler
			// both record e. In the second, the reporter throws, the failure is logged, and the
			// default handler still gets e. In the third there is no default handler, so only the
			// reporter records. That makes four entries.
			new CrashReportingHandler(seen::add, (th, x) -> seen.add(x), kind).uncaughtException(null, e);
			new CrashReportingHandler(x -> { throw new Error(); }, (th, x) -> seen.add(x), kind).uncaughtException(null, e);
			new CrashReportingHandler(seen::add, null, kind).uncaughtException(null, e);
			assertEquals(List.of(e, e, e, e), seen);
			// Log entries persist through the whole test, so the failure count is 1 after kind 0
			// and 2 after kind 1.
			assertEquals(kind + 1, logged("AdMob exception reporter failed reporting the exception."));
		}
	}

	@Test
	public void inspectorStoresDataAndExtras() {
		var m = new InspectorManager();
		var data = new InspectorListener(m, 0);
		var extras = new InspectorListener(m, 1);
		// The data listener stores persistentData "d" in both the app settings and the manager,
		// and ignores the extras key here.
		data.storeExtras(null, Map.of("persistentData", "d", "extras", "e"));
		// An empty persistentData value and a null map change nothing.
		for (var p : Arrays.asList(Map.of("persistentData", ""), null)) {
			data.storeExtras(null, p);
			extras.storeExtras(null, p);
		}
		assertEquals("d", AdsRuntime.INSTANCE.appState.getSettings().inspectorData);
		assertEquals("d", m.persistentData);
		assertNull(m.extras);
		extras.storeExtras(null, Map.of("extras", "e1", "expires", "9"));
		// A numeric expires is parsed. "soon" gives Long.MAX_VALUE, and so does a missing expires
		// key.
		assertEquals(9, m.extrasExpiry);
		extras.storeExtras(null, Map.of("extras", "e2", "expires", "soon"));
		assertEquals(Long.MAX_VALUE, m.extrasExpiry);
		m.extrasExpiry = 0;
		extras.storeExtras(null, Map.of("extras", "e3"));
		assertEquals("e3", m.extras);
		assertEquals(Long.MAX_VALUE, m.extrasExpiry);
		assertEquals("The Inspector Manager must not be null", assertThrows(NullPointerException.class, () -> new InspectorListener(null, 1)).getMessage());
	}

	/**
	 * Offers "a" and "b" through both interfaces, so each ArrayIterator constructor sees the same
	 * items.
	 */
	static class Items implements IndexedCollection, IndexedSequence {
		public int count() { return 2; }
		public Object itemAt(int i) { return "ab".substring(i, i + 1); }
		public int length() { return 2; }
		public Object elementAt(int i) { return itemAt(i); }
	}

	static void drainsAB(Iterator it) {
		assertEquals("a", it.next());
		assertEquals("b", it.next());
		assertFalse(it.hasNext());
		assertThrows(NoSuchElementException.class, it::next);
		assertThrows(UnsupportedOperationException.class, it::remove);
	}

	@Test
	public void iteratorVisitsItemsPresentAtStart() {
		CompactSet set = new CompactSet();
		set.add("a");
		set.add("b");
		// "c" is added after the iterator is made and is not visited; only the two items present
		// at creation are.
		Iterator it = new ArrayIterator(set);
		set.add("c");
		drainsAB(it);
		drainsAB(new ArrayIterator((IndexedCollection) new Items()));
		drainsAB(new ArrayIterator((IndexedSequence) new Items()));
	}

	@Test
	public void adapterOverMapAndSet() {
		MapCollectionAdapter m = new MapCollectionAdapter(new CompactMap(), 0), s = new MapCollectionAdapter(new CompactSet(), 1);
		for (var a : List.of(m, s)) {
			a.addEntry("a", "x");
			a.addEntry("b", "y");
			assertEquals(1, a.keyIndexOf("b"));
			// Removing index 0 shifts "b" to index 0, and getEntry(0, 0) reads its key.
			a.removeAt(0);
			assertEquals("b", a.getEntry(0, 0));
			a.addEntry("c", "z");
			assertEquals(2, a.size());
		}
		// For the map, column 1 holds values. For the set, both columns give the element, so entry
		// (1, 1) is "c".
		assertEquals("z", m.getEntry(1, 1));
		assertEquals(1, m.valueIndexOf("z"));
		assertEquals("z", m.setValue(1, "w"));
		assertEquals("w", m.getMap().get("c"));
		assertEquals("c", s.getEntry(1, 1));
		assertEquals(1, s.valueIndexOf("c"));
		// A set-backed adapter has no map view and no values to replace, so both calls throw.
		assertEquals("not a map", assertThrows(UnsupportedOperationException.class, s::getMap).getMessage());
		assertThrows(UnsupportedOperationException.class, () -> s.setValue(0, "x"));
		m.clearAll();
		s.clearAll();
		assertEquals(0, m.size() + s.size());
	}

	@Test
	public void actionBarSlidesUpAndBack() {
		var act = Robolectric.buildActivity(Activity.class).setup().get();
		var layout = new ActionBarOverlayLayout(act, null);
		// The asserted translations follow this height: kind 1 ends at -40 and kind 0 at 0, each
		// after 1000 ms of looper time.
		layout.G.getLayoutParams().height = 40;
		act.setContentView(layout);
		idle(10);
		new ActionBarRunnable(layout, 1).run();
		idle(1000);
		assertEquals(-40f, layout.G.getTranslationY(), 0);
		new ActionBarRunnable(layout, 0).run();
		idle(1000);
		assertEquals(0f, layout.G.getTranslationY(), 0);
	}

	@Test
	public void dropHandsClipToReceiver() {
		var act = Robolectric.buildActivity(Activity.class).setup().get();
		var got = new ArrayList<ContentInfo>();
		var root = new LinearLayout(act);
		var text = new EditText(act);
		View plain = new View(act);
		for (View v : List.of(text, plain)) {
			v.setOnReceiveContentListener(new String[]{"text/*"}, (x, p) -> { got.add(p); return null; });
			root.addView(v, 400, 100);
		}
		text.setText("hi");
		act.setContentView(root);
		idle(10);
		var clip = ClipData.newPlainText("l", "drop");
		// In the horizontal layout the edit text spans x 0 to 400. x = 399 falls at its right
		// edge, after "hi", so the cursor lands at offset 2.
		var e = DragEvent.obtain(DragEvent.ACTION_DROP, 399, 50, 0, 0, 0, null, null, clip, null, null, false);
		assertTrue(DragDropHelper.handleTextViewDrop(e, text, act));
		assertEquals(2, text.getSelectionStart());
		assertTrue(DragDropHelper.handleViewDrop(e, plain, act));
		assertEquals(2, got.size());
		// Each receiver gets the same ClipData instance, tagged as a drag-and-drop source.
		for (ContentInfo p : got) assertTrue(p.getClip() == clip && p.getSource() == ContentInfo.SOURCE_DRAG_AND_DROP);
	}

	@Test
	public void captureSessionCallbacks() {
		var calls = new StringBuilder();
		var w = new StateCallbackWrapper(new CameraCaptureSession.StateCallback() {
			public void onConfigured(CameraCaptureSession s) { calls.append("c"); }
			public void onConfigureFailed(CameraCaptureSession s) { }
			public void onActive(CameraCaptureSession s) { calls.append("a"); }
		});
		// Kind 0 reaches onConfigured and kind 1 reaches onActive, which gives "ca"; the session
		// passed is null.
		for (int k : new int[]{0, 1}) new CaptureSessionRunnable(w, null, k).run();
		assertEquals("ca", calls.toString());
	}

	@Test
	public void proxySendsCode4() {
		var callback = new Binder();
		var seen = new ArrayList<Object>();
		var remote = new Binder() {
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
				data.enforceInterface("d");
				seen.add(code);
				// The remote checks interface token "d", then records the transaction code and the
				// binder read from the parcel.
				return seen.add(data.readStrongBinder());
			}
		};
		new BinderProxyInspector(remote, "d", 0).reportEvent(() -> callback);
		assertEquals(List.of(4, callback), seen);
	}

	@Test
	public void contextFactoryMakesNewService() {
		var app = RuntimeEnvironment.getApplication();
		var f = new LazyContextFactory(new ContextModule(app));
		ContextService s = (ContextService) f.get();
		assertNotSame(s, f.get());
		assertSame(app, s.context);
	}

	@Test
	public void messageCallbackCodes() {
		var h = new MessageCallbackHandler();
		assertFalse(h.handleMessage(Message.obtain(null, 2, "x")));
		assertThrows(NullPointerException.class, () -> h.handleMessage(Message.obtain(null, 0, "x")));
		assertThrows(NullPointerException.class, () -> h.handleMessage(Message.obtain(null, 1)));
	}

	@Test
	public void zoomStateBitPatterns() {
		float n = Float.NaN;
		ZoomState a = new ZoomState(2f, 8f, 1f, 0.5f), b = new ZoomState(n, 1f, 1f, 0f), c = new ZoomState(n, 1f, 1f, 0f);
		assertEquals(a, new ZoomState(2f, 8f, 1f, 0.5f));
		// Equality compares float bit patterns, so two NaN fields match, unlike with ==, while 0f
		// and -0f differ.
		assertTrue(b.equals(c) && b.hashCode() == c.hashCode());
		assertNotEquals(b, new ZoomState(n, 1f, 1f, -0f));
		assertEquals("ImmutableZoomState{zoomRatio=2.0, maxZoomRatio=8.0, minZoomRatio=1.0, linearZoom=0.5}", a.toString());
	}
}
