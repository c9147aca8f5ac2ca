package gallalio;

import android.util.Printer;

public final class ConfigResIdPrinter implements Printer {
    public int configResId;

    @Override
    public final void println(String line) {
        // Only the first match counts; parseInt throws unless the hex id runs to the line's end.
        if (configResId == -1 && line.contains("networkSecurityConfigRes=0x")) {
            // the hex resource id directly follows the key, wherever it stands in the line
            int resIdStartOffset = line.indexOf("networkSecurityConfigRes=0x") + "networkSecurityConfigRes=0x".length();
            String hexStr = line.substring(resIdStartOffset);
            configResId = Integer.parseInt(hexStr, 16);
        }
    }
}
