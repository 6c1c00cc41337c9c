/*
 * Builds and rebuilds the child views that draw one busy animation and its title, picking them
 * from the animation type or from the busy flag. Every setter, every attach to a window and every
 * size change stores its value and then calls RefreshAnimation. RefreshAnimation posts one
 * buildParts run and drops any run still pending, so a burst of changes gives a single rebuild on
 * the main thread. buildParts empties the layout, adds the parts of the current type in drawing
 * order with the title part last, and hands each part this indicator through its sfBusyIndicator
 * field.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;

/*
 *
 * The busy indicator: it draws the animation of its type in a view box at its centre, and its title under it.
 * Each animation is drawn by its parts, which fill the indicator and read all they need from it.
 *
 * */
public class SfBusyIndicator extends FrameLayout {

    /**
     * Size of the square the animation is drawn in, in pixels. The constructor makes it 100 dp,
     * for example 200 px at density 2, and each setter below changes one side on its own.
     */
    int ViewBoxWidth, ViewBoxHeight;
    /**
     * Last size given by onSizeChanged. Both are zero until the first layout, and the Box case
     * passes them to BoxAnimation.layout.
     */
    int screenWidth, screenHeight;
    /**
     * Unlike the other parts, the four Globe side parts are kept in fields. They are assigned only
     * when a Globe build runs and keep their last values after a build of another type.
     */
    GlobeAnimationTop globeAnimationTop;
    GlobeAnimationBottom globeAnimationBottom;
    GlobeAnimationLeft globeAnimationLeft;
    GlobeAnimationRight globeAnimationRight;

    /**
     * Defaults that hold until a setter changes them. buildParts itself reads only animationType
     * and isBusy; the others are exposed through the getters.
     */
    private AnimationTypes animationType = AnimationTypes.Ball;
    private String title = "";
    private float textSize;
    private Typeface fontface = Typeface.DEFAULT;
    private int textColor = Color.rgb(36, 63, 217);
    private int secondaryColor = Color.rgb(255, 152, 0);
    private long duration = 1000;
    /**
     * When false, buildParts adds only an IsBusyClass view, with no animation parts and no title
     * part.
     */
    private boolean isBusy = true;

    public SfBusyIndicator(Context context) {
        super(context);
        // Sizes scale with screen density: at density 1.5 the box is 150 px a side and the text 24
        // px.
        float density = getResources().getDisplayMetrics().density;
        ViewBoxWidth = (int) (100 * density);
        ViewBoxHeight = ViewBoxWidth;
        textSize = 16 * density;
        setBackgroundColor(Color.WHITE);
        // Posted rather than run here, because the view has no size yet and may not be attached; a
        // run posted before attaching is held and runs once the view is attached.
        RefreshAnimation();
    }

    /**
     * Builds the parts again once the calls in progress and the layout pass are done.
     */
    protected void RefreshAnimation() {
        // Removing the pending run first means that four setters called in a row, as in a test
        // setup, cause one rebuild rather than four, and that build sees the values of the last
        // call.
        removeCallbacks(buildParts);
        post(buildParts);
    }

