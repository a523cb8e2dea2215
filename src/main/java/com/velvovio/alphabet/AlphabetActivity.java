/*
 * A full-screen, landscape picture book with 27 pages: a title page, then one page per letter.
 * Each page pairs an image with a phrase clip and, for letters, a letter clip. Horizontal flings
 * step through the pages. Showing a page swaps the image in the ImageSwitcher and plays its
 * phrase, and a tap plays the letter clip. All audio goes through the one shared media field,
 * which is released before each new clip and when the activity stops.
 */
package com.velvovio.alphabet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import java.util.Vector;

public class AlphabetActivity extends Activity implements ViewSwitcher.ViewFactory, View.OnTouchListener, View.OnClickListener {
	private ImageSwitcher mSwitcher;
	/**
	 * Starts at -1 so that showCover's early return for page 0 does not skip the first display.
	 * After onCreate it stays within 0..26.
	 */
	private Integer mCurrentPage = -1;
	private Vector<Page> mPages = new Vector<Page>();
	/**
	 * The player for the clip now playing, or null. It is only replaced after killMedia has
	 * stopped and released the old one.
	 */
	private MediaPlayer media = null;
 /**
  * Turns the raw events passed in by onTouch into onFling calls on SwipeDetector.
  */
 private GestureDetector detector = new GestureDetector(new SwipeDetector());

	@Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
     requestWindowFeature(Window.FEATURE_NO_TITLE);
     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
     setVolumeControlStream(AudioManager.STREAM_MUSIC);
     setContentView(R.layout.pageflipper);

     mSwitcher = findViewById(R.id.switcher);
     // The factory has to be set before any setImageResource call, because makeView supplies the
     // views the switcher alternates between.
     mSwitcher.setFactory(this);
     mSwitcher.setAnimateFirstView(false);
     mSwitcher.setOnTouchListener(this);
     mSwitcher.setOnClickListener(this);
     registerForContextMenu(mSwitcher);

