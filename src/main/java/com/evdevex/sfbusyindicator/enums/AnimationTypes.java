/*
 * Lists the sixteen animations the indicator can build; each constant selects one case of the
 * switch in buildParts.
 */
package com.evdevex.sfbusyindicator.enums;

/*
 *
 * The animations that SfBusyIndicator can draw.
 *
 * */
public enum AnimationTypes {
    Ball,
    Battery,
    Box,
    DoubleCircle,
    ECG,
    GearBox,
    Globe,
    HorizontalPulsingBox,
    MovieTimer,
    None,
    Print,
    Rectangle,
    RollingBall,
    SingleCircle,
    SlicedCircle,
    ZoomingTarget
}