    /**
     * Parts stop their timers when they are taken off the screen: build them again when the indicator is back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This also covers the first attach, when the constructor's posted run may still be
        // waiting; the removeCallbacks in RefreshAnimation keeps that to one build.
        RefreshAnimation();
    }

    /**
     * Records the new size and rebuilds, so parts made for the old size are replaced. Any layout
     * that changes the size, such as one caused by new layout params, leads here.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        screenWidth = w;
        screenHeight = h;
        RefreshAnimation();
    }

    /**
     * Runs only from the posted message, on the main thread. It replaces every child, so any state
     * held by the old parts is lost on each rebuild.
     */
    private final Runnable buildParts = new Runnable() {
        @Override
        public void run() {
            // Clearing first keeps a single set of parts; without it, each setter call would stack
            // another animation on top of the old one.
            removeAllViews();
            // parts removed while they animate would go on being drawn till their animation ends, some never
            clearDisappearingChildren();
            Context context = getContext();
            // The not-busy view is the only child in this case, and returning here also skips the
            // title part.
            if (!isBusy) {
                addView(new IsBusyClass(context));
                return;
            }
            // animationType must not be null, because a switch on a null enum reference throws
            // NullPointerException when this run executes. Children are added in drawing order, so
            // the FrameLayout draws each later part on top. In Print, for example, Printer is
            // drawn over PrinterAnimation, which is drawn over PrinterPaper.
            switch (animationType) {
                case Ball:
                    // In each case sfBusyIndicator is set before RefreshAnimation is called, so a
                    // part that reads the indicator while starting already has it. Some parts are
                    // added without that call at all.
                    BallAnimationLeft ballAnimationLeft = new BallAnimationLeft(context, null);
                    ballAnimationLeft.sfBusyIndicator = SfBusyIndicator.this;
                    ballAnimationLeft.RefreshAnimation();
                    addView(ballAnimationLeft);
                    BallAnimationRight ballAnimationRight = new BallAnimationRight(context, null);
                    ballAnimationRight.sfBusyIndicator = SfBusyIndicator.this;
                    ballAnimationRight.RefreshAnimation();
                    addView(ballAnimationRight);
                    break;
                case Battery:
                    Battery battery = new Battery(context, null);
                    battery.sfBusyIndicator = SfBusyIndicator.this;
                    addView(battery);
                    BatteryAnimate1 batteryAnimate1 = new BatteryAnimate1(context, null);
                    batteryAnimate1.sfBusyIndicator = SfBusyIndicator.this;
                    batteryAnimate1.RefreshAnimation();
                    addView(batteryAnimate1);
                    BatteryAnimate2 batteryAnimate2 = new BatteryAnimate2(context, null);
                    batteryAnimate2.sfBusyIndicator = SfBusyIndicator.this;
                    batteryAnimate2.RefreshAnimation();
                    addView(batteryAnimate2);
                    BatteryAnimate3 batteryAnimate3 = new BatteryAnimate3(context, null);
                    batteryAnimate3.sfBusyIndicator = SfBusyIndicator.this;
                    batteryAnimate3.RefreshAnimation();
                    addView(batteryAnimate3);
                    BatteryAnimate4 batteryAnimate4 = new BatteryAnimate4(context, null);
                    batteryAnimate4.sfBusyIndicator = SfBusyIndicator.this;
                    batteryAnimate4.RefreshAnimation();
                    addView(batteryAnimate4);
                    break;
                case Box:
                    // BoxAnimation is the only part given the indicator through its constructor
                    // rather than through its field.
                    BoxAnimation boxAnimation = new BoxAnimation(context, SfBusyIndicator.this);
                    addView(boxAnimation);
                    // it makes its boxes when it gets its size: give it that size here, outside a layout pass,
                    // so that the next pass lays the boxes out too
                    boxAnimation.layout(0, 0, screenWidth, screenHeight);
                    break;
                case DoubleCircle:
                    // DoubleCircle reuses the SingleCircle part as its first layer, named
                    // outerCircle here, so DoubleCircleAnimation draws over it.
                    SingleCircleAnimation outerCircle = new SingleCircleAnimation(context, null);
                    outerCircle.sfBusyIndicator = SfBusyIndicator.this;
                    outerCircle.RefreshAnimation();
                    addView(outerCircle);
                    DoubleCircleAnimation doubleCircleAnimation = new DoubleCircleAnimation(context, null);
                    doubleCircleAnimation.sfBusyIndicator = SfBusyIndicator.this;
                    doubleCircleAnimation.RefreshAnimation();
                    addView(doubleCircleAnimation);
                    break;
                case ECG:
                    EcgLine ecgLine = new EcgLine(context, null);
                    ecgLine.sfBusyIndicator = SfBusyIndicator.this;
                    addView(ecgLine);
                    EcgAnimation ecgAnimation = new EcgAnimation(context, null);
                    ecgAnimation.sfBusyIndicator = SfBusyIndicator.this;
                    ecgAnimation.RefreshAnimation();
                    addView(ecgAnimation);
                    EcgCircle ecgCircle = new EcgCircle(context, null);
                    ecgCircle.sfBusyIndicator = SfBusyIndicator.this;
                    addView(ecgCircle);
                    break;
                case GearBox:
                    GearBox gearBox = new GearBox(context);
                    gearBox.sfBusyIndicator = SfBusyIndicator.this;
                    gearBox.RefreshAnimation();
                    addView(gearBox);
                    break;
                case Globe:
                    // The four side parts go into the fields above. Globe is added last, so it
                    // draws over them, and it is the only Globe part that gets a RefreshAnimation
                    // call.
                    globeAnimationTop = new GlobeAnimationTop(context, null);
                    globeAnimationTop.sfBusyIndicator = SfBusyIndicator.this;
                    addView(globeAnimationTop);
                    globeAnimationBottom = new GlobeAnimationBottom(context, null);
                    globeAnimationBottom.sfBusyIndicator = SfBusyIndicator.this;
                    addView(globeAnimationBottom);
                    globeAnimationLeft = new GlobeAnimationLeft(context, null);
                    globeAnimationLeft.sfBusyIndicator = SfBusyIndicator.this;
                    addView(globeAnimationLeft);
                    globeAnimationRight = new GlobeAnimationRight(context, null);
                    globeAnimationRight.sfBusyIndicator = SfBusyIndicator.this;
                    addView(globeAnimationRight);
                    Globe globe = new Globe(context, null);
                    globe.sfBusyIndicator = SfBusyIndicator.this;
                    globe.RefreshAnimation();
                    addView(globe);
                    break;
                case HorizontalPulsingBox:
                    HorizontalPulsingLeft horizontalPulsingLeft = new HorizontalPulsingLeft(context, null);
                    horizontalPulsingLeft.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalPulsingLeft.RefreshAnimation();
                    addView(horizontalPulsingLeft);
                    HorizontalPulsingBox horizontalPulsingBox = new HorizontalPulsingBox(context, null);
                    horizontalPulsingBox.sfBusyIndicator = SfBusyIndicator.this;
                    addView(horizontalPulsingBox);
                    HorizontalPulsingRight horizontalPulsingRight = new HorizontalPulsingRight(context, null);
                    horizontalPulsingRight.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalPulsingRight.RefreshAnimation();
                    addView(horizontalPulsingRight);
                    break;
                case MovieTimer:
                    MovieTimerOuterCircle movieTimerOuterCircle = new MovieTimerOuterCircle(context, null);
                    movieTimerOuterCircle.sfBusyIndicator = SfBusyIndicator.this;
                    addView(movieTimerOuterCircle);
                    MovieTimerInnerCircle movieTimerInnerCircle = new MovieTimerInnerCircle(context, null);
                    movieTimerInnerCircle.sfBusyIndicator = SfBusyIndicator.this;
                    addView(movieTimerInnerCircle);
                    break;
                case None:
                    None none = new None(context, null);
                    none.sfBusyIndicator = SfBusyIndicator.this;
                    addView(none);
                    break;
                case Print:
                    PrinterPaper printerPaper = new PrinterPaper(context, null);
                    printerPaper.sfBusyIndicator = SfBusyIndicator.this;
                    addView(printerPaper);
                    PrinterAnimation printerAnimation = new PrinterAnimation(context, null);
                    printerAnimation.sfBusyIndicator = SfBusyIndicator.this;
                    printerAnimation.RefreshAnimation();
                    addView(printerAnimation);
                    Printer printer = new Printer(context, null);
                    printer.sfBusyIndicator = SfBusyIndicator.this;
                    addView(printer);
                    break;
                case Rectangle:
                    // Rectangle parts are started through RefreshIndicator, not RefreshAnimation;
                    // apart from that, the seven are built alike.
                    HorizontalBox1 horizontalBox1 = new HorizontalBox1(context, null);
                    horizontalBox1.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalBox1.RefreshIndicator();
                    addView(horizontalBox1);
                    HorizontalBox2 horizontalBox2 = new HorizontalBox2(context, null);
                    horizontalBox2.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalBox2.RefreshIndicator();
                    addView(horizontalBox2);
                    HorizontalBox3 horizontalBox3 = new HorizontalBox3(context, null);
                    horizontalBox3.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalBox3.RefreshIndicator();
                    addView(horizontalBox3);
                    HorizontalBox4 horizontalBox4 = new HorizontalBox4(context, null);
                    horizontalBox4.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalBox4.RefreshIndicator();
                    addView(horizontalBox4);
                    HorizontalBox5 horizontalBox5 = new HorizontalBox5(context, null);
                    horizontalBox5.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalBox5.RefreshIndicator();
                    addView(horizontalBox5);
                    HorizontalBox6 horizontalBox6 = new HorizontalBox6(context, null);
                    horizontalBox6.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalBox6.RefreshIndicator();
                    addView(horizontalBox6);
                    HorizontalBox7 horizontalBox7 = new HorizontalBox7(context, null);
                    horizontalBox7.sfBusyIndicator = SfBusyIndicator.this;
                    horizontalBox7.RefreshIndicator();
                    addView(horizontalBox7);
                    break;
                case RollingBall:
                    RollingBallCircle rollingBallCircle = new RollingBallCircle(context, null);
                    rollingBallCircle.sfBusyIndicator = SfBusyIndicator.this;
                    addView(rollingBallCircle);
                    RollingBallAnimation rollingBallAnimation = new RollingBallAnimation(context, null);
                    rollingBallAnimation.sfBusyIndicator = SfBusyIndicator.this;
                    rollingBallAnimation.RefreshAnimation();
                    addView(rollingBallAnimation);
                    break;
                case SingleCircle:
                    SingleCircleAnimation singleCircleAnimation = new SingleCircleAnimation(context, null);
                    singleCircleAnimation.sfBusyIndicator = SfBusyIndicator.this;
                    singleCircleAnimation.RefreshAnimation();
                    addView(singleCircleAnimation);
                    break;
                case SlicedCircle:
                    SlicedCircle slicedCircle = new SlicedCircle(context, null);
                    slicedCircle.sfBusyIndicator = SfBusyIndicator.this;
                    slicedCircle.RefreshAnimation();
                    addView(slicedCircle);
                    break;
                case ZoomingTarget:
                    ZoomingTarget1 zoomingTarget1 = new ZoomingTarget1(context, null);
                    zoomingTarget1.sfBusyIndicator = SfBusyIndicator.this;
                    zoomingTarget1.RefreshAnimation();
                    addView(zoomingTarget1);
                    ZoomingTarget2 zoomingTarget2 = new ZoomingTarget2(context, null);
                    zoomingTarget2.sfBusyIndicator = SfBusyIndicator.this;
                    zoomingTarget2.RefreshAnimation();
                    addView(zoomingTarget2);
                    ZoomingTarget3 zoomingTarget3 = new ZoomingTarget3(context, null);
                    zoomingTarget3.sfBusyIndicator = SfBusyIndicator.this;
                    zoomingTarget3.RefreshAnimation();
                    addView(zoomingTarget3);
                    ZoomingTarget4 zoomingTarget4 = new ZoomingTarget4(context, null);
                    zoomingTarget4.sfBusyIndicator = SfBusyIndicator.this;
                    zoomingTarget4.RefreshAnimation();
                    addView(zoomingTarget4);
                    ZoomingTarget5 zoomingTarget5 = new ZoomingTarget5(context, null);
                    zoomingTarget5.sfBusyIndicator = SfBusyIndicator.this;
                    zoomingTarget5.RefreshAnimation();
                    addView(zoomingTarget5);
                    ZoomingTargetEnd zoomingTargetEnd = new ZoomingTargetEnd(context, null);
                    zoomingTargetEnd.sfBusyIndicator = SfBusyIndicator.this;
                    zoomingTargetEnd.RefreshAnimation();
                    addView(zoomingTargetEnd);
                    break;
            }
            // The title part is added after every animation, so it is the last child and is drawn
            // above the animation; the None type gets it too.
            Header header = new Header(context, null);
            header.sfBusyIndicator = SfBusyIndicator.this;
            addView(header);
        }
    };

