package app.device.info;

import android.app.AppOpsManager;
import android.content.Context;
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

    public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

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

    public static int checkPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        String op = AppOpsCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        String targetPackage;
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            targetPackage = packagesForUid[0];
        } else {
            targetPackage = packageName;
        }
        int mode;
        if (Process.myUid() == myUid && Objects.equals(context.getPackageName(), targetPackage)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsHelper.getAppOpsManager(context);
                mode = AppOpsHelper.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), targetPackage);
                if (mode == 0) {
                    mode = AppOpsHelper.checkOpNoThrow(appOpsManager, op, myUid, AppOpsHelper.getOpPackageName(context));
                }
            } else {
                mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, targetPackage);
            }
        } else {
            mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, targetPackage);
        }
        return mode != 0 ? -2 : 0;
    }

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

    public static PathSegment[] parseNodes(String str) {
        ArrayList arrayList = new ArrayList();
        int start = 0;
        int end;
        for (end = 1; end < str.length(); end++) {
            // a segment ends at the next command letter; 'e'/'E' belong to exponents
            for (; end < str.length(); end++) {
                char charAt = str.charAt(end);
                if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            String trim = str.substring(start, end).trim();
            if (!trim.isEmpty()) {
                float[] values;
                if (trim.charAt(0) != 'z' && trim.charAt(0) != 'Z') {
                    try {
                        float[] buffer = new float[trim.length()];
                        int length = trim.length();
                        int count = 0;
                        int pos = 1;
                        while (pos < length) {
                            boolean exponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            // the separator starts the next number and must not be skipped
                            boolean keepSeparator = false;
                            int cur;
                            for (cur = pos; cur < trim.length(); cur++) {
                                char charAt2 = trim.charAt(cur);
                                if (charAt2 != ' ') {
                                    if (charAt2 != 'E' && charAt2 != 'e') {
                                        switch (charAt2) {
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
                            if (pos < cur) {
                                buffer[count] = Float.parseFloat(trim.substring(pos, cur));
                                count++;
                            }
                            pos = keepSeparator ? cur : cur + 1;
                        }
                        values = copyOf(buffer, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(StringFormatter.concat("error in parsing \"", trim, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                arrayList.add(new PathSegment(trim.charAt(0), values));
            }
            start = end;
        }
        if (end - start == 1 && start < str.length()) {
            arrayList.add(new PathSegment(str.charAt(start), new float[0]));
        }
        return (PathSegment[]) arrayList.toArray(new PathSegment[0]);
    }

    public static Path createPath(String str) {
        Path path = new Path();
        PathSegment[] nodes = parseNodes(str);
        try {
            PathSegment.nodesToPath(nodes, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(str), e);
        }
    }

    public static PathSegment[] deepCopy(PathSegment[] source) {
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        return copy;
    }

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
        if (startCalendar.get(1) != endCalendar.get(1)) {
            startText = formatYearMonthDay(start.longValue(), Locale.getDefault());
            endText = formatYearMonthDay(end.longValue(), Locale.getDefault());
        } else if (startCalendar.get(1) == today.get(1)) {
            startText = formatMonthDay(start.longValue(), Locale.getDefault());
            endText = formatMonthDay(end.longValue(), Locale.getDefault());
        } else {
            startText = formatMonthDay(start.longValue(), Locale.getDefault());
            endText = formatYearMonthDay(end.longValue(), Locale.getDefault());
        }
        return new DateRange(startText, endText);
    }

    public static String formatDate(long millis) {
        Calendar today = f0_2.f();
        Calendar calendar = f0_2.g(null);
        calendar.setTimeInMillis(millis);
        if (today.get(1) == calendar.get(1)) {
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

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        Preconditions.checkNotNull("<this>", view);
        view.setTag(ResourceIds.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }
}
