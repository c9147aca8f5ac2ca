/*
 * Stand-in for the Samsung Knox SDK's ThreatDefensePolicy (the Knox SDK is not served): reads this
 * machine's /proc, finds process ids by name from /proc/<pid>/cmdline and keeps the package rules.
 */
package com.samsung.android.knox.threatdefense;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ThreatDefensePolicy {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_INVALID_JSON = -101;
    private String packageRules;

    /** The text of /proc/{@code name}, or null when it can't be read. */
    public String procReader(String name) {
        // Reads with the app's own file access, so entries of other apps' processes may give null;
        // Knox reads /proc with system privileges for threat defense apps.
        return read(new File("/proc", name));
    }

    /** The text of /proc/{@code pid}/{@code name}, or null when it can't be read. */
    public String processProcReader(String name, int pid) {
        return read(new File("/proc/" + pid, name));
    }

    /** The ids of the processes whose command (or its file name) is {@code name}. */
    public List<Integer> getProcessId(String name) {
        List<Integer> ids = new ArrayList<>();
        // Only processes whose cmdline the app itself can read are found.
        File[] entries = new File("/proc").listFiles();
        if (entries == null || name == null) {
            return ids;
        }
        for (File entry : entries) {
            if (!entry.getName().matches("\\d+")) {
                continue;
            }
            String cmdline = read(new File(entry, "cmdline"));
            if (cmdline == null || cmdline.isEmpty()) {
                continue;
            }
            int end = cmdline.indexOf('\0');
            String command = end < 0 ? cmdline : cmdline.substring(0, end);
            if (command.equals(name) || command.substring(command.lastIndexOf('/') + 1).equals(name)) {
                ids.add(Integer.parseInt(entry.getName()));
            }
        }
        return ids;
    }

    public synchronized boolean hasPackageRules() {
        return packageRules != null;
    }

    /** Keeps the package rules, a JSON object or array; anything else is refused. */
    public synchronized int setPackageRules(String json) {
        try {
            Object rules = json == null ? null : new JSONTokener(json).nextValue();
            if (!(rules instanceof JSONObject) && !(rules instanceof JSONArray)) {
                return ERROR_INVALID_JSON;
            }
        } catch (JSONException e) {
            return ERROR_INVALID_JSON;
        }
        packageRules = json;
        return ERROR_NONE;
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
