/*
 * Groups unrelated static helpers: reading a nullable Parcelable, checking a permission together
 * with its app-op, parsing path-data strings into PathSegment arrays and an android.graphics.Path,
 * formatting dates and date ranges as short text, and tagging a View with a
 * SavedStateRegistryOwner. The path helpers form one chain. parseNodes splits the string and
 * tokenizes the numbers, copyOf trims each value buffer, and createPath passes the result to
 * PathSegment.nodesToPath. The other helpers share no state, and the static flag is neither read
 * nor written here.
 */
package app.device.info;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import a0.StringFormatter;
import g0.AppOpsCompat;
import g0.AppOpsHelper;
import k0.PathSegment;
import q0.DateRange;
import q1.ResourceIds;
import q1.SavedStateRegistryOwner;
import t4.Preconditions;
import com.google.android.material.datepicker.f0_2;

public abstract class SupportUtils {
    public static boolean flag = false;

    /**
     * Reads an int marker first: zero means null, and any other value means the creator reads the
     * object that follows. The writer must have put the same marker before the value.
     */
    public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * True only when both arrays are non-null, have the same length, and each pair of segments has
     * the same command type and the same number of values. The values themselves are not compared,
     * and two nulls give false.
     */
    public static boolean haveSameStructure(PathSegment[] first, PathSegment[] second) {
        if (first == null || second == null) {
            return false;
        }
        if (first.length != second.length) {
            return false;
        }
        for (int i = 0; i < first.length; i++) {
            if (first[i].type != second[i].type || first[i].points.length != second[i].points.length) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns PERMISSION_GRANTED (0), PERMISSION_DENIED (-1), or -2 when the permission is held
     * but its app-op is not MODE_ALLOWED. A permission that has no app-op is decided by the first
     * check alone.
     */
    public static int checkPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(permission, myPid, myUid);
        if (permissionResult == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsCompat.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        String targetPackage;
        // With no package name, the first package sharing this uid is used. If there is none, the
        // result is denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            targetPackage = packagesForUid[0];
        } else {
            targetPackage = packageName;
        }
        int mode;
        // myUid came from Process.myUid(), so the uid test always holds here and the branch
        // depends only on targetPackage being the context's own package. From Q on, the op is
        // checked for the calling uid and, if that is allowed, checked again for this uid with the
        // op package name.
        if (Process.myUid() == myUid && Objects.equals(context.getPackageName(), targetPackage)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = AppOpsHelper.getAppOpsManager(context);
                mode = AppOpsHelper.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), targetPackage);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = AppOpsHelper.checkOpNoThrow(appOpsManager, op, myUid, AppOpsHelper.getOpPackageName(context));
                }
            } else {
                mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, targetPackage);
            }
        } else {
            mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, targetPackage);
        }
        return mode != AppOpsManager.MODE_ALLOWED ? -2 : PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns a new array of newLength, filled from values up to the shorter of the two lengths
     * and zero-padded after that. For example, {1,2,3} with 2 gives {1,2}, and {1} with 3 gives
     * {1,0,0}. A negative newLength throws IllegalArgumentException.
     */
    public static float[] copyOf(float[] values, int newLength) {
        if (newLength >= 0) {
            int length = values.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            float[] copy = new float[newLength];
            System.arraycopy(values, 0, copy, 0, Math.min(length, newLength));
            return copy;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Splits path data at each command letter and parses the numbers after it into one PathSegment
     * per command. For example, "M10,20L30-5z" gives M [10,20], L [30,-5] and z []. The first
     * character is always taken as the first command, and an empty string gives an empty array. A
     * non-number token throws RuntimeException quoting its segment.
     */
    public static PathSegment[] parseNodes(String pathData) {
        ArrayList segments = new ArrayList();
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            // a segment ends at the next command letter; 'e'/'E' belong to exponents
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // Each product of differences is zero or negative exactly when c lies between 'A'
                // and 'Z', or between 'a' and 'z', inclusive.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // The segment length is an upper bound on the count of numbers, since each
                        // number takes at least one character. pos starts at 1 to skip the command
                        // letter.
                        float[] buffer = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        int pos = 1;
                        while (pos < length) {
                            boolean exponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            // the separator starts the next number and must not be skipped
                            boolean keepSeparator = false;
                            int cur;
                            // A number ends at a comma or space, which are consumed. It also ends
                            // at a '-' that is neither its first character nor right after e or E,
                            // or at a second '.'; these two begin the next number. For example,
                            // "1.5.5" yields 1.5 and .5, while "2e-3" stays one number.
                            for (cur = pos; cur < segment.length(); cur++) {
                                char numberChar = segment.charAt(cur);
                                if (numberChar != ' ') {
                                    if (numberChar != 'E' && numberChar != 'e') {
                                        switch (numberChar) {
                                            case ',':
                                                exponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                if (cur != pos && !exponent) {
                                                    endOfNumber = true;
                                                    keepSeparator = true;
                                                }
                                                exponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    seenDot = true;
                                                } else {
                                                    endOfNumber = true;
                                                    keepSeparator = true;
                                                }
                                                exponent = false;
                                                break;
                                            default:
                                                exponent = false;
                                                break;
                                        }
                                    } else {
                                        exponent = true;
                                    }
                                } else {
                                    exponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // An empty span, such as a comma followed by a space, adds no value.
                            if (pos < cur) {
                                buffer[count] = Float.parseFloat(segment.substring(pos, cur));
                                count++;
                            }
                            pos = keepSeparator ? cur : cur + 1;
                        }
                        values = copyOf(buffer, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(StringFormatter.concat("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                segments.add(new PathSegment(segment.charAt(0), values));
            }
            start = end;
        }
        // A one-character command at the very end, such as a closing z, is never handled inside
        // the loop, because the loop ends right after start moves to it. It is added here with no
        // values.
        if (end - start == 1 && start < pathData.length()) {
            segments.add(new PathSegment(pathData.charAt(start), new float[0]));
        }
        return (PathSegment[]) segments.toArray(new PathSegment[0]);
    }

    /**
     * Errors from parseNodes carry only the failing segment. A RuntimeException thrown while
     * filling the Path is rethrown with the whole input in its message.
     */
    public static Path createPath(String pathData) {
        Path path = new Path();
        PathSegment[] nodes = parseNodes(pathData);
        try {
            PathSegment.nodesToPath(nodes, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
    }

    /**
     * Builds a new outer array whose elements come from PathSegment's copy constructor, so the
     * returned array never shares slots with source. A null source throws NullPointerException.
     */
    public static PathSegment[] deepCopy(PathSegment[] source) {
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        return copy;
    }

    /**
     * If both ends are null, both texts are null. If only one end is present, it alone is
     * formatted by formatDate. If the two ends fall in different years, both show the year. If
     * both fall in the year of the calendar from f0_2.f(), both omit it. Otherwise only the end
     * shows the year.
     */
    public static DateRange formatDateRange(Long start, Long end) {
        String startText;
        String endText;
        if (start == null && end == null) {
            return new DateRange(null, null);
        }
        if (start == null) {
            return new DateRange(null, formatDate(end.longValue()));
        }
        if (end == null) {
            return new DateRange(formatDate(start.longValue()), null);
        }
        Calendar today = f0_2.f();
        Calendar startCalendar = f0_2.g(null);
        startCalendar.setTimeInMillis(start.longValue());
        Calendar endCalendar = f0_2.g(null);
        endCalendar.setTimeInMillis(end.longValue());
        if (startCalendar.get(Calendar.YEAR) != endCalendar.get(Calendar.YEAR)) {
            startText = formatYearMonthDay(start.longValue(), Locale.getDefault());
            endText = formatYearMonthDay(end.longValue(), Locale.getDefault());
        } else if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            startText = formatMonthDay(start.longValue(), Locale.getDefault());
            endText = formatMonthDay(end.longValue(), Locale.getDefault());
        } else {
            startText = formatMonthDay(start.longValue(), Locale.getDefault());
            endText = formatYearMonthDay(end.longValue(), Locale.getDefault());
        }
        return new DateRange(startText, endText);
    }

    /**
     * The year is left out only when millis falls in the same year as the calendar from f0_2.f().
     */
    public static String formatDate(long millis) {
        Calendar today = f0_2.f();
        Calendar calendar = f0_2.g(null);
        calendar.setTimeInMillis(millis);
        if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            return formatMonthDay(millis, Locale.getDefault());
        }
        return formatYearMonthDay(millis, Locale.getDefault());
    }

    public static String formatMonthDay(long millis, Locale locale) {
        return f0_2.b("MMMd", locale).format(new Date(millis));
    }

    public static String formatYearMonthDay(long millis, Locale locale) {
        return f0_2.b("yMMMd", locale).format(new Date(millis));
    }

    /**
     * checkNotNull runs first with the view, so the tag is set only if that call returns normally.
     * The owner is stored under the view_tree_saved_state_registry_owner resource id.
     */
    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        Preconditions.checkNotNull("<this>", view);
        view.setTag(ResourceIds.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }
}
