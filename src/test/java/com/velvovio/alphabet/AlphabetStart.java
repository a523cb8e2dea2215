/*
 * Launches AlphabetActivity in landscape with native graphics and media that can play, for the
 * tests and for a screenshot. launch() is shared with AlphabetActivityTest. start() draws the
 * laid-out window into a bitmap and writes it as a PNG.
 */
package com.velvovio.alphabet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as its host does, with Robolectric standing in for the device: run it with
 * mvn test -Dtest=AlphabetStart. It saves what the screen shows to target/alphabet.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class AlphabetStart {
	/** Takes AlphabetActivity through create, start, resume and visible, with media that plays. */
	static ActivityController<AlphabetActivity> launch() {
		// Every source reports a 1000 ms duration and no preparation delay, so the activity's
		// players can be prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(AlphabetActivity.class).setup();
	}

	@Test
	public void start() throws Exception {
		View screen = launch().get().getWindow().getDecorView();
		// The decor view already has its size, because setup() made it visible and laid it out.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the working directory, which under Maven is the project root.
		File file = new File("target/alphabet.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to " + file);
	}
}
