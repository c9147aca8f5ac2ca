/*
 * Holds three named int values in static fields; 2131886082 lies between them and is held by none.
 */
package app.resources;

public abstract class SplashIds {
    public static int dbs_splash = 2131886080;
    public static int dbs_splash_n = 2131886081;
    public static int dortavel_splash_new = 2131886083;
}
