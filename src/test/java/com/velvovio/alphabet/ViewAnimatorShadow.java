package com.velvovio.alphabet;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host stand-in: Robolectric's own ViewAnimator shadow keeps a current child of its own, so
 * ImageSwitcher would fill the child that is not shown. This one lets ViewAnimator's real code run.
 */
@Implements(ViewAnimator.class)
public class ViewAnimatorShadow extends ShadowViewGroup {
}
