package app.resources;

/**
 * The type Anim res.
 */
public abstract class AnimRes {
    /**
     * The Left in.
     */
    public static int left_in = 0x7f01001d;
    /**
     * The Left out.
     */
    public static int left_out = 0x7f01001e;
    /**
     * The No animation.
     */
    public static int no_animation = 0x7f01002e;
    /**
     * The Right in.
     */
    public static int right_in = 0x7f01002f;
    /**
     * The Right out.
     */
    public static int right_out = 0x7f010030;
    /**
     * The Slide in up.
     */
    public static int slide_in_up = 0x7f010031;
    /**
     * The Slide out up.
     */
    public static int slide_out_up = 0x7f010032;
}
