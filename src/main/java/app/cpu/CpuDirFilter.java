/*
 * Accepts a file when its bare name, without the directory, matches the whole given regular
 * expression rather than only part of it.
 */
package app.cpu;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuDirFilter implements FileFilter {

    public final Pattern pattern;

    public CpuDirFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File pathname) {
        return pattern.matcher(pathname.getName()).matches();
    }
}
