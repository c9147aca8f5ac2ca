/*
 * Contract for a keyframed property: its raw frames, whether it is static, and a BaseAnimation
 * built from it.
 */
package model;

import animation.BaseAnimation;
import java.util.List;

/** A property given by keyframes, and the animation that plays them. */
public interface AnimatableProperty {
    BaseAnimation createAnimation();

    List getFrames();

    boolean isStatic();
}