    public AnimationTypes getAnimationType() {
        return animationType;
    }

    /**
     * Each setter stores its value and then rebuilds all parts, even when only the title text or a
     * colour changes. The value takes effect after the posted build runs, not when the setter
     * returns.
     */
    public void setAnimationType(AnimationTypes animationType) {
        this.animationType = animationType;
        RefreshAnimation();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        RefreshAnimation();
    }

    public int getViewBoxWidth() {
        return ViewBoxWidth;
    }

    /**
     * Width and height of the view box are set separately, so setting only the width gives a
     * non-square box, for example 150 px wide and still 100 dp high.
     */
    public void setViewBoxWidth(int viewBoxWidth) {
        ViewBoxWidth = viewBoxWidth;
        RefreshAnimation();
    }

    public int getViewBoxHeight() {
        return ViewBoxHeight;
    }

    public void setViewBoxHeight(int viewBoxHeight) {
        ViewBoxHeight = viewBoxHeight;
        RefreshAnimation();
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * textSize is in pixels, as the constructor's 16 * density shows, so the caller must pass a
     * pixel value.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        RefreshAnimation();
    }

    public Typeface getFontface() {
        return fontface;
    }

    public void setFontface(Typeface fontface) {
        this.fontface = fontface;
        RefreshAnimation();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        RefreshAnimation();
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        RefreshAnimation();
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The value is stored as given, with no range check, so zero or negative durations reach the
     * parts unchanged.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        RefreshAnimation();
    }

    public boolean getIsBusy() {
        return isBusy;
    }

    /**
     * Switching back to true rebuilds the current type's parts and the title from scratch.
     */
    public void setIsBusy(boolean isBusy) {
        this.isBusy = isBusy;
        RefreshAnimation();
    }
}
