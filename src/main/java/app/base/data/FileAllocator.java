/*
 * Chooses a file path in a directory for a given file name that collides with nothing. allocate
 * may first add an apk suffix, then inserts " (n)" counters until the candidate neither exists on
 * disk nor matches an excluded file by SameFileFilter, and finally creates the parent folders.
 */
package app.base.data;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class FileAllocator {
  public final String fileName;
  public final File directory;
  public final List<File> excludedFiles;
  public final boolean addApkSuffix;

  public FileAllocator(
      String allocateFile, File inDir, List<? extends File> except, boolean addApkSuffix) {
    fileName = allocateFile;
    directory = inDir;
    excludedFiles = (List<File>) except;
    this.addApkSuffix = addApkSuffix;
  }

  public File allocate() {
    String localizedName = fileName.toLowerCase(Locale.getDefault());
    final String newFilename;
    // The name is kept unless the suffix is on and the lowercased name ends in ".bin", ends in
    // ".", or has no dot; for example "app" becomes "app_no_mime_type.apk".
    if (!addApkSuffix
        || !localizedName.endsWith(".bin") && !localizedName.endsWith(".") && localizedName.contains(".")) {
      newFilename = fileName;
    } else {
      newFilename = String.format("%s%s", fileName, "_no_mime_type.apk");
    }

    File child = new File(directory, newFilename);
    int i = 0;

    // collision detection: a name is taken when its file exists or a known download writes to it
    while (child.exists() ||
        excludedFiles.stream().anyMatch(new SameFileFilter(this, child))) {
      i++;
      final String appended = String.format(" (%s)", i);
      // The counter goes before the first dot and is always built from newFilename, so counters
      // never stack: "a.tar.gz" gives "a (1).tar.gz", then "a (2).tar.gz".
      final int index = newFilename.indexOf(".");
      if (index != -1 && index != newFilename.length() - 1) {
        final String leftPart = newFilename.substring(0, index);
        final String rightPart = newFilename.substring(index);
        child = new File(directory, leftPart + appended + rightPart);
      } else {
        child = new File(directory, newFilename + appended);
      }
    }

    // The parent is the target directory, or a subfolder when the name holds a path separator.
    final File parentFolder = child.getParentFile();
    if (parentFolder != null) {
      parentFolder.mkdirs();
    }

    return child;
  }
}
