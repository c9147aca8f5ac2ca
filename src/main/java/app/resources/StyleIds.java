/*
 * Holds named int values in non-final static fields read through the class name. Entries are not
 * sorted by value: the first field holds 2132017742, while the third holds the smaller 2132017163.
 */
package app.resources;

public abstract class StyleIds {
    public static int Theme_DBS_Reskin = 2132017742;
    public static int Widget_BottomNavigationView = 2132018013;
    public static int AppTheme_AppBarOverlay = 2132017163;
    public static int CustomDialog = 2132017444;
    public static int MyTheme = 2132017469;
    public static int Base_MyTheme = 2132017175;
    public static int CustomRatingBar = 2132017445;
    public static int MenuItems = 2132017466;
    public static int MyCustomTextAppearance = 2132017467;
    public static int MyCustomTextAppearance1 = 2132017468;
    public static int NoWiredStrapInNavigationBar = 2132017470;
}