     // List order is the page index: 0 is the title and 1..26 are the letters. The title's letter
     // id of 0 tells onClick that the title has no letter clip.
     mPages.add(new Page(R.drawable.title, R.raw.phrase_title, 0));
     mPages.add(new Page(R.drawable.a, R.raw.phrase_a, R.raw.letter_a));
     mPages.add(new Page(R.drawable.b, R.raw.phrase_b, R.raw.letter_b));
     mPages.add(new Page(R.drawable.c, R.raw.phrase_c, R.raw.letter_c));
     mPages.add(new Page(R.drawable.d, R.raw.phrase_d, R.raw.letter_d));
     mPages.add(new Page(R.drawable.e, R.raw.phrase_e, R.raw.letter_e));
     mPages.add(new Page(R.drawable.f, R.raw.phrase_f, R.raw.letter_f));
     mPages.add(new Page(R.drawable.g, R.raw.phrase_g, R.raw.letter_g));
     mPages.add(new Page(R.drawable.h, R.raw.phrase_h, R.raw.letter_h));
     mPages.add(new Page(R.drawable.i, R.raw.phrase_i, R.raw.letter_i));
     mPages.add(new Page(R.drawable.j, R.raw.phrase_j, R.raw.letter_j));
     mPages.add(new Page(R.drawable.k, R.raw.phrase_k, R.raw.letter_k));
     mPages.add(new Page(R.drawable.l, R.raw.phrase_l, R.raw.letter_l));
     mPages.add(new Page(R.drawable.m, R.raw.phrase_m, R.raw.letter_m));
     mPages.add(new Page(R.drawable.n, R.raw.phrase_n, R.raw.letter_n));
     mPages.add(new Page(R.drawable.o, R.raw.phrase_o, R.raw.letter_o));
     mPages.add(new Page(R.drawable.p, R.raw.phrase_p, R.raw.letter_p));
     mPages.add(new Page(R.drawable.q, R.raw.phrase_q, R.raw.letter_q));
     mPages.add(new Page(R.drawable.r, R.raw.phrase_r, R.raw.letter_r));
     mPages.add(new Page(R.drawable.s, R.raw.phrase_s, R.raw.letter_s));
     mPages.add(new Page(R.drawable.t, R.raw.phrase_t, R.raw.letter_t));
     mPages.add(new Page(R.drawable.u, R.raw.phrase_u, R.raw.letter_u));
     mPages.add(new Page(R.drawable.v, R.raw.phrase_v, R.raw.letter_v));
     mPages.add(new Page(R.drawable.w, R.raw.phrase_w, R.raw.letter_w));
     mPages.add(new Page(R.drawable.x, R.raw.phrase_x, R.raw.letter_x));
     mPages.add(new Page(R.drawable.y, R.raw.phrase_y, R.raw.letter_y));
     mPages.add(new Page(R.drawable.z, R.raw.phrase_z, R.raw.letter_z));
     showCover();
 }

 class Page {
 	Integer mImageID;
 	Integer mPhraseID;
 	Integer mLetterID;
 	public Page(Integer image, Integer phraseid, Integer letterid) {
 		mImageID = image;
 		mPhraseID = phraseid;
 		mLetterID = letterid;
 	}
 }
 
 @Override
 protected void onPause() {
 	super.onPause();
 }

 @Override
 protected void onResume() {
 	super.onResume();
 }

 @Override
 protected void onStop() {
 	super.onStop();
 	// Releasing here keeps a clip from playing on after the activity is hidden.
 	killMedia();
 }

 /**
  * Setting the field to null after release means a second call, such as onStop after showCurrent,
  * does nothing.
  */
 protected void killMedia() {
 	if (media != null) {
 		media.stop();
 		media.release();
 		media = null;
 	}
 }
 
 @Override
 public View makeView() {
     ImageView i = new ImageView(this);
     i.setBackgroundColor(Color.TRANSPARENT);
     i.setScaleType(ImageView.ScaleType.FIT_CENTER);
     i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
     return i;
 }

 @Override
	public boolean onTouch(View v, MotionEvent event) {
		return detector.onTouchEvent(event);
	}

 /**
  * Changes only the index and the slide direction, so callers must follow it with showCurrent.
  * From 26 the index becomes 27, which is not below size 27, so it wraps to 1 and the title is
  * skipped.
  */
 private boolean moveToNext() {
		mCurrentPage++;
		if (mCurrentPage >= mPages.size()) mCurrentPage = 1;
    mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_in_right));
    mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_out_left));
		return true;
  }

	/**
	 * Mirror of moveToNext: below 1 it wraps to the last page, so index 1 moves to 26 and the title
	 * is skipped.
	 */
	private boolean moveToPrevious() {
		mCurrentPage--;
		if (mCurrentPage < 1) mCurrentPage = mPages.size() -1;
    mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_in_left));
    mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_out_right));
		return true;
	}

	/**
	 * Returns early when the title is already showing, so its phrase is not restarted.
	 */
	private void showCover() {
		if (mCurrentPage==0) return;
		mCurrentPage = 0;
    mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_in_left));
    mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_out_right));
    showCurrent();
	}

	/**
	 * If MediaPlayer.create fails it returns null and start throws. The catch logs the error and
	 * leaves media null, so the image still changes without sound.
	 */
	private void showCurrent() {
		Page p = mPages.elementAt(mCurrentPage);

		mSwitcher.setImageResource(p.mImageID);
		killMedia();
		try {
			media = MediaPlayer.create(getBaseContext(), p.mPhraseID);
			media.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
		/**
		 * Pixel distances and pixels-per-second speeds. For example, a drag from x=500 to x=300
		 * (200 > 120) at 300 px/s (> 200), with less than 250 px of vertical drift, goes to the
		 * next page.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;
	  private static final int SWIPE_MAX_OFF_PATH = 250;
	  private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	  @Override
	  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	  	// Mostly vertical drags are rejected before the horizontal direction is checked.
	  	if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) return false;
	  	try {
	  		if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	  			// Swipe left
	  			moveToNext();
					showCurrent();
	  		} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	  			// Swipe right
	  			moveToPrevious();
					showCurrent();
	  		}
	  	} catch (Exception e) {}
	  	// Returns true even when neither direction matched, so every fling that passes the
	  	// vertical check is consumed.
	  	return true;
	  }
	}

	@Override
	public void onClick(View v) {
		killMedia();
		// On the title, id 0 skips playback, so a tap there only silences the current clip,
		// because killMedia has already run.
		Integer id = mPages.elementAt(mCurrentPage).mLetterID;
		if(id != 0) {
			try {
				media = MediaPlayer.create(getBaseContext(), id);
				media.start();
			} catch (Exception e) {
			}
		}
	}
}
