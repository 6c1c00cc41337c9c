/*
 * Runs the indicator inside a Robolectric activity and checks what it draws, by moving the main
 * looper's clock and drawing views into bitmaps. Pixel checks rely on pure colours: red text,
 * green secondary colour and a black background, counted by count() inside the centred view box or
 * in the band below it. The tests cover which parts each type builds and that they draw, that
 * chained animations keep going, and that parts stop when they are detached or replaced. They also
 * cover that title, busy flag, type and size changes rebuild the children. Every change is
 * followed by run(), since the indicator builds its parts only from a posted message.
 */
package com.evdevex.sfbusyindicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics make Canvas calls paint real pixels, which draw() and count() depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SfBusyIndicatorTest {

    private SfBusyIndicator indicator;

    @Before
    public void showIndicator() {
        // Frames come only as the test moves the clock (some parts restart their animations for ever),
        // and they draw the window as a device does, so that view animations run on the drawing's time.
        ShadowChoreographer.setPaused(true);
        ShadowView.setUseRealDrawTraversals(true);
        // setup() takes the activity through create, start and resume, so it has a window for the
        // indicator to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        indicator = new SfBusyIndicator(activity);
        // pure colours on black, so that a pixel of a colour, whatever its alpha, has no other channel
        indicator.setBackgroundColor(Color.BLACK);
        // Each of these setters posts a rebuild that replaces the one before, so only one build is
        // pending when the view is attached.
        indicator.setTextColor(Color.RED);
        indicator.setSecondaryColor(Color.GREEN);
        indicator.setTitle("Loading");
        // Attaching queues the build again; nothing is built until a test calls run().
        activity.setContentView(indicator);
    }

    /**
     * Advances the paused clock in 20 ms steps, so frames and posted messages run in order as they
     * would on a device. A length that is not a multiple of 20 is rounded up, so run(30) moves the
     * clock 40 ms.
     */
    private void run(int millis) {
        for (int time = 0; time < millis; time += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static Bitmap draw(View view) {
        // Bitmap.createBitmap rejects a zero width or height, so a view must be laid out before it
        // is drawn here.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Follows the centring with integer halves. For a 480 by 800 indicator and a 100 px box, the
     * box is left 190, top 350, right 290, bottom 450.
     */
    private Rect viewBox() {
        int left = indicator.getWidth() / 2 - indicator.getViewBoxWidth() / 2;
        int top = indicator.getHeight() / 2 - indicator.getViewBoxHeight() / 2;
        return new Rect(left, top, left + indicator.getViewBoxWidth(), top + indicator.getViewBoxHeight());
    }

    private Rect underViewBox() {
        // Everything below the box, across the whole width, is where the title is expected.
        return new Rect(0, viewBox().bottom, indicator.getWidth(), indicator.getHeight());
    }

    /** Counts the pixels in the area that are of the given colour, at any alpha. */
    private static int count(Bitmap bitmap, int color, Rect area) {
        int count = 0;
        for (int x = area.left; x < area.right; x++) {
            for (int y = area.top; y < area.bottom; y++) {
                // Alpha is masked off, and a pixel counts when it is not black and has no channel
                // outside the colour's. For RED, a faded 0x7F0000 counts, but 0x7F7F00 has green
                // in it and does not.
                int rgb = bitmap.getPixel(x, y) & 0xFFFFFF;
                if (rgb != 0 && (rgb & ~color) == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    private List<Class<?>> parts() {
        List<Class<?>> parts = new ArrayList<>();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Child classes in child order, which is the order in which buildParts adds them.
            parts.add(indicator.getChildAt(i).getClass());
        }
        return parts;
    }

    /** The type builds these parts and the title; each part draws; together they draw in the view box. */
    private Bitmap assertDraws(AnimationTypes type, Class<?>... parts) {
        indicator.setAnimationType(type);
        // 600 ms lets the posted build run and the animations move past their first frame.
        run(600);
        List<Class<?>> expected = new ArrayList<>(Arrays.asList(parts));
        // The title part comes after the parts of the type.
        expected.add(Header.class);
        assertEquals(expected, parts());
        Bitmap blank = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View part = indicator.getChildAt(i);
            // Each child drawn on its own must give pixels, so a part that draws nothing fails
            // even when other parts cover the box.
            assertFalse(part + " draws nothing", draw(part).sameAs(blank));
        }
        Bitmap drawn = draw(indicator);
        // Red is the text colour and the title lies below the box, so red inside the box has to
        // come from the animation parts.
        assertTrue(type + " draws nothing in the view box", count(drawn, Color.RED, viewBox()) > 0);
        return drawn;
    }

    @Test
    public void ball() {
        assertDraws(AnimationTypes.Ball, BallAnimationLeft.class, BallAnimationRight.class);
    }

    @Test
    public void battery() {
        assertDraws(AnimationTypes.Battery, Battery.class, BatteryAnimate1.class, BatteryAnimate2.class,
                BatteryAnimate3.class, BatteryAnimate4.class);
    }

    @Test
    public void box() {
        assertDraws(AnimationTypes.Box, BoxAnimation.class);
    }

    @Test
    public void doubleCircle() {
        assertDraws(AnimationTypes.DoubleCircle, SingleCircleAnimation.class, DoubleCircleAnimation.class);
    }

    @Test
    public void ecg() {
        assertDraws(AnimationTypes.ECG, EcgLine.class, EcgAnimation.class, EcgCircle.class);
    }

    @Test
    public void gearBox() {
        assertDraws(AnimationTypes.GearBox, GearBox.class);
    }

    @Test
    public void globe() {
        assertDraws(AnimationTypes.Globe, GlobeAnimationTop.class, GlobeAnimationBottom.class,
                GlobeAnimationLeft.class, GlobeAnimationRight.class, Globe.class);
    }

    @Test
    public void horizontalPulsingBox() {
        assertDraws(AnimationTypes.HorizontalPulsingBox, HorizontalPulsingLeft.class, HorizontalPulsingBox.class,
                HorizontalPulsingRight.class);
    }

    @Test
    public void movieTimer() {
        Bitmap drawn = assertDraws(AnimationTypes.MovieTimer, MovieTimerOuterCircle.class, MovieTimerInnerCircle.class);
        // The test also expects the secondary colour, green, inside the box.
        assertTrue(count(drawn, Color.GREEN, viewBox()) > 0);
    }

    @Test
    public void print() {
        assertDraws(AnimationTypes.Print, PrinterPaper.class, PrinterAnimation.class, Printer.class);
    }

    @Test
    public void rectangle() {
        assertDraws(AnimationTypes.Rectangle, HorizontalBox1.class, HorizontalBox2.class, HorizontalBox3.class,
                HorizontalBox4.class, HorizontalBox5.class, HorizontalBox6.class, HorizontalBox7.class);
    }

    @Test
    public void rollingBall() {
        // The test also expects the secondary colour, green, inside the box.
        Bitmap drawn = assertDraws(AnimationTypes.RollingBall, RollingBallCircle.class, RollingBallAnimation.class);
        assertTrue(count(drawn, Color.GREEN, viewBox()) > 0);
    }

    @Test
    public void singleCircle() {
        assertDraws(AnimationTypes.SingleCircle, SingleCircleAnimation.class);
    }

    @Test
    public void slicedCircle() {
        assertDraws(AnimationTypes.SlicedCircle, SlicedCircle.class);
    }

    @Test
    public void zoomingTarget() {
        assertDraws(AnimationTypes.ZoomingTarget, ZoomingTarget1.class, ZoomingTarget2.class, ZoomingTarget3.class,
                ZoomingTarget4.class, ZoomingTarget5.class, ZoomingTargetEnd.class);
    }

    /** The parts of these types start their animation again from its end listener, with a longer offset. */
    @Test
    public void chainedAnimationsGoOnAfterTheirFirstRun() {
        // Types are switched one after another on the same indicator; each switch rebuilds the
        // parts, and 6000 ms leaves time for many restarts.
        AnimationTypes[] types = {AnimationTypes.Battery, AnimationTypes.HorizontalPulsingBox, AnimationTypes.Rectangle,
                AnimationTypes.ZoomingTarget};
        for (AnimationTypes type : types) {
            indicator.setAnimationType(type);
            run(6000);
            for (int i = 0; i < indicator.getChildCount(); i++) {
                View part = indicator.getChildAt(i);
                // Battery, HorizontalPulsingBox and Header are skipped because the build gives
                // them no RefreshAnimation call; every other child must still hold a view
                // animation.
                if (!(part instanceof Battery || part instanceof HorizontalPulsingBox || part instanceof Header)) {
                    assertNotNull(part + " stopped", part.getAnimation());
                }
            }
        }
    }

    @Test
    public void movieTimerStopsOffTheScreenAndStartsAgainWhenBack() {
        indicator.setAnimationType(AnimationTypes.MovieTimer);
        run(200);
        // Children 0 and 1 are the outer and inner circles, in build order.
        MovieTimerOuterCircle outer = (MovieTimerOuterCircle) indicator.getChildAt(0);
        MovieTimerInnerCircle inner = (MovieTimerInnerCircle) indicator.getChildAt(1);
        ViewGroup content = (ViewGroup) indicator.getParent();
        // Removing the indicator detaches it and its parts, whose sweep then must not change.
        content.removeView(indicator);
        float outerSweep = outer.sweep, innerSweep = inner.sweep;
        run(500);
        assertEquals(outerSweep, outer.sweep, 0);
        assertEquals(innerSweep, inner.sweep, 0);

        // Re-attaching calls onAttachedToWindow, which rebuilds the parts, so the outer circle is
        // fetched again: the old instance is no longer a child.
        content.addView(indicator);
        run(200);
        outer = (MovieTimerOuterCircle) indicator.getChildAt(0);
        outerSweep = outer.sweep;
        run(200);
        assertNotEquals(outerSweep, outer.sweep, 0);
    }

    @Test
    public void boxStopsOffTheScreen() {
        indicator.setAnimationType(AnimationTypes.Box);
        run(600);
        BoxAnimation box = (BoxAnimation) indicator.getChildAt(0);
        // Switching type removes the BoxAnimation, and run(200) lets that happen before the box
        // positions are recorded.
        indicator.setAnimationType(AnimationTypes.SlicedCircle);
        run(200);
        List<String> places = places(box);
        run(3000);
        assertEquals(places, places(box));
    }

    private static List<String> places(ViewGroup group) {
        List<String> places = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // getX and getY include translation, so a box that an animation moves gives a new
            // string.
            places.add(group.getChildAt(i).getX() + "," + group.getChildAt(i).getY());
        }
        return places;
    }

    @Test
    public void noneDrawsOnlyTheTitle() {
        // None builds a view of its own plus the title, so red may show only under the box.
        indicator.setAnimationType(AnimationTypes.None);
        run(200);
        assertEquals(Arrays.asList(None.class, Header.class), parts());
        Bitmap drawn = draw(indicator);
        assertEquals(0, count(drawn, Color.RED, viewBox()));
        assertTrue(count(drawn, Color.RED, underViewBox()) > 0);
    }

    @Test
    public void titleIsDrawnUnderTheAnimation() {
        run(200);
        Rect underViewBox = underViewBox();
        assertTrue(count(draw(indicator), Color.RED, underViewBox) > 0);

        // With no title text, no red may remain under the box.
        indicator.setTitle("");
        run(200);
        assertEquals(0, count(draw(indicator), Color.RED, underViewBox));
    }

    @Test
    public void notBusyDrawsNoAnimationUntilBusyAgain() {
        run(200);
        // The not-busy build holds only IsBusyClass, so no title is drawn either.
        indicator.setIsBusy(false);
        run(200);
        assertEquals(Arrays.asList(IsBusyClass.class), parts());
        Rect whole = new Rect(0, 0, indicator.getWidth(), indicator.getHeight());
        assertEquals(0, count(draw(indicator), Color.RED, whole));

        // Setting busy again rebuilds the default Ball type.
        indicator.setIsBusy(true);
        run(200);
        assertTrue(count(draw(indicator), Color.RED, viewBox()) > 0);
    }

    @Test
    public void anotherTypeReplacesTheParts() {
        // The first run builds the default Ball, and the switch must replace its parts rather than
        // add to them.
        run(200);
        indicator.setAnimationType(AnimationTypes.SlicedCircle);
        run(200);
        assertEquals(Arrays.asList(SlicedCircle.class, Header.class), parts());
    }

    @Test
    public void aNewSizeBuildsThePartsAgain() {
        indicator.setAnimationType(AnimationTypes.GearBox);
        run(200);
        View gearBox = indicator.getChildAt(0);
        // New layout params cause a layout at 200 by 300, so onSizeChanged rebuilds and child 0 is
        // a new GearBox.
        indicator.setLayoutParams(new FrameLayout.LayoutParams(200, 300));
        run(200);
        assertEquals(200, indicator.getWidth());
        assertNotSame(gearBox, indicator.getChildAt(0));
        assertTrue(count(draw(indicator), Color.RED, viewBox()) > 0);
    }
}
