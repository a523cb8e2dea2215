/*
 * Drives AlphabetActivity under Robolectric with synthetic touch gestures and checks which page
 * image shows and which sound resource plays. Each test starts from AlphabetStart.launch(), which
 * leaves the title page showing. Before that, start() registers a listener so every MediaPlayer
 * shadow lands in players in creation order. fling sends events straight to the ImageSwitcher and
 * idles the main looper, and only then do page(), playing() and slidesInFrom() read the outcome.
 */
package com.velvovio.alphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AlphabetActivityTest {
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private ActivityController<AlphabetActivity> controller;
	private ImageSwitcher switcher;

	@Before
	public void start() {
		// The listener must be set before launch so the title phrase player, created while
		// launching, is players.get(0); later tests index from that.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		controller = AlphabetStart.launch();
		switcher = controller.get().findViewById(R.id.switcher);
	}

	/**
	 * Drags across the switcher from (200, 150) by dx and dy in eight moves, then lifts. Robolectric's
	 * velocity tracker reads only the moves, and keeps 20 of them from one gesture to the next.
	 */
	private void fling(float dx, float dy, long millis) {
		long down = SystemClock.uptimeMillis();
		switcher.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, 150, 0));
		for (int i = 1; i <= 8; i++) {
			// Positions and times are spread evenly, so for dx -300 over 100 ms the fourth move is
			// at x 50 after 50 ms.
			switcher.dispatchTouchEvent(MotionEvent.obtain(down, down + millis * i / 8, MotionEvent.ACTION_MOVE, 200 + dx * i / 8, 150 + dy * i / 8, 0));
		}
		switcher.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, 200 + dx, 150 + dy, 0));
		// Runs work posted to the main looper, so the page change and sound start happen before
		// any assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tap() {
		// A gesture with no movement, which the activity must treat as a tap rather than a swipe.
		fling(0, 0, 50);
	}

	private int page() {
		// The page is identified by the drawable resource the current ImageView was built from.
		return shadowOf(((ImageView) switcher.getCurrentView()).getDrawable()).getCreatedFromResId();
	}

	/** The sound now playing, asserting that every earlier player was stopped and released. */
	private int playing() {
		// With no players at all, subList(0, -1) throws before anything is checked.
		for (ShadowMediaPlayer earlier : players.subList(0, players.size() - 1)) assertEquals(State.END, earlier.getState());
		ShadowMediaPlayer last = players.get(players.size() - 1);
		assertEquals(State.STARTED, last.getState());
		return last.getSourceResId();
	}

	/** Where the page slides in from: above zero from the right, below zero from the left. */
	private float slidesInFrom() {
		Animation in = switcher.getInAnimation();
		// Sizes are given so that a translation relative to the view or parent resolves to pixels;
		// time 0 then yields the starting offset.
		in.initialize(100, 100, 100, 100);
		Transformation start = new Transformation();
		in.getTransformation(0, start);
		float[] values = new float[9];
		start.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	@Test
	public void startsFullscreenOnTheTitleAndPlaysItsPhrase() {
		Window window = controller.get().getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.drawable.title, page());
		assertEquals(R.raw.phrase_title, playing());
	}

	@Test
	public void swipeLeftSlidesInTheNextLetterFromTheRightAndPlaysItsPhrase() {
		fling(-300, 0, 100);
		assertEquals(R.drawable.a, page());
		assertEquals(R.raw.phrase_a, playing());
		fling(-300, 0, 100);
		assertEquals(R.drawable.b, page());
		assertEquals(R.raw.phrase_b, playing());
		assertTrue(slidesInFrom() > 0);
	}

	@Test
	public void swipeRightSlidesInThePreviousLetterFromTheLeftAndPlaysItsPhrase() {
		fling(300, 0, 100);
		assertEquals(R.drawable.z, page());
		fling(300, 0, 100);
		assertEquals(R.drawable.y, page());
		assertEquals(R.raw.phrase_y, playing());
		assertTrue(slidesInFrom() < 0);
	}

	@Test
	public void swipesWrapBetweenZAndAWithoutTheTitle() {
		// From the title a right swipe shows z, so the left swipe that follows must wrap from z to
		// a.
		fling(300, 0, 100);
		fling(-300, 0, 100);
		assertEquals(R.drawable.a, page());
		assertEquals(R.raw.phrase_a, playing());
		fling(300, 0, 100);
		assertEquals(R.drawable.z, page());
		assertEquals(R.raw.phrase_z, playing());
	}

	@Test
	public void tapStopsThePhraseAndPlaysTheLetterButNothingOnTheTitle() {
		tap();
		assertEquals(State.END, players.get(0).getState());
		// Only one player exists, so the tap on the title created none.
		assertEquals(1, players.size());
		fling(-300, 0, 100);
		tap();
		assertEquals(R.drawable.a, page());
		assertEquals(R.raw.letter_a, playing());
	}

	@Test
	public void flingsTooShortTooSlowOrDriftingTurnNoPageAndPlayNoPhrase() {
		fling(-120, 0, 100);
		fling(-150, 0, 1000);
		fling(-300, 251, 100);
		assertEquals(R.drawable.title, page());
		// Index 0 is the title phrase and is skipped; any later player must not be the a phrase.
		for (ShadowMediaPlayer player : players.subList(1, players.size())) {
			assertTrue(player.getSourceResId() != R.raw.phrase_a);
		}
		// Together with the three misses above, this pins the limits: 121 px across with 250 px
		// drift turns the page, while 120 px across, or 251 px of drift, does not.
		fling(-121, 250, 100);
		assertEquals(R.drawable.a, page());
	}

	@Test
	public void leavingStopsAndReleasesThePlayer() {
		controller.pause().stop();
		assertEquals(State.END, players.get(0).getState());
	}

	@Test
	public void resourcesKeepTheIdsOfTheCommittedR() throws Exception {
		int found = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// getIdentifier returns 0 for a name the packaged resources lack, and such fields
				// are skipped.
				int id = controller.get().getResources().getIdentifier(field.getName(), type.getSimpleName(), "com.velvovio.alphabet");
				if (id != 0) {
					assertEquals(field.getName(), field.get(null), id);
					found++;
				}
			}
		}
		// An exact total fails the test when a resource is added or dropped, not only when an id
		// changes.
		assertEquals(87, found);
	}
}
