/*
 * Assembles two rotating gear views, a GearBoxRight sized to the view box and a GearBoxLeft at 60%
 * of its width. Each gear sits in its own LinearLayout, placed from the indicator's screen size.
 * RefreshAnimation builds fresh gears, removes the previous wrappers and adds the new ones, so
 * repeated calls replace the pair rather than stack it. It acts only once sfBusyIndicator is set,
 * so the call in the constructor does nothing.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

class GearBox extends FrameLayout {

    SfBusyIndicator sfBusyIndicator;
    Context context;
    GearBoxRight gearBoxRight;
    GearBoxLeft gearBoxLeft;
    TextView textView;
    int width;
    LinearLayout leftLinearLayout, rightLinearLayout;

    public GearBox(Context context) {
        super(context);
        this.context = context;
    }

    public GearBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            gearBoxRight = new GearBoxRight(getContext(), null);
            gearBoxRight.sfBusyIndicator = sfBusyIndicator;
            gearBoxRight.RefreshAnimation();
            gearBoxRight.setLayoutParams(new ViewGroup.LayoutParams(
                    sfBusyIndicator.ViewBoxWidth, sfBusyIndicator.ViewBoxHeight));
            gearBoxRight.invalidate();
            width = gearBoxRight.width;

            gearBoxLeft = new GearBoxLeft(getContext(), null);
            gearBoxLeft.sfBusyIndicator = sfBusyIndicator;
            // The field is assigned before RefreshAnimation because GearBoxLeft starts no rotation
            // while sfBusyIndicator is null.
            gearBoxLeft.RefreshAnimation();
            gearBoxLeft.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) (sfBusyIndicator.ViewBoxWidth * .6),
                    sfBusyIndicator.ViewBoxHeight));
            gearBoxLeft.invalidate();

            // Removes the wrappers from an earlier call so each call leaves one pair of gears.
            removeView(leftLinearLayout);
            removeView(rightLinearLayout);
            leftLinearLayout = new LinearLayout(context);
            leftLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) (sfBusyIndicator.ViewBoxWidth * .6),
                    sfBusyIndicator.ViewBoxHeight));
            leftLinearLayout.setOrientation(LinearLayout.VERTICAL);
            leftLinearLayout.addView(gearBoxLeft);
            // The small gear sits right of centre at x = screenWidth / 2 + box / 6 and y =
            // screenHeight / 2 + box / 6 - box / 2. A 1080 by 1920 screen with a 300 box gives
            // (590, 860).
            leftLinearLayout.setX((sfBusyIndicator.screenWidth / 2)
                    + (sfBusyIndicator.ViewBoxWidth / 6));
            leftLinearLayout.setY(sfBusyIndicator.screenHeight / 2
                    + (sfBusyIndicator.ViewBoxHeight / 6)
                    - (sfBusyIndicator.ViewBoxHeight / 2));
            rightLinearLayout = new LinearLayout(context);
            rightLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    sfBusyIndicator.ViewBoxWidth, sfBusyIndicator.ViewBoxHeight));
            rightLinearLayout.addView(gearBoxRight);
            // With the same numbers the large gear starts at x = 540 - 180 = 360 and y = 960 - 75
            // - 150 = 735.
            rightLinearLayout.setX((int) ((sfBusyIndicator.screenWidth / 2)
                    - (sfBusyIndicator.ViewBoxWidth * .6)));
            rightLinearLayout.setY(sfBusyIndicator.screenHeight / 2
                    - (sfBusyIndicator.ViewBoxHeight / 4)
                    - (sfBusyIndicator.ViewBoxHeight / 2));
            // The right gear is added first, so the left one draws above it where their areas
            // overlap.
            addView(rightLinearLayout);
            addView(leftLinearLayout);
        }
    }
}
