/*
 * Reads a whole asset as a UTF-8 string through App's Context, so it works only after App.onCreate
 * has run.
 */
package tai.mengzhu.circle.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import tai.mengzhu.circle.App;

public class AssetTextReader {

    // 读取assets下的文本文件（UTF-8）
    public static String read(String path) {
        try (InputStream in = App.getContext().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset surfaces as this unchecked exception, which MainActivity does not
            // catch.
            throw new UncheckedIOException(e);
        }
    }
}
